/*
 * Parcelable button text and color string held by DataFirstPay.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataFirstPayBtn(
    val content: String,
    val color: String
) : Parcelable
