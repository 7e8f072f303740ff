/*
 * Grid content that passes the dialog's selected item to restartHeader, and throws if no item is
 * selected.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class PageItemContent(
    private val dialog: LiveShopDialog
) {
    @Composable
    fun Content(scope: LazyGridItemScope) {
        val item = dialog.selectedItem!!
        dialog.restartHeader(item)
    }
}
