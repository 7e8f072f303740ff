/*
 * An item and its count, with a nullable percent and debris coin count.
 */
package com.quadabex.magpie.model

data class DataWishExplodeMaterial(
    val id: String,
    val item: DataWishItem,
    val count: Int,
    val percent: Float?,
    val debris_coin_count: Int?
)
