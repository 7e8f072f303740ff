/*
 * Shows a 48 dp image that, when clicked, jumps the grid to its first item. The scroll goes
 * through the companion scrollToTop, which needs only a scope and a grid state, so other code can
 * call it without the button.
 */
package com.quadabex.magpie.ui.stream.jones

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToTopButton(private val scope: CoroutineScope, private val listState: LazyGridState) {
    @Composable
    fun AnimatedVisibilityScope.scrollToTopButton() {
        RImage(R.drawable.fe, modifier = Modifier
            .size(48.dp)
            .clickable(onClick = {
                scrollToTop(scope, listState)
            }))
    }

    companion object {
        /**
         * Returns at once, because the scroll runs in a coroutine launched in scope and stops if
         * scope is cancelled.
         */
        fun scrollToTop(scope: CoroutineScope, listState: LazyGridState) {
            scope.launch {
                // scrollToItem jumps straight to the item with no animation.
                listState.scrollToItem(0)
            }
        }

    }
}
