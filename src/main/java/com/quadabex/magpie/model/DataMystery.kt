/*
 * Plain immutable data with no logic; equality compares all four properties.
 */
package com.quadabex.magpie.model

data class DataMystery(
    val id: String,
    val nickname: String,
    val use: Boolean,
    val wealth: Int
)
