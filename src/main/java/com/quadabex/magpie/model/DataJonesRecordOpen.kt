/*
 * Plain record of one open entry, with its gifts held in values.
 */
package com.quadabex.magpie.model

data class DataJonesRecordOpen(
    val id: String,
    val created_at: Double,
    val count: Int,
    val map_name: String,
    val values: List<Gift>
)
