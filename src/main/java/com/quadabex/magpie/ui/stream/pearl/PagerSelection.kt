/*
 * Forwards each distinct current page of the pager to the dialog, suspending until the collecting
 * coroutine is cancelled.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

/**
 * 监听分页页码的变化，并通知对话框
 */
suspend fun observeSelectedPage(state: PagerState, dialog: SuitDialog) {
    snapshotFlow { state.currentPage }.collect { page ->
        dialog.onPageChanged(page)
    }
}
