/*
 * Moves the grid back one item from the position in scrollPos, with isAutoScroll true during the
 * move.
 */
package com.quadabex.magpie.ui.stream.jones

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// 一格差
suspend fun scrollToPreviousItem(
    listState: LazyGridState, isAutoScroll: MutableState<Boolean>, scrollPos: State<Int>
) {
    isAutoScroll.value = true
    // Clamped at 0, so scrollPos 5 gives item 4 and scrollPos 0 stays at item 0.
    listState.scrollToItem(maxOf(scrollPos.value - 1, 0))
    isAutoScroll.value = false
}
