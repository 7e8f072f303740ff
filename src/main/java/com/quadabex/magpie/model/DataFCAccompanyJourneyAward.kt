/*
 * One journey stage identified by idx; all other fields default to null, so only idx is required.
 */
package com.quadabex.magpie.model

data class DataFCAccompanyJourneyAward(
    val idx: Int,
    val title: String? = null,
    val unlock_count: Int? = null,
    val top_title: String? = null,
    val bottom_title: String? = null,
    val bottom_background_color: String? = null,
    val rewards: List<DataFCInteractiveAward>? = null,
)
