/*
 * Plain immutable holder; as a non-data class it compares by identity, not by values.
 */
package com.quadabex.magpie.model

class DataNobleHistory(
    val title: String,
    val score: Int,
    val timestamp: Double
)
