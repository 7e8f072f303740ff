package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 指南针-赏金
 */
@Parcelize
data class DataCompassDigResult(val id: String, val item: DataCompassGift, val count: Int, val coin_count: Int) : Parcelable {

}
