/*
 * A DataList of DataNobleRank entries that also carries one extra entry, my.
 */
package com.quadabex.magpie.model

class DataNobleRankList(
    val my: DataNobleRank
) : DataList<DataNobleRank>()
