/*
 * Stores an x/y position (y defaults to dpToPx(56)), a mute flag and a scale that changeScale
 * cycles 1, 2, 3, back to 1.
 */
package com.quadabex.magpie.model

import com.quadabex.magpie.ext.dpToPx

data class FloatCoord(
    var x: Int = 0,
    var y: Int = dpToPx(56),

    // 当前缩放级别：1 -> 2 -> 3
    var scale: Int = 1,
    var mute: Boolean = true,
) {

    fun changeScale() {
        scale = when (scale) {
            1 -> 2
            2 -> 3
            else -> 1
        }
    }
}
