package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * created_at is held as a Double.
 */
@Parcelize
data class DataJonesHistory(
    val id: String,
    val created_at: Double
) : Parcelable
