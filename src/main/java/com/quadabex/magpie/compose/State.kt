/*
 * Reports whether a lazy grid is moving toward its start. It compares the first visible item's
 * index and offset with the values remembered from the previous read.
 */
package com.quadabex.magpie.compose

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * 滚动到上方不需要看到其他内容了
 */
@Composable
fun LazyGridState.isScrollingUp(): Boolean {
    var previousFirstIndex by remember { mutableStateOf(firstVisibleItemIndex) }
    var previousFirstOffset by remember { mutableStateOf(firstVisibleItemScrollOffset) }
    return remember {
        derivedStateOf {
            // An index change decides alone; otherwise an offset that did not grow counts as up,
            // so offset 80 after 120 on the same index gives true, and so do equal offsets.
            val scrollingUp = if (previousFirstIndex != firstVisibleItemIndex) {
                previousFirstIndex > firstVisibleItemIndex
            } else {
                previousFirstOffset >= firstVisibleItemScrollOffset
            }
            // Stored inside the derivation, so the next recomputation compares against this read.
            previousFirstIndex = firstVisibleItemIndex
            previousFirstOffset = firstVisibleItemScrollOffset
            scrollingUp
        }
    }.value
}
