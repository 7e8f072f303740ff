/*
 * One jackpot rank entry pairing a user with a coin count and creation time.
 */
package com.quadabex.magpie.model

data class DataWishJackpotRank(
    val id: String,
    val user: User,
    val created_at: Double,
    val coin_count: Int
)
