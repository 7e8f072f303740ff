/*
 * Jackpot title and info, with nullable coin count, user, stop_at and now.
 */
package com.quadabex.magpie.model

data class DataWishJackpot(
    val title: String,
    val info: String,
    val coin_count: Int?,
    val user: User?,
    val stop_at: Int?,
    val now: Int?
)
