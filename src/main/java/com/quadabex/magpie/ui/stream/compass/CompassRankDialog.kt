/*
 * Renders a bottom-sheet ranking dialog entirely in Compose, with two views chosen by
 * broadcasterSelected: an audience view with two tabs and a broadcaster view. Each tab, and the
 * broadcaster view, reads its own Pager, and each Pager repeats one fixed request with different
 * arguments. No Pager loads on creation; a LaunchedEffect resets the cursor and forces a load
 * whenever a view enters composition or the audience tab changes. The two audience Pagers also
 * copy the current user's entry into Compose state on their first load, and that entry is pinned
 * below the list. Every row is built by RankWrapper, which lays out a rank badge, an avatar, the
 * nickname and a trailing slot that each view fills with its own count display.
 */
package com.quadabex.magpie.ui.stream.compass

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.PagedList
import com.quadabex.magpie.compose.Pager
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.SmAvatar
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.compose.dpToPx
import com.quadabex.magpie.compose.textSp
import com.quadabex.magpie.ext.formatCount
import com.quadabex.magpie.model.DataCompassRankItem
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Holds its selection state as Compose snapshot state on the fragment, so writes from outside
 * (writeBroadcasterSelected) and tab clicks inside the sheet both recompose the content directly.
 */
class CompassRankDialog : PeekSheetDialogFragment() {

    companion object {

        /**
         * Each call builds a new instance and shows it under the tag "compass_rank".
         */
        fun showDialog(fragmentManager: FragmentManager) {
            CompassRankDialog().show(fragmentManager, "compass_rank")
        }
    }

    /**
     * Snapshot state read by RankContent; flipping it swaps the audience and broadcaster subtrees,
     * which disposes one subtree's load effect and starts the other's.
     */
    private var broadcasterSelected by mutableStateOf(false)

    /**
     * The loader ignores its page parameter, so every load sends the same getCompassRank(2, 1)
     * request; a null data field throws at the !! inside the loader.
     */
    private val advPager = Pager<DataCompassRankItem>(
            scope = lifecycleScope,
            initialLoad = false
    ) { _ ->
        return@Pager ApiClient.smApi.getCompassRank(2, 1)
                .awaitFirst().data!!.also {
                    // Only the first non-null response sets advMe, so later reloads (such as
                    // switching tabs back) keep the earlier entry for the dialog's lifetime.
                    if (advMe == null) {
                        advMe = it.me
                    }
                }
    }

    /**
     * Declared after advPager, which is fine because the loader lambda only reads it when a load
     * runs, long after construction.
     */
    private var advMe by mutableStateOf<DataCompassRankItem?>(null)

    /**
     * Same shape as advPager but requests getCompassRank(1, 1) and fills priMe; the two tabs never
     * share items or cursor.
     */
    private val priPager = Pager<DataCompassRankItem>(
            scope = lifecycleScope,
            initialLoad = false
    ) { _ ->
        return@Pager ApiClient.smApi.getCompassRank(1, 1)
                .awaitFirst().data!!.also {
                    if (priMe == null) {
                        priMe = it.me
                    }
                }
    }

    private var priMe by mutableStateOf<DataCompassRankItem?>(null)

    /**
     * Backs the broadcaster view; unlike the audience Pagers it captures no "me" entry, so that
     * view has no pinned row.
     */
    private val bPager = Pager<DataCompassRankItem>(
            scope = lifecycleScope,
            initialLoad = false
    ) { _ ->
        return@Pager ApiClient.smApi.getCompassRank(0, 2)
                .awaitFirst().data!!
    }

    /**
     * Only writes state, so it works before or after the dialog is shown; the displayed view
     * follows on the next recomposition.
     */
    fun writeBroadcasterSelected(selected: Boolean) {
        broadcasterSelected = selected
    }

    /**
     * Hands out the same Pager instance the broadcaster view renders, so outside callers see and
     * affect the same items and cursor.
     */
    fun readBroadcasterPager() = bPager

