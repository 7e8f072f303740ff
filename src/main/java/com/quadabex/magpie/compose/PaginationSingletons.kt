/*
 * Wraps a pager's rows in a lazy list or a fixed-column grid. Each one watches its own layout and
 * calls pager.load(false) once the last item is visible while the pager is Idle. Both show an
 * empty placeholder instead of the list when pager.isEmpty, and append a full-width spinner row
 * while pager.isLoadingMore. Only the list offers pull to refresh, which calls pager.load(true).
 */
package com.quadabex.magpie.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Default emptyContent for PagedList: grey 13sp text.
 */
private val noDataText: @Composable () -> Unit = {
    Text(text = "暂无数据", color = Color(0xFFA0A1AC), fontSize = 13.sp)
}

/**
 * Footer item shown while more rows load: a full-width box 44dp high with the spinner centred in
 * it.
 */
private val itemBox: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        contentAlignment = Alignment.Center,
    ) {
        LoadingProgress()
    }
}

/**
 * The grid's default emptyContent, with the same text and style as the list's.
 */
private val noDataTextGrid: @Composable () -> Unit = {
    Text(text = "暂无数据", color = Color(0xFFA0A1AC), fontSize = 13.sp)
}

/**
 * Same footer as itemBox, but typed for LazyGridItemScope because grid item content has a
 * different receiver.
 */
private val itemBoxGrid: @Composable LazyGridItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        contentAlignment = Alignment.Center,
    ) {
        LoadingProgress()
    }
}

/**
 * A pager's list: pull to refresh (when refreshEnabled), the next page once the last row shows,
 * a spinner row while it loads, and emptyContent when the pager holds nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <D> PagedList(
    pager: Pager<D>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    spacing: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    refreshEnabled: Boolean = true,
    emptyContent: @Composable () -> Unit = noDataText,
    buildList: LazyListScope.() -> Unit,
) {
    // Keyed on state, so a new list state gets a fresh derived value. Because of derivedStateOf,
    // readers recompose only when the boolean flips, not on every scroll frame.
    val atEnd by remember(state) {
        derivedStateOf {
            val info = state.layoutInfo
            // With 10 items this is true once index 9 is visible. With no items it stays false, so
            // an empty layout never asks for a page.
            info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: -1) >= info.totalItemsCount - 1
        }
    }
    // Keyed on both values, so the check also reruns when the pager returns to Idle after a load;
    // if the last row is still showing then, another load(false) is made.
    LaunchedEffect(atEnd, pager.state) {
        if (atEnd && pager.state == LoadState.Idle) pager.load(false)
    }
    // With pull to refresh the caller's modifier sizes the refresh box and the list fills it.
    val list: @Composable (Modifier) -> Unit = { listModifier ->
        if (pager.isEmpty) {
            Box(modifier = listModifier.fillMaxSize(), contentAlignment = Alignment.Center) { emptyContent() }
        } else {
            LazyColumn(
                modifier = listModifier,
                state = state,
                contentPadding = contentPadding,
                verticalArrangement = Arrangement.spacedBy(spacing),
            ) {
                buildList()
                // The spinner goes after the caller's items, so it renders as the bottom row.
                if (pager.isLoadingMore) item(content = itemBox)
            }
        }
    }
    if (refreshEnabled) {
        // The indicator follows pager.isLoadingRefresh, so it stays up until the pager clears that
        // flag, not merely until onRefresh returns.
        PullToRefreshBox(isRefreshing = pager.isLoadingRefresh, onRefresh = { pager.load(true) }, modifier = modifier) {
            list(Modifier.fillMaxSize())
        }
    } else {
        list(modifier)
    }
}

/** PagedList's grid form: columns across, the spinner and next page the same way. */
@Composable
fun <D> PagedGrid(
    pager: Pager<D>,
    columns: Int,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    emptyContent: @Composable () -> Unit = noDataTextGrid,
    buildList: LazyGridScope.() -> Unit,
) {
    // The grid makes its own scroll state instead of taking one as a parameter, so callers cannot
    // read or hoist its position.
    val state = rememberLazyGridState()
    val atEnd by remember(state) {
        derivedStateOf {
            val info = state.layoutInfo
            info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: -1) >= info.totalItemsCount - 1
        }
    }
    LaunchedEffect(atEnd, pager.state) {
        if (atEnd && pager.state == LoadState.Idle) pager.load(false)
    }
    // When the early return skips the grid, its layout has no items, so atEnd stays false and the
    // effect above requests nothing.
    if (pager.isEmpty) {
        // Unlike the list, this box gets no fillMaxSize, so only the caller's modifier sizes the
        // placeholder.
        Box(modifier = modifier, contentAlignment = Alignment.Center) { emptyContent() }
        return
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
    ) {
        buildList()
        // Spanning every column puts the spinner on its own full-width row below the last,
        // possibly partial, row.
        if (pager.isLoadingMore) item(span = { GridItemSpan(columns) }, content = itemBoxGrid)
    }
}
