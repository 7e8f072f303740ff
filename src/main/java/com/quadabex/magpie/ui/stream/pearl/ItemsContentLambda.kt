/*
 * Grid item content that takes the item at the given index and passes it to
 * dialog.restartGiftItem; an index outside items throws.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.quadabex.magpie.model.DataShopItem

class ItemsContentLambda(
    private val items: List<DataShopItem>,
    private val dialog: LiveShopDialog
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]

        dialog.restartGiftItem(item)
    }
}
