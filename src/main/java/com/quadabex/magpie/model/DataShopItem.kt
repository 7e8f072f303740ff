/*
 * Pairs an id and a DataSlotItem gift with an integer debris_count.
 */
package com.quadabex.magpie.model

data class DataShopItem(
        val id: String,
        val gift: DataSlotItem,
        val debris_count: Int
)
