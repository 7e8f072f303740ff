/*
 * Parcelable outcome record; only total_diamond is non-null, defaulting to zero, while list,
 * balance and count default to null.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LuckyGiftResult(
    val total_diamond: Int = 0,
    val list: List<Gift>? = null,
    val balance: Int? = null,
    val count: Int? = null,
) : Parcelable
