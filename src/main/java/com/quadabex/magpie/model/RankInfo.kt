/*
 * Parcelable holder of three integer ranks: total, month and previous month.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RankInfo(
    val total_rank: Int,
    val month_rank: Int,
    val pre_month_rank: Int
) : Parcelable
