/*
 * Wraps the trip list of journey award stages for Gson parsing.
 */
package com.quadabex.magpie.model

data class DataFCAccompanyJourney(
    val trip: List<DataFCAccompanyJourneyAward>
)
