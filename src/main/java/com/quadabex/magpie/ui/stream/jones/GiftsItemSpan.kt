/*
 * Adapts a per-gift span function to the grid's index-based span callback: invoke takes the gift
 * at index and runs span with the given span scope as receiver.
 */
package com.quadabex.magpie.ui.stream.jones

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.quadabex.magpie.model.Gift

class GiftsItemSpan(
    private val span: LazyGridItemSpanScope.(Gift) -> GridItemSpan,
    private val items: List<Gift>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(lazyGridItemSpanScope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(lazyGridItemSpanScope, items[index])
}
