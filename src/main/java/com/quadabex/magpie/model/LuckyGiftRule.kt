/*
 * Parcelable wrapper around one required content string, so it can be placed in an Android Bundle
 * or Intent.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LuckyGiftRule(
    val content: String
) : Parcelable
