package com.quadabex.magpie.model

/**
 * 寻宝记录
 */
data class DataTrekRecord(
    val id: String,
    val data: List<DataTrekGift>,
    val created_at: Double,
    val level: Int,
    val select_count: Int
)
