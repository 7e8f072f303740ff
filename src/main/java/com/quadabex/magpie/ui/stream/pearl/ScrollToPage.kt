/*
 * Suspends while the pager animates to the given page index.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.pager.PagerState

/**
 * 切换页面
 */
suspend fun scrollToPage(state: PagerState, page: Int) {
    state.animateScrollToPage(page)
}
