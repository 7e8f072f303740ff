/*
 * Pairs a user with a list of gifts for a lottery ranking.
 */
package com.quadabex.magpie.model

class LotteryRank(val user: User, val gifts: List<Gift>)
