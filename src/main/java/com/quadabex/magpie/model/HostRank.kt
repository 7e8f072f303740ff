/*
 * Pairs a user with a rank position, a coin total and optional info text.
 */
package com.quadabex.magpie.model

data class HostRank(
    val user: User,
    val rank: Int,
    val coins: Int,
    val info: String?
)
