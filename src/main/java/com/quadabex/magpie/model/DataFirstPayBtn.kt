package com.quadabex.magpie.model

/**
 * Button of a DataFirstPay offer; color stays a raw string.
 */
data class DataFirstPayBtn(
    val content: String,
    val color: String
)
