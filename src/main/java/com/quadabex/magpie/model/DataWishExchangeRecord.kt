/*
 * One exchange of a shop item, with counts, creation time and optional gains list.
 */
package com.quadabex.magpie.model

data class DataWishExchangeRecord(
    val id: String,
    val shop_item: DataWishItem,
    val count: Int,
    val created_at: Double,
    val debris_count: Int,
    val many_ins: List<DataWishGain>?
)
