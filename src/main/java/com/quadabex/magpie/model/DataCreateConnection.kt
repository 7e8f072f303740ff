/*
 * Gson model for a created connection; the JSON key "id" fills connectId.
 */
package com.quadabex.magpie.model

import com.google.gson.annotations.SerializedName

data class DataCreateConnection(
        @SerializedName("id")
        val connectId: String,
        val media_relay_enable: Boolean
)
