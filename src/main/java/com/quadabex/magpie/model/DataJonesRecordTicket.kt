/*
 * Plain record of one ticket entry, timestamped by a Double created_at.
 */
package com.quadabex.magpie.model

data class DataJonesRecordTicket(
    val id: String,
    val count: Int,
    val value: Int,
    val created_at: Double
)
