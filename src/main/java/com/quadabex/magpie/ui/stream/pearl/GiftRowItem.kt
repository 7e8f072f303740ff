/*
 * Lazy-list row that takes the inner list at index and passes it to the dialog's gift3RowUpdate.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.giftRowItem(items: List<List<*>>, index: Int, it: LiveWishDialog) {
    val item = items[index]
    it.gift3RowUpdate(item)
}
