/*
 * Parcelable first-payment data: header image, tip, rule text, one button and the award entries.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataFirstPay(
    val id: String,
    val title_img: String,
    val title_tip: String,
    val rule: String,
    val btn: DataFirstPayBtn,
    val award: List<DataFirstPayAward>
) : Parcelable
