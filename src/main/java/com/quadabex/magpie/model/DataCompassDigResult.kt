package com.quadabex.magpie.model

/**
 * 指南针-赏金
 */
data class DataCompassDigResult(val id: String, val item: DataCompassGift, val count: Int, val coin_count: Int) {

}
