/*
 * Parcelable share content; title and desc are non-null, while link, thumb and wb_title may be
 * null and need checks.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 1)
data class DataStreamShare(
    val title: String,
    val desc: String,
    val link: String?,
    val thumb: String?,
    val wb_title: String?,
) : Parcelable
