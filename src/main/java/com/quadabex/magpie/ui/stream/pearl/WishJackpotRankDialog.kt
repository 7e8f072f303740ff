/*
 * A bottom sheet with two tabs: a web page loaded from a URL in the host activity's wish state,
 * and a paged list of ranked users taken from the view model. The selected tab is Compose state,
 * so changing it recomposes the content box and swaps the WebView for the list. The WebView is
 * created when its tab enters composition and destroyed when it leaves. The list is drawn by
 * PagedList from a header item, one row per loaded entry and an optional hint row. Tapping a row
 * forwards that user to the host activity.
 */
package com.quadabex.magpie.ui.stream.pearl

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.widget.PeekSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.LoadState
import com.quadabex.magpie.compose.PagedList
import com.quadabex.magpie.compose.Pager
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.SmAvatar
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.compose.SmFixedTabLayout
import com.quadabex.magpie.model.DataWishJackpotRank
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.ui.stream.StreamPresenterView
import com.quadabex.magpie.util.DateFormatUtil
import java.util.Date

/**
 * Opened through the companion's show; the host activity must be a BaseStreamActivity, because
 * configState uses an unchecked cast that throws ClassCastException otherwise.
 */
class WishJackpotRankDialog : PeekSheetDialogFragment() {
    private val viewModel by viewModels<WishJackpotRankViewModel>()
    /**
     * Held as snapshot state so that reading it inside setContent makes the layout recompose on
     * every change; 0 selects the web page and any other value selects the rank list.
     */
    private var tabIndex by mutableIntStateOf(0)
    /**
     * Resolved lazily on first use, which is in createWebView, so the activity lookup runs only
     * after the fragment is attached and its view is being composed.
     */
    private val configState by lazy {
        (requireActivity() as BaseStreamActivity).wish
    }

