/*
 * Gson fills winnerUserId from pk_result, which may be null, and ranks from pk.
 */
package com.quadabex.magpie.model

import com.google.gson.annotations.SerializedName

data class DataPKRank(
    @SerializedName("pk_result")
    val winnerUserId: String? = null,
    @SerializedName("pk")
    val ranks: List<DataPKTop>
)
