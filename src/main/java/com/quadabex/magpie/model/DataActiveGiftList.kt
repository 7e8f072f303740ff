/*
 * Adds gift_count, total_count and month_rank to a DataList of DataActiveGift entries.
 */
package com.quadabex.magpie.model

class DataActiveGiftList (
    name: String? = "",
    list: List<DataActiveGift>?,
    count : Int? = 0,
    val gift_count : Int?,
    val total_count : Int?,
    val month_rank : Int?)
    : DataList<DataActiveGift>(name, list, count) {
}
