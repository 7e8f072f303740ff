/*
 * Pairs a wish item with an optional text description that may be null.
 */
package com.quadabex.magpie.model

data class DataWishDetail(
    val item: DataWishItem,
    val info: String?
)
