/*
 * One ranking entry; gift may be null and rank defaults to -1.
 */
package com.quadabex.magpie.model

data class DataCannonRankItem(
    val id: String,
    val user: User,
    val max_rate: Int,
    val value: Int,
    val gift: RankGift?,

    val rank: Int = -1
) {

    data class RankGift(val id: String, val thumb: String)
}