    override fun getTheme(): Int {
        return R.style.rank_dialog_theme
    }

    /**
     * Converts 522 dp to pixels with the system display density rather than the context's; at
     * density 3.0 that gives 1566 px.
     */
    override fun computePeekHeight(): Int {
        return (522 * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Returns a ComposeView instead of inflating a layout; all content is wrapped in
     * SmCompositionLocalProvider so the app's composition locals reach the rank composables.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    RankContent()
                }
            }
        }
    }

    /**
     * Audience tab selection: false is the first tab (priPager, priMe), true is the second
     * (advPager, advMe). It also drives the indicator offset in LevelTabs.
     */
    private var advanced by mutableStateOf(false)

    @Composable
    private fun RankContent() {
        CompassBox(
                imageResId = R.drawable.compass_rank_background,
                modifier = Modifier
                        .padding(top = 48.dp)
                        .fillMaxSize()) {
            Column(
                    modifier = Modifier.fillMaxSize()
            ) {
                // Only one branch is in composition at a time, so returning to a view restarts its
                // LaunchedEffect and reloads its Pager from the reset cursor.
                if (broadcasterSelected) {
                    BroadcasterContent()
                } else {
                    AudienceContent()
                }
            }
        }
    }

    @Composable
    private fun ColumnScope.AudienceContent() {
        Box(modifier = Modifier
                .padding(horizontal = 28.dp)
                .padding(top = 20.dp)
                .fillMaxWidth()
                .height(26.dp)) {
            LevelTabs()
            Text(
                    text = "今日获得礼物总价值排行TOP10",
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = Color(0xff855d2d),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium
            )
        }
        // Picking the Pager here, before LaunchedEffect, is what lets the effect key change when
        // the tab changes.
        val pager = if (advanced) {
            advPager
        } else {
            priPager
        }
        // Keyed on the Pager, so a tab switch cancels the previous effect and reloads the newly
        // chosen Pager; the cursor is reset before load(true) so the load starts over instead of
        // continuing from the last page.
        LaunchedEffect(pager) {
            pager.cursor = ""
            pager.load(true)
        }
        // weight with fill = false lets the list shrink to its content but never push the pinned
        // row and spacer off the bottom; animateContentSize smooths the height change when a tab's
        // item count differs.
        PagedList(
                pager = pager,
                modifier = Modifier
                        .fillMaxWidth()
                        .weight(weight = 1f, fill = false)
                        .animateContentSize()
                        .padding(top = 8.dp)
                        .padding(horizontal = 24.dp)
                        .background(color = Color(0xff9d621e), shape = RoundedCornerShape(4.dp)),
                spacing = 4.dp,
                contentPadding = PaddingValues(4.dp),
                emptyContent = {}
        ) {
            // itemsIndexed gives a 0-based position, which RankIndex turns into a badge or a
            // 1-based number.
            itemsIndexed(pager.items) { index, item ->
                ARankItem(index, item, Modifier)
            }
        }
        // The current user's own ranking, pinned below the list
        val me = if (advanced) advMe else priMe
        // Nothing is pinned until the first load of the selected tab has returned a non-null me
        // entry.
        if (me != null) {
            // Passes me.rank as the index, so RankIndex applies its badge and "99+" rules to that
            // value instead of a list position.
            ARankItem(
                    index = me.rank,
                    data = me,
                    modifier = Modifier
                            .padding(start = 28.dp, top = 8.dp, end = 28.dp)
                            .background(Color(0xffdaa668))
                            .border(width = 1.dp, Color(0xffffdbaa))
            )
        }
        Spacer(modifier = Modifier.height(44.dp))
    }

    /**
     * Audience row: the trailing slot shows the count through formatCount, framed by an icon image
     * and a suffix image.
     */
    @Composable
    private fun ARankItem(index: Int, data: DataCompassRankItem, modifier: Modifier) {
        RankWrapper(
                index = index,
                data = data,
                modifier = modifier
        ) {
            Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically) {
                RImage(
                        R.drawable.rank_value_icon,
                        modifier = Modifier.size(13.dp)
                )
                Text(
                        data.count.formatCount(),
                        modifier = Modifier.padding(horizontal = 2.dp),
                        color = Color(0xffffdaad),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                )
                RImage(R.drawable.rank_value_suffix, modifier = Modifier.height(12.dp).padding(end = 4.dp))
            }
        }
    }

    @Composable
    private fun ColumnScope.BroadcasterContent() {
        Box(modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .padding(horizontal = 28.dp)
                .height(28.dp)
                .border(width = 1.dp, color = Color(0xffe6c290), shape = RoundedCornerShape(4.dp))
                .background(color = Color(0xff9d621e), shape = RoundedCornerShape(4.dp))
                .padding(horizontal = 12.dp)) {
            Text("排名",
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = Color(0xffffcb42),
                    fontSize = 14.dp.dpToPx().textSp,
                    fontWeight = FontWeight.Medium)
            Text("主播昵称",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(0xffffcb42),
                    fontSize = 14.dp.dpToPx().textSp,
                    fontWeight = FontWeight.Medium)
            Text("指南针数量",
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = Color(0xffffcb42),
                    fontSize = 14.dp.dpToPx().textSp,
                    fontWeight = FontWeight.Medium
            )
        }

        // Only one Pager exists for this view, so the effect can be keyed on Unit and runs once
        // each time the view enters composition.
        val pager = bPager
        LaunchedEffect(Unit) {
            pager.cursor = ""
            pager.load(true)
        }
        // Same list setup as the audience view but without animateContentSize, since the Pager
        // here never changes while the view is shown.
        PagedList(
                pager = pager,
                modifier = Modifier
                        .fillMaxWidth()
                        .weight(weight = 1f, fill = false)
                        .padding(top = 8.dp)
                        .padding(horizontal = 24.dp)
                        .background(color = Color(0xff9d621e), shape = RoundedCornerShape(4.dp)),
                spacing = 4.dp,
                contentPadding = PaddingValues(4.dp),
                emptyContent = {}
        ) {
            itemsIndexed(pager.items) { index, item ->
                BRankItem(index, item)
            }
        }
        // Footer label, centered horizontally because this runs in the ColumnScope of
        // RankContent's Column.
        Text("今日收到指定礼物排行TOP10",
                modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 6.dp, bottom = 28.dp),
                color = Color(0xff855d2d),
                fontSize = 10.sp
        )
    }

    /**
     * Broadcaster row: a light background and border instead of the audience row's modifiers, with
     * the count as right-aligned text at least 36 dp wide so the numbers line up across rows.
     */
    @Composable
    private fun BRankItem(index: Int, data: DataCompassRankItem) {
        RankWrapper(
                index = index,
                data = data,
                modifier = Modifier
                        .background(Color(0xffffeacb))
                        .border(width = 1.dp, Color(0xffe6c290))
        ) {
            val amount = data.count
            // Counts from 0 to 99 show as is; 150 becomes "99+", and so does any negative count,
            // because it also falls outside 0..99.
            val text = if (amount in 0..99) "$amount" else "99+"
            Text(
                    text = text,
                    modifier = Modifier.widthIn(min = 36.dp),
                    color = Color(0xff92454b),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.End
            )
        }
    }

    @Composable
    private fun LevelTabs() {
        // The track is 136 dp wide and each tab is 68 dp, so the indicator animates between 0 dp
        // (first tab) and 68 dp (second tab).
        val tabIndicatorOffset by animateDpAsState(targetValue = if (advanced) {
            68.dp
        } else 0.dp)
        Box(modifier = Modifier
                .size(136.dp, 26.dp)
                .background(Color(0xffcfaf8a), shape = RoundedCornerShape(50))) {
            Box(
                    modifier = Modifier
                            .offset {
                                // The lambda form of offset reads the animated value during
                                // placement, so each animation frame moves the indicator without
                                // recomposing LevelTabs.
                                IntOffset(x = tabIndicatorOffset.roundToPx(), y = 0)
                            }
                            .size(68.dp, 26.dp)
                            .background(
                                    brush = Brush.horizontalGradient(
                                            colors = listOf(
                                                    Color(0xffffc329),
                                                    Color(0xffe09503)
                                            )
                                    ),
                                    shape = RoundedCornerShape(50)
                            ),
            )
            // Both tab items are drawn over the indicator inside the same Box; the second one is
            // shifted by 68 dp start padding, and because clickable comes after the padding, only
            // its 68 × 26 dp area takes the click.
            LevelTabItem(text = "初级探宝", selected = !advanced, modifier = Modifier.clickable { advanced = false })
            LevelTabItem(text = "高级探宝", selected = advanced, modifier = Modifier
                    .padding(start = 68.dp)
                    .clickable { advanced = true })
        }
    }

    @Composable
    private fun LevelTabItem(text: String, selected: Boolean, modifier: Modifier = Modifier) {
        Box(
                modifier = modifier.size(68.dp, 26.dp),
                contentAlignment = Alignment.Center
        ) {
            // Only the text color marks the selected tab; the moving gradient indicator behind it
            // does the rest.
            Text(
                    text = text,
                    color = if (selected) {
                        Color(0xff662c14)
                    } else {
                        Color(0xff4c3e19)
                    },
                    fontSize = 13.dp.dpToPx().textSp,
                    fontWeight = FontWeight.Medium
            )
        }
    }

    /**
     * Shared row layout. The nickname uses weight(1f, fill = false), so it takes only the width it
     * needs and ellipsizes on one line when space runs out. The trailing content therefore sits
     * right after the name, and the Row does not push it to the end.
     */
    @Composable
    private fun RankWrapper(
            index: Int,
            data: DataCompassRankItem,
            modifier: Modifier,
            content: @Composable () -> Unit) {
        Row(
                modifier = modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(start = 12.dp, end = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
        ) {
            // The badge box is a fixed 36 × 32 dp, so the avatars line up whatever the index.
            RankIndex(index)

            SmAvatar(
                    user = data.user,
                    modifier = Modifier
                            .padding(start = 8.dp)
                            .size(36.dp)
                            .clip(CircleShape)
                            .border(width = 0.5.dp, color = Color(0xff855d2d), shape = CircleShape)
            )

            // A null nickname shows as empty text rather than failing.
            Text(
                    text = data.user.nickname ?: "",
                    modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .weight(1f, fill = false),
                    color = Color(0xff4c3e19),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
            )
            content()
        }
    }

    @Composable
    private fun RankIndex(index: Int) {
        Box(
                modifier = Modifier.size(36.dp, 32.dp),
                contentAlignment = Alignment.Center
        ) {
            // Indices 0–2 show the three medal images. Indices 3–98 show a background image with
            // index + 1, so 3 shows "4" and 98 shows "99". Every other value, including negatives
            // and 99 or more, shows "99+" with no background.
            if (index in 0..98) {
                if (index < 3) {
                    RImage(
                            when (index) {
                                0 -> R.drawable.rank_first
                                1 -> R.drawable.rank_second
                                else -> R.drawable.rank_third
                            },
                            modifier = Modifier.fillMaxSize()
                    )
                } else {
                    RImage(
                            R.drawable.rank_index_background,
                            modifier = Modifier.fillMaxSize()
                    )
                    Text(
                            text = "${index + 1}",
                            color = Color(0xff4c3e19),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                    )
                }
            } else {
                Text(
                        text = "99+",
                        color = Color(0xff4c3e19),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
