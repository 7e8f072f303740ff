/*
 * Five integer counters for today and coin totals, none nullable.
 */
package com.quadabex.magpie.model

data class DataFCBroadcaster(
    val today_come: Int,
    val today_task: Int,
    val today_keep: Int,
    val month_coin_count: Int,
    val future_coin_count: Int
)
