/*
 * Draws one lazy-grid cell by taking the seek item at the given index and handing it to
 * JonesSeekItem.
 */
package com.quadabex.magpie.ui.stream.jones

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.quadabex.magpie.model.DataJonesSeekItem

class GiftsGridItemContent(
    private val items: List<DataJonesSeekItem>
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // An index outside items throws, so the grid's item count must match this list's size.
        JonesSeekItem(items[index])
    }
}
