/*
 * Pairs one Gift with an integer count in a single immutable value.
 */
package com.quadabex.magpie.model

data class DataTrekGift(
    val gift: Gift,
    val count: Int
)
