/*
 * Lottery setup; count and luck can change, while gift, rule and expire_at stay fixed.
 */
package com.quadabex.magpie.model

class LotteryConfig(
    var count: Int,
    var luck: Int,
    val gift: Gift,
    val rule: String,
    val expire_at: Double
)
