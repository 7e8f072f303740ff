/*
 * A wish item's id, name and thumb, with nullable counts and info.
 */
package com.quadabex.magpie.model

data class DataWishItem(
    val id: String,
    val name: String,
    val thumb: String,
    val debris_count: Int?,
    val coin_count: Int?,
    val info: String? = ""
)
