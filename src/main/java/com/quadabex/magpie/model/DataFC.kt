/*
 * Gson-parsed club record; gift bags come from the gift_packet key, and can_edit alone is mutable
 * and nullable.
 */
package com.quadabex.magpie.model

import com.google.gson.annotations.SerializedName

data class DataFC(
    val club: DataFCProfile,
    val is_join: Boolean,
    val join_coin: Int,
    val get_coupon: Boolean,
    val me: DataFCMyAccompany,
    @SerializedName("gift_packet")
    val giftBags: List<DataFCGiftBag>,
    val data: DataFCBroadcaster,
    var can_edit: Boolean?,
)
