/*
 * Pairs a DataFamily with its top_info text as an immutable value.
 */
package com.quadabex.magpie.model

data class TopFamily(
    val family: DataFamily,
    val top_info: String,
)
