/*
 * Immutable record of an id, a Double created_at, several Int counts and codes, and a nullable
 * type.
 */
package com.quadabex.magpie.model

data class DataPacketRSRecord(
    val id: String,
    val created_at: Double,
    val coin_count: Int,
    val title: String,
    val status: Int,
    val total_count: Int,
    val join_count: Int,
    val obj_from: Int,
    val type: Int?
)
