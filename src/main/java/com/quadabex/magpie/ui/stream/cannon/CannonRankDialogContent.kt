/*
 * Renders a rank dialog's body: a gradient and image backdrop holding a collapsing header, a paged
 * rank list partly over it, and an optional pinned row at the bottom. A nested-scroll connection,
 * created once here, holds heightOffset. Both the header and the list read heightOffset when they
 * are placed. The dialog's visible flag picks between its current and previous pager and between
 * its curMe and preMe entries, so the list and the pinned row switch source together.
 */
package com.quadabex.magpie.ui.stream.cannon

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.PagedList
import com.quadabex.magpie.compose.dpToPx

/**
 * Keeps no state beyond the wrapped dialog, which supplies the pagers, the entries and the Header
 * and RankItem composables.
 */
internal class CannonRankDialogContent(
    private val dialog: CannonRankDialog
) {
    @Composable
    fun renderContent() {
        // The gradient repeats its first colour, so the backdrop stays solid down to the middle
        // and blends toward the lighter shade over the lower half. The bg_cannon_rank image is
        // then drawn over it, cropped to fill.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(Color(0xFFBC5EFF), Color(0xFFBC5EFF), Color(0xFFBCB0FF))
                    ),
                    RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
                )
                .paint(
                    painterResource(R.drawable.bg_cannon_rank),
                    contentScale = ContentScale.Crop
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This one value sets both the header's height and the base of the list's offset, so
            // changing it moves both together.
            val payIntroHeight = 350.dp
            val payIntroHeightPx = payIntroHeight.dpToPx()
            // Remembered without keys, so heightOffset survives recomposition, and a later change
            // to payIntroHeightPx does not reach this connection.
            val connection = remember {
                CannonRankDialog.HeaderNestedScrollConnection(payIntroHeightPx)
            }
            // weight(1f) gives this Box whatever height the Column has left after the pinned row,
            // or all of it when there is no row. nestedScroll passes the list's scroll deltas to
            // the connection.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .nestedScroll(connection)
            ) {
                // This is how much of the header's bottom the list covers while the header is
                // fully expanded.
                val listTopPx = 80.dp.dpToPx()
                val pager = if (dialog.visible) dialog.curPager else dialog.prePager
                // Keyed on the pager instance, so load runs again only when the chosen pager
                // changes. A key change cancels the running effect and starts a new one.
                LaunchedEffect(pager) { pager.load(false) }
                // zIndex(1f) draws the list above the header, which is composed after it and would
                // otherwise paint over the 80dp overlap. With refreshEnabled false and an empty
                // emptyContent, an empty pager shows only the bordered panel.
                PagedList(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        // Keeps the list below the collapsing header, never above the top.
                        .offset {
                            // With heightOffset at 0 the list starts 350dp − 80dp = 270dp down,
                            // overlapping the header's bottom 80dp. It reaches 0 once heightOffset
                            // falls to −270dp, and the clamp holds it there.
                            IntOffset(
                                0,
                                (payIntroHeightPx + connection.heightOffset - listTopPx)
                                    .coerceAtLeast(0f)
                                    .toInt()
                            )
                        }
                        .padding(horizontal = 18.dp)
                        .border(
                            1.dp,
                            Color(0x80FFFFFF),
                            RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
                        )
                        .padding(1.dp)
                        .background(
                            Color(0xFF9061CF),
                            RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
                        ),
                    pager = pager,
                    refreshEnabled = false,
                    buildList = {
                        itemsIndexed(pager.items) { _, item ->
                            dialog.RankItem(item.rank, item, false)
                        }
                    },
                    emptyContent = {}
                )
                dialog.Header(
                    Modifier
                        .fillMaxWidth()
                        .height(payIntroHeight)
                        .offset {
                            // Reading heightOffset inside the offset lambda defers the read to
                            // placement, so scrolling moves the header without recomposing it.
                            IntOffset(0, connection.heightOffset.toInt())
                        }
                )
            }
            val rank = if (dialog.visible) dialog.curMe else dialog.preMe
            // When the chosen entry is null, no row is composed and the list's Box takes the full
            // remaining height.
            if (rank != null) {
                Box(
                    modifier = Modifier
                        .height(56.dp)
                        .background(
                            Color(0xFFBF88FF),
                            RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
                        )
                        .padding(horizontal = 2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Passes true as the last argument, where the list rows pass false.
                    dialog.RankItem(rank.rank, rank, true)
                }
            }
        }
    }
}
