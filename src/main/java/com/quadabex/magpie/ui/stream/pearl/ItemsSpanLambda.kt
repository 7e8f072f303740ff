/*
 * Index-to-span adapter for a lazy grid: it fetches the item at the index and passes it, with the
 * span scope, to the given per-item span function.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.quadabex.magpie.model.DataShopItem

class ItemsSpanLambda(
    private val span: (LazyGridItemSpanScope, DataShopItem) -> GridItemSpan,
    private val items: List<DataShopItem>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span.invoke(scope, items[index])
    }
}
