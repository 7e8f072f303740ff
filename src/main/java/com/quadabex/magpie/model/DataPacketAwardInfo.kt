/*
 * A packet's award state for one user: joined, prize text, amount, deadline, expiry.
 */
package com.quadabex.magpie.model

data class DataPacketAwardInfo(
        val is_join: Boolean,     // 是否已经参与
        val award_name: String,   // 奖项描述
        val award_coin: Int,      // 奖励金额
        val deadline: Long,       // 开奖时间
        val is_expired: Boolean,  // 是否已经结束
)
