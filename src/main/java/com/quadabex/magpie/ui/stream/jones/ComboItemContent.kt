/*
 * Draws the lazy-list row at an index by taking that gift from items and passing it to the
 * dialog's ComboGiftItem; the index must lie within items.
 */
package com.quadabex.magpie.ui.stream.jones

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quadabex.magpie.model.Gift

class ComboItemContent(private val items: List<Gift>, private val dialog: JonesSeekDialog) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val gift = items[index]
        with(dialog) { ComboGiftItem(gift) }
    }
}
