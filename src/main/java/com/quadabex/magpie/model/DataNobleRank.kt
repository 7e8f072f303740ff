/*
 * One ranking entry pairing an optional user with its rank and score.
 */
package com.quadabex.magpie.model

data class DataNobleRank(
    val user: User?,
    val rank: Int,
    val score: Int
)
