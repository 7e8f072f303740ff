/*
 * Wraps a DataLiner, which Gson reads from the JSON key aline, together with an integer type code.
 */
package com.quadabex.magpie.model

import com.google.gson.annotations.SerializedName

data class DataSyncRemoteLiner(
    val type: Int,
    @SerializedName("aline") val liner: DataLiner
) {
    /**
     * The two known codes that type is compared against.
     */
    companion object {
        const val TYPE_NEW_LINER = 1
        const val TYPE_UPDATE_LINER = 2
    }
}
