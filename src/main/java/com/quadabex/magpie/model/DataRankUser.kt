/*
 * Pairs a user with a whole-number coin total.
 */
package com.quadabex.magpie.model

data class DataRankUser(
    val user: User,
    val coins: Int,
)
