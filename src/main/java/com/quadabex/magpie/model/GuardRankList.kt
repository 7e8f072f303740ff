/*
 * A DataList of GuardRank with an optional expire_count and a separate, nullable my_info entry.
 */
package com.quadabex.magpie.model

class GuardRankList(
    cursor: String? = "", list: MutableList<GuardRank>? = mutableListOf(), count: Int? = 0,
    val expire_count: Int? = null,
    val my_info: GuardRank?) : DataList<GuardRank>(cursor, list, count)
