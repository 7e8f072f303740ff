/*
 * Adapts a per-item content-type function to the grid's index-based form by reading items at that
 * index.
 */
package com.quadabex.magpie.ui.stream.pearl

import com.quadabex.magpie.model.DataShopItem

class ItemsContentTypeLambda(
    private val contentType: (DataShopItem) -> Any?,
    private val items: List<DataShopItem>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
