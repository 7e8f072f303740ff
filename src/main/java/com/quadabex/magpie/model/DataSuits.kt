/*
 * Pairs a rule string with a list of DataSuit entries as one value.
 */
package com.quadabex.magpie.model

data class DataSuits(
    val rule: String,
    val list: List<DataSuit>
)
