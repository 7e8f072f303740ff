/*
 * Holds one slot medal: a list of counts plus one coin count.
 */
package com.quadabex.magpie.model

data class DataSlotMedal(
    val name: String,
    val thumb: String,
    val info: String,
    val count: List<Int>,
    val coin_count: Int
)
