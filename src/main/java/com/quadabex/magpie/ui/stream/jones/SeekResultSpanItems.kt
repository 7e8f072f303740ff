/*
 * Turns a per-gift span lambda into the index-based span callback, looking up the gift at each
 * index.
 */
package com.quadabex.magpie.ui.stream.jones

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.quadabex.magpie.model.Gift

class SeekResultSpanItems(
    private val span: (LazyGridItemSpanScope, Gift) -> GridItemSpan,
    private val items: List<Gift>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The span scope is passed through unchanged, so the lambda can read the grid's line-span
     * values.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
