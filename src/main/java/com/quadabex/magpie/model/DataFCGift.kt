package com.quadabex.magpie.model

/**
 * Not a data class, so equality is by reference; id and status can change.
 */
class DataFCGift(
    var id: String?,
    val thumb: String,
    val count: Int,
    val name: String?,
    var status: Int?
)
