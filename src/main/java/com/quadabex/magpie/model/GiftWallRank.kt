/*
 * Holds one user's gift wall ranking entry: the gift count, the rank and a list of custom gifts.
 */
package com.quadabex.magpie.model

data class GiftWallRank(
    val user: User,
    val count: Int,
    val rank: Int,
    val custom_gifts: List<String>,
)
