/*
 * Plain, non-Parcelable record of one luck entry; created_at is a Double and user may be null.
 */
package com.quadabex.magpie.model

data class DataJonesRecordLuck(
    val id: String,
    val map_name: String,
    val created_at: Double,
    val count: Int,
    val is_copy: Boolean,
    val is_boom: Boolean,
    val item_name: String,
    val user: User?
)
