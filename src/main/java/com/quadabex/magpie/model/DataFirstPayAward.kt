package com.quadabex.magpie.model

/**
 * One entry of DataFirstPay.award: icon, name and description text.
 */
data class DataFirstPayAward(
    val icon: String,
    val name: String,
    val desc: String
)
