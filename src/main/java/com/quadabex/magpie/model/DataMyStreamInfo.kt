/*
 * Stream statistics as plain data; the counts are Int, while total_duration stays a String.
 */
package com.quadabex.magpie.model

data class DataMyStreamInfo(
    val total_coins: Int,
    val today_coins: Int,
    val today_fans: Int,
    val today_view_count: Int,
    val total_view_count: Int,
    val total_duration: String
)
