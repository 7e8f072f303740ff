/*
 * Describes one adjustable beauty setting: key, icon, label, on flag and its value range.
 */
package com.quadabex.magpie.model

data class BeautyBean(
    val key: String,
    val iconRes: Int,
    val name: String,
    val opening: Boolean = true,
    val min: Double = 0.0,
    val max: Double = 1.0,
    val middle: Double = 0.0,
    val default: Double = 0.0
)
