/*
 * Holds a recording's URL and Float duration, and is parcelable so it can travel inside an Intent
 * or Bundle.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 1)
data class DataStreamRecord(
    val url: String,
    val duration: Float,
) : Parcelable
