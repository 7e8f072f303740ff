/*
 * Suspends for as long as its coroutine runs, passing each change of the pager's current page to
 * the dialog.
 */
package com.quadabex.magpie.ui.stream.scar

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

suspend fun watchPageIndex(state: PagerState, dialog: ScarDialog) {
    snapshotFlow { state.currentPage }.collect(PageIndexCollector(dialog))
}
