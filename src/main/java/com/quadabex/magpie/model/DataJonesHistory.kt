package com.quadabex.magpie.model

/**
 * Not Parcelable, unlike the home models; created_at is held as a Double.
 */
data class DataJonesHistory(
    val id: String,
    val created_at: Double
)
