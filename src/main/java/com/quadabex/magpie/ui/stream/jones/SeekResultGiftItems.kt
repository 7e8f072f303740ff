/*
 * Draws each seek-result grid cell by passing the gift at the index to the dialog's result-item
 * composable.
 */
package com.quadabex.magpie.ui.stream.jones

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quadabex.magpie.model.Gift

class SeekResultGiftItems(
    private val items: List<Gift>,
    private val dialog: JonesSeekDialog
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // fillMaxWidth makes each result stretch across the full width of its grid cell.
        dialog.`$callSeekResultItem`(items[index], Modifier.fillMaxWidth())
    }
}
