/*
 * Holds one slot item; is_special and count may be null.
 */
package com.quadabex.magpie.model

data class DataSlotItem(
    val id: String,
    val name: String,
    val thumb: String,
    val info: String,
    val is_special: Boolean?,
    val count: Int?
)
