/*
 * Pairs an id and a User with that user's list of DataWishGain entries.
 */
package com.quadabex.magpie.model

data class DataWishRank(
    val id: String,
    val user: User,
    val gifts: List<DataWishGain>
)
