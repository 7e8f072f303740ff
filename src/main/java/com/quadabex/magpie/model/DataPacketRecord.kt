/*
 * Immutable record in which only red_packet_id may be null; every other field must be supplied.
 */
package com.quadabex.magpie.model

data class DataPacketRecord(
        val id: String,
        val icon: String,
        val name: String,
        val created_at: Double,
        val subtitle: String,
        val red_packet_id: String?
)
