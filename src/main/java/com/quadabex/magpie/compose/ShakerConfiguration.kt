/*
 * Describes one shake: the number of swings, the spring stiffness, and the peak rotation, scale
 * change and pixel offset reached when the animated value is ±1. Every effect defaults to zero, so
 * a shake only moves along the axes it sets.
 */
package com.quadabex.magpie.compose

data class ShakerConfiguration(
    val iterations: Int = 0,
    val stiffness: Float = 100000f,
    val rotate: Float = 0f,
    val rotateX: Float = 0f,
    val rotateY: Float = 0f,

    val scaleX: Float = 0f,
    val scaleY: Float = 0f,

    val translateX: Float = 0f,
    val translateY: Float = 0f,

    val trigger: Long = System.currentTimeMillis()
) {
    companion object {
        val strongPreset =  ShakerConfiguration(
            iterations = 4,
            stiffness = 2000f,
            rotateY = 15f,
            translateX = 40f
        )

        val softPreset = ShakerConfiguration(
            iterations = 4,
            stiffness = 1000f,
            rotateX = -20f,
            translateY = 20f
        )
    }
}
