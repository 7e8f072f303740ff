/*
 * Extends DataList of gift records with a live rank that may be null.
 */
package com.quadabex.magpie.model

data class DataRankList(
    val live_rank: Int?,
) : DataList<DataGiftRecord>()
