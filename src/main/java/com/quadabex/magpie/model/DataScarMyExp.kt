/*
 * Holds experience and coin counters as a Parcelable that can travel in a Bundle, with exp
 * defaulting to zero.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataScarMyExp(
        val exp: Int = 0,
        val use_id: String,
        val coin_count: Int,
        val target_coin_count: Int
) : Parcelable
