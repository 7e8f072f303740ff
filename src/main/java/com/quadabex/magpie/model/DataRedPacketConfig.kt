/*
 * Holds three boolean flags for group, user and live, made parcelable by Parcelize.
 */
package com.quadabex.magpie.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class DataRedPacketConfig(
    val group: Boolean,
    val user: Boolean,
    val live: Boolean
) : Parcelable
