/*
 * An item with a count; Gson reads the item from either the "item" or the "gift" key.
 */
package com.quadabex.magpie.model

import com.google.gson.annotations.SerializedName

data class DataWishGain(
    @SerializedName(value = "item", alternate = ["gift"])
    val item: DataWishItem,
    val count: Int
)
