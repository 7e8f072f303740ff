package com.quadabex.magpie.model

/**
 * 指南针-赏金
 */
data class DataCompassRecord(val id: String, val created_at: Double, val count: Int, val values: List<DataCompassDigResult>) {

}
