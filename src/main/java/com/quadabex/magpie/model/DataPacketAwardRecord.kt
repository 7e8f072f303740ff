/*
 * One claim-list entry: the claiming user, amount grabbed, their current coin balance, and whether
 * it was luckiest.
 */
package com.quadabex.magpie.model

data class DataPacketAwardRecord(
        val id: String,
        val user: User,
        val icon: String,
        val subtitle: String,
        val created_at: Double,
        val is_luck: Boolean,     // 是否为手气最佳
        val gift_coin: Int,       // 抢到红包金额
        val coin: Int,            // 当前小币金额
        val count: Int,
)
