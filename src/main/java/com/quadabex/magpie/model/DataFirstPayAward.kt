/*
 * Parcelable award entry with icon, name and description, listed inside DataFirstPay.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataFirstPayAward(
    val icon: String,
    val name: String,
    val desc: String
) : Parcelable
