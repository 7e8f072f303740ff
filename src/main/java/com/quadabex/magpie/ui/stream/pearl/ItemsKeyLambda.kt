/*
 * Turns a per-item key function into an index-based one by reading items at that index.
 */
package com.quadabex.magpie.ui.stream.pearl

import com.quadabex.magpie.model.DataShopItem

class ItemsKeyLambda(
    private val key: (DataShopItem) -> Any,
    private val items: List<DataShopItem>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