    /**
     * Converts 522 dp to pixels using the system display density; for example, a density of 3.0
     * gives 1566 px.
     */
    override fun computePeekHeight() = (522 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getTheme(): Int {
        return R.style.sheet_dialog_theme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val ctx = requireContext()
        // The whole sheet is a single ComposeView returned as the fragment's view, so all content
        // below is drawn in Compose.
        return ComposeView(ctx).apply {
            setContent {
                SmCompositionLocalProvider {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Color(0xFF180B49),
                                RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
                            ),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // A 44 dp header with the close icon at the start and the tabs centred;
                        // the 85 dp side padding keeps the tabs clear of the 44 dp icon.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(44.dp)
                        ) {
                            RImage(
                                R.drawable.ic_close,
                                contentScale = ContentScale.Fit,
                                modifier = Modifier
                                    .size(44.dp)
                                    .clickable {
                                        // Allowing state loss avoids an IllegalStateException when
                                        // the tap arrives after the host state has been saved.
                                        dismissAllowingStateLoss()
                                    }
                            )
                            SmFixedTabLayout(
                                titles = listOf("玩法说明", "幸运名单"),
                                selectedIndex = tabIndex,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(horizontal = 85.dp),
                                fontSize = 15.sp,
                                unselectedColor = Color(0x99FFFFFF),
                                showIndicator = false,
                                onTabSelected = { tabIndex = it }
                            )
                        }
                        // The outer background, then the 12 dp padding on the top and sides, then
                        // the inner background together draw a 12 dp border in the outer colour
                        // around the inner panel.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    Color(0xFF7C7AE3),
                                    RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp)
                                )
                                .padding(12.dp, 12.dp, 12.dp, 0.dp)
                                .background(
                                    Color(0xFFCAC9FF),
                                    RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp)
                                )
                        ) {
                            // Only one branch is in composition at a time, so leaving tab 0
                            // releases the WebView through WebPage's onRelease.
                            if (tabIndex == 0) {
                                WebPage()
                            } else {
                                RankList()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The safe cast makes this a no-op when the activity does not implement StreamPresenterView.
     */
    private fun onUserClick(rank: DataWishJackpotRank) {
        (requireActivity() as? StreamPresenterView)?.showUserInfo(rank.user)
    }

    /**
     * One 62 dp row: an avatar, then a column with the name and time that takes the remaining
     * width through weight(1f), then the coin count.
     */
    @Composable
    fun Item(rank: DataWishJackpotRank) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(62.dp)
                .clickable { onUserClick(rank) }
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SmAvatar(
                rank.user,
                Modifier
                    .size(40.dp)
                    .clip(CircleShape)
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // A null nickname is shown as an empty string, so the row keeps its layout.
                Text(
                    rank.user.nickname ?: "",
                    color = Color(0xFF271377),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
                // created_at is treated as seconds and multiplied by 1000 to get milliseconds;
                // converting to Long first keeps the product in Long range, so 90 becomes 90000
                // ms.
                Text(
                    text = DateFormatUtil.formatDate(
                        Date(rank.created_at.toLong() * 1000),
                        "yyyy-MM-dd HH:mm"
                    ),
                    color = Color(0xFF7A84E3),
                    fontSize = 11.sp
                )
            }
            Text(
                text = rank.coin_count.toString(),
                color = Color(0xFF271377),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                modifier = Modifier.padding(start = 15.dp)
            )
        }
    }

    /**
     * Passed to PagedList as its emptyContent, so PagedList decides when this text is shown
     * instead of the list.
     */
    private val placeholderContent: @Composable () -> Unit = {
        Text(
            "暂无幸运奖获得者",
            color = Color.Unspecified,
            fontSize = 30.sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 33.dp, start = 20.dp),
            textAlign = TextAlign.Center,
            maxLines = Int.MAX_VALUE,
            overflow = TextOverflow.Ellipsis
        )
    }

    /**
     * First list item, always added before any rows: a title line and then a tinted label row. The
     * first two labels split the width equally through weight(1f), and the last label takes only
     * its own width.
     */
    private val jacketItemContent: @Composable LazyItemScope.() -> Unit = {
        Text("获奖名单",
            color = Color(0xFF8D5F14),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 9.dp, start = 20.dp),
            textAlign = TextAlign.Start,
            maxLines = Int.MAX_VALUE,
            overflow = TextOverflow.Ellipsis)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(29.dp)
                .background(Color(0xFFFFFAF4))
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "用户",
                color = Color(0xFF202753),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start
            )
            Text(
                "日期",
                color = Color(0xFF202753),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start
            )
            Text("格子数",
                color = Color(0xFF202753),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start)
        }
    }

    /**
     * Trailing hint row, added only under the condition checked in populateRankList.
     */
    private val listHintContent: @Composable LazyItemScope.() -> Unit = {
        Text("仅显示最近10条",
            color = Color(0xFF8D5F14),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 19.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis)
    }

    /**
     * Rebuilds the lazy list content each time PagedList calls buildList. The header always comes
     * first, even with no data.
     */
    private fun populateRankList(pager: Pager<DataWishJackpotRank>, scope: LazyListScope) = with(scope) {
        item(content = jacketItemContent)
        // The item list is read once here, so the count and the index lookups below use the same
        // snapshot.
        val dataList = pager.items
        // Rows are addressed by index without keys, and all rows share the null content type.
        items(
            dataList.size,
            contentType = { null }
        ) {
            Item(dataList[it])
        }
        // The hint appears only when the pager reports LoadState.Empty while rows already exist,
        // so an empty result never shows it.
        if (pager.state == LoadState.Empty && dataList.isNotEmpty()) {
            item(content = listHintContent)
        }
    }

    @Composable
    fun RankList() {
        // The same pager instance goes to PagedList and to populateRankList, so the rows drawn
        // match the state PagedList tracks.
        val pager = viewModel.pager
        PagedList(
            pager = pager,
            emptyContent = placeholderContent,
            buildList = { populateRankList(pager, this) }
        )
    }

    /**
     * Builds the WebView for the first tab and starts loading the rule page in the same step.
     */
    private fun createWebView(ctx: Context) = WebView(ctx).apply {
        // Uses a hardware layer on API 28 and above and a software layer on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // A transparent background lets the Compose panel colour show behind the page.
        setBackgroundColor(android.graphics.Color.TRANSPARENT)
        settings.apply {
            // Overview mode together with a wide viewport scales the page to fit the view's width,
            // and SINGLE_COLUMN with zoom disabled keeps that layout fixed.
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(false)
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // Loads only when both the state value and its luck_rule are non-null, otherwise the view
        // stays blank. The URL is read once, so later changes to the state do not reload an
        // existing view.
        configState.value?.luck_rule?.let(this::loadUrl)
    }

    @Composable
    fun WebPage() {
        // The factory runs each time this tab enters composition, so switching away and back
        // creates a new WebView and loads the page again. onRelease destroys the old WebView.
        AndroidView(
            factory = { createWebView(it) },
            modifier = Modifier.fillMaxSize(),
            onRelease = { it.destroy() }
        )
    }

    companion object {
        /**
         * Creates a new dialog instance and shows it under a fixed tag, so each call adds a
         * separate dialog.
         */
        fun show(fragmentManager: FragmentManager) {
            WishJackpotRankDialog().show(fragmentManager, "wishJackpotRank")
        }
    }
}
