package com.quadabex.magpie.model

/**
 * 指南针-赏金
 */
data class DataCompassBounty(val offer: DataCompassGift//赏金
                             , val offer_award: List<DataCompassAward>//可能获得的奖励
                             , val countdown: Int//等级倒计时
                             , val total_countdown: Int//总的倒计时（level）
                             , val history: List<String>)//历史记录
