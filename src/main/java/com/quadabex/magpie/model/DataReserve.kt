/*
 * A parcelable record of a user, status, type and coin amount, keyed by a string id.
 */
package com.quadabex.magpie.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Parcelize
data class DataReserve(
    val id: String,
    val user: User,
    val status: String,
    val coin: Int,
    @SerializedName("created_at") val time: Double,
    val type: String,
) : Parcelable {
}
