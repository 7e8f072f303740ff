package com.quadabex.magpie.model

// 收礼收益
data class DataPackageRSRecord(
        val created_at: Double,
        val name: String,
        val reason: String,
        val icon: String,
        val count: Int
)
