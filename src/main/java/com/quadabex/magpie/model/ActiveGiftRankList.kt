/*
 * Paged rank list plus a separate entry, me, which may be null.
 */
package com.quadabex.magpie.model

class ActiveGiftRankList(
    cursor: String? = "",
    list: List<GiftWallRank>? = ArrayList(),
    total: Int? = 0,
    val me: GiftWallRank?,
) : DataList<GiftWallRank>(cursor, list, total)
