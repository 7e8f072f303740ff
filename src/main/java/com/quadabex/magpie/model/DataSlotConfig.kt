/*
 * Combines several integer counters with a DataSlotMedal and an optional rule text.
 */
package com.quadabex.magpie.model

data class DataSlotConfig(
        val luck_star: Int,
        val debris_count: Int,
        val luck_val: Int,
        val luck_val_total: Int,
        val medal: DataSlotMedal,
        val rule: String?
)
