/*
 * Plain class, neither data class nor Parcelable, so instances compare by reference.
 */
package com.quadabex.magpie.model

class Medicinal(
    val id: String,
    val name: String,
    val thumb: String,
    val stone: Int,
    val info: String,
    val limit: Int,
    val week_total: Int
)
