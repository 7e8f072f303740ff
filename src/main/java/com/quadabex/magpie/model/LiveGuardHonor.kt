/*
 * Guard honor data; Gson maps the JSON keys super and custom_badge onto isSuper and badge.
 */
package com.quadabex.magpie.model

import com.google.gson.annotations.SerializedName

data class LiveGuardHonor(
    val level: Int,
    val loop: Int,
    @SerializedName("super")
    val isSuper: Boolean = false,
    @SerializedName("custom_badge")
    val badge: String? = null
)
