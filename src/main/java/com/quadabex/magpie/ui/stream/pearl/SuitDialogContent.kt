/*
 * Draws the suit dialog's sheet. It shows a header with a rules button, a divider, and then either
 * a loading spinner while the dialog's suits list is empty or a tab row over a horizontal pager
 * with one SuitPager per suit. The dialog's selectedIndex is written from two places: a tab choice
 * sets it and animates the pager, and a collector of the pager's current page writes it back after
 * swipes. Gift clicks inside a page are passed on to the dialog's sendSingle.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.quadabex.magpie.R
import com.quadabex.magpie.compose.LoadingProgress
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.ui.stream.packet.StreamWebDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SuitDialogContent(
    private val dialog: SuitDialog
) {
    companion object {
        /**
         * The rules dialog opens only when the rule text is non-empty, so an empty rule makes the
         * button do nothing. It is shown through the suit dialog's child fragment manager.
         */
        private fun showRulesDialog(dialog: SuitDialog) {
            if (dialog.rule.isNotEmpty()) {
                StreamWebDialog.show(dialog.childFragmentManager, "套系玩法规则须知", dialog.rule)
            }
        }

        /**
         * The pager calls this through a lambda rather than taking a fixed number, so it re-reads
         * the list size whenever it asks for the count.
         */
        private fun getPageCount(dialog: SuitDialog) = dialog.suits.size

        private fun onPageSelected(
            dialog: SuitDialog,
            scope: CoroutineScope,
            state: PagerState,
            index: Int
        ) {
            // selectedIndex is set at once, before the animated scroll starts, so the tab choice
            // takes effect even while the pager is still moving.
            dialog.selectedIndex = index
            // animateScrollToPage suspends, so it runs in the composition's coroutine scope rather
            // than in the click callback itself.
            scope.launch {
                state.animateScrollToPage(index)
            }
        }
    }

    @Composable
    fun Content() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color(0xFFF02492),
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                )
        ) {
            RImage(
                resId = R.drawable.suit_dialog_bg,
                modifier = Modifier
                    .fillMaxWidth()
            )
            Column(modifier = Modifier.fillMaxSize()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                ) {
                    RImage(
                        resId = R.drawable.suit_dialog_title,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(width = 105.dp, height = 34.dp)
                    )
                    RImage(
                        resId = R.drawable.suit_dialog_rule,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 12.dp)
                            .size(40.dp)
                            .clickable(onClick = { showRulesDialog(dialog) })
                    )
                }
                Divider(
                    thickness = 0.5.dp,
                    color = Color(0x33FFFFFF)
                )
                // The pager state and scope are remembered only in the non-empty branch. While
                // suits is empty, nothing is remembered and only the spinner is shown.
                if (dialog.suits.isEmpty()) {
                    LoadingProgress()
                } else {
                    val state = rememberPagerState(pageCount = { getPageCount(dialog) })
                    val scope = rememberCoroutineScope()
                    dialog.RecomposeTabRow(
                        onSelect = { index -> onPageSelected(dialog, scope, state, index) }
                    )
                    // Each page indexes suits with its page number. This stays in range because
                    // the page count comes from the same list's size.
                    HorizontalPager(
                        state = state,
                        modifier = Modifier
                            .fillMaxSize()
                    ) { page ->
                        val suit = dialog.suits[page]
                        SuitPager(
                            suit = suit,
                            sKey = dialog.sKey,
                            onGiftClick = { gift ->
                                dialog.sendSingle(gift)
                            }
                        )
                    }
                    // Keeps the selected suit in step with the visible page
                    LaunchedEffect(state) {
                        // currentPage can change partway through a scroll, not only when it
                        // settles. An animated jump from tab 0 to tab 3 may therefore write 1 and
                        // 2 before 3 lands.
                        snapshotFlow { state.currentPage }.collect { page ->
                            dialog.selectedIndex = page
                        }
                    }
                }
            }
        }
    }
}
