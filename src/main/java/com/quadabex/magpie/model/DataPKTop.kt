/*
 * One PK entry: Gson maps user_id to userId and rank to topUsers.
 */
package com.quadabex.magpie.model

import com.google.gson.annotations.SerializedName

data class DataPKTop(
    @SerializedName("user_id")
    val userId: String,
    val score: Int = 0,
    @SerializedName("rank")
    val topUsers: List<DataRankUser>
)
