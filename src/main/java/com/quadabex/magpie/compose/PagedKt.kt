package com.quadabex.magpie.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A list over a Pager: the next page loads when the last row shows, a spinner row follows the rows while a page
 * loads, and emptyContent stands in for a list that has no rows at all.
 */
@Composable
fun <D> PagedList(
    pager: Pager<D>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    emptyContent: @Composable () -> Unit = {},
    content: LazyListScope.() -> Unit,
) {
    if (pager.isEmpty) {
        emptyContent()
        return
    }
    val atEnd by remember(state) {
        derivedStateOf { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index == state.layoutInfo.totalItemsCount - 1 }
    }
    LoadNextPage(pager, atEnd)
    LazyColumn(modifier = modifier, state = state, contentPadding = contentPadding) {
        content()
        if (pager.isLoadingMore || pager.isLoadingRefresh) {
            item { LoadingProgress(modifier = Modifier.fillMaxWidth().height(40.dp)) }
        }
    }
}

/** A grid of columns over a Pager, loading and showing its states as PagedList does. */
@Composable
fun <D> PagedGrid(
    pager: Pager<D>,
    columns: Int,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    emptyContent: @Composable () -> Unit = {},
    content: LazyGridScope.() -> Unit,
) {
    if (pager.isEmpty) {
        emptyContent()
        return
    }
    val state = rememberLazyGridState()
    val atEnd by remember(state) {
        derivedStateOf { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index == state.layoutInfo.totalItemsCount - 1 }
    }
    LoadNextPage(pager, atEnd)
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
    ) {
        content()
        if (pager.isLoadingMore || pager.isLoadingRefresh) {
            item(span = { GridItemSpan(maxLineSpan) }) { LoadingProgress(modifier = Modifier.fillMaxWidth().height(40.dp)) }
        }
    }
}

/** Asks for the next page once the end shows, the pager is idle and a further page exists (a non-empty cursor). */
@Composable
private fun <D> LoadNextPage(pager: Pager<D>, atEnd: Boolean) {
    LaunchedEffect(atEnd, pager.isIdle) {
        if (atEnd && pager.isIdle && pager.cursor.isNotEmpty()) pager.load(false)
    }
}
