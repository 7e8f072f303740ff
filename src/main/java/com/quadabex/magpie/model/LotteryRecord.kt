/*
 * Lottery record holding an id, title, creation time, gift list and rule.
 */
package com.quadabex.magpie.model

class LotteryRecord(
    val id: String,
    val title: String,
    val created_at: Double,
    val gifts: List<Gift>,
    val rule: String
)
