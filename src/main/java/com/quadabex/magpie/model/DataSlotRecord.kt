/*
 * Holds one slot record, whose items list holds DataSlotItem values.
 */
package com.quadabex.magpie.model

data class DataSlotRecord(
    val count: Int,
    val luck_star: Int,
    val items: List<DataSlotItem>,
    val created_at: Double,
    val mode: Int,
    val id: String
)
