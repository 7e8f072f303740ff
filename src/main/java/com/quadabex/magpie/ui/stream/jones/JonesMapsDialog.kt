/*
 * Shows a bottom sheet that lists the maps held by the host activity's JonesTool in a two-column
 * grid of square tiles, under a header row, with a floating button that opens a random map. The
 * tool is fetched lazily from the activity's view model, started once the view exists and stopped
 * when the view is destroyed. Until the tool has any maps, a loading indicator takes the place of
 * the notice and the grid. Tapping a tile or the random button passes the chosen DataJonesMap to
 * JonesSeekDialog as a child dialog.
 */
package com.quadabex.magpie.ui.stream.jones

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import app.widget.PeekSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.LoadingProgress
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.compose.SmImage
import com.quadabex.magpie.compose.dpToPx
import com.quadabex.magpie.compose.textSp
import com.quadabex.magpie.model.DataJonesMap
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.util.ImageLoader2
import kotlin.random.Random

class JonesMapsDialog: PeekSheetDialogFragment() {

    companion object {
        /**
         * Each call builds a new instance and shows it under the tag "jones_map".
         */
        fun show(fragmentManager: FragmentManager) {
            val dialog = JonesMapsDialog()
            dialog.show(fragmentManager, "jones_map")
        }
    }

    /**
     * Lazy, so the lookup and cast in resolveTool run on first access, once the fragment is
     * attached, and the same tool is reused after that.
     */
    val tool: JonesTool by lazy {
        resolveTool()
    }

    private fun openSeekDialog(map: DataJonesMap) {
        // Uses the child fragment manager, so the seek dialog is owned by this fragment and not by
        // the activity.
        JonesSeekDialog.show(map, childFragmentManager)
    }

    private fun openRandomMap() {
        // The upper bound is exclusive, so with 4 maps the index is 0 to 3. The button that calls
        // this exists only when maps is non-empty, because MapsGrid is composed only in the
        // non-empty branch of onCreateView; an empty list would make nextInt throw.
        val index = Random.nextInt( 0 ,tool.maps.size)
        val map = tool.maps[index]
        JonesSeekDialog.show(map, childFragmentManager)
    }

    private fun resolveTool(): JonesTool {
        // requireActivity throws if the fragment is detached, and the cast throws if the host is
        // any other activity type.
        val baseStreamActivity = requireActivity() as BaseStreamActivity
        return baseStreamActivity.viewModel.jones
    }

    override fun computePeekHeight(): Int {
        val displayMetrics = Resources.getSystem().displayMetrics

        // Converts 522 dp with the system display density and truncates: a density of 2.75 gives
        // 1435.5, which becomes 1435 px.
        return (522f * displayMetrics.density).toInt()
    }


    @Composable
    fun MapItem(map: DataJonesMap) {
        // fillMaxWidth with aspectRatio 1 makes the tile a square as wide as its grid column, and
        // the clip rounds its corners before the click area is added.
        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(1f)
                .clip(RoundedCornerShape(8.dp))
                .clickable {
                    openSeekDialog(map)
                },
            ) {
            SmImage(url = map.cover, size = ImageLoader2.mediumThumbSize, modifier = Modifier.fillMaxSize())
            // Children of the Box are drawn in order, each later one on top. The top and bottom
            // bands are width/3.8 tall, so a 160 dp tile gets bands of about 42 dp that darken the
            // edges behind the text.
            Box(Modifier.fillMaxWidth().aspectRatio(3.8f).background(Brush.verticalGradient(listOf(Color.Black, Color.Transparent))))
            Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth().aspectRatio(3.8f).background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black))))
            // A positive countdown dims the whole tile with half-transparent black and shows the
            // seconds left before a refresh; zero or a negative value adds no overlay.
            if (map.countdown > 0) {
                Box(Modifier.fillMaxSize().background(Color(0x80000000)), contentAlignment = Alignment.Center) {
                    Text(text = "${map.countdown}秒后刷新", color = Color.White, fontSize = 13.sp)
                }
            }
            // 文字提示背景
            Box(
                modifier = Modifier.height(26.dp)
                    .background(
                        Brush.horizontalGradient(listOf(Color(0xFFFFF2D8), Color(0xFFFFD2A8))),
                        RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 0.dp)
                    )
                    .padding(horizontal = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                // 地图名称
                Text(text = map.name, color = Color.Black, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            }

            // 地图数量
            Row(
                modifier = Modifier.align(Alignment.TopEnd).padding(top = 2.dp, end = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RImage(R.drawable.be, modifier = Modifier.size(24.dp))
                // Shows remaining over maximum: max_count 10 and count 3 give "7/10". While a
                // countdown runs, a fixed label replaces the numbers.
                val text = if (map.countdown > 0) "已开完" else "${map.max_count - map.count}/${map.max_count}"
                Text(text = text, color = Color(0xFFFFE600), fontSize = 12.sp,)
            }
            // 爆出道具
            val gift = map.gift
            // Copying gift into a local val lets the null check smart-cast it, so the reward row
            // is composed only when a gift is present.
            if (gift != null) {
                // 地图奖励
                Row(
                    Modifier.align(Alignment.BottomEnd).padding(end = 5.dp, bottom = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("已开出", color = Color.White, fontSize = 12.sp)
                    SmImage(gift.thumb, modifier = Modifier.padding(horizontal = 4.dp).size(16.dp))
                    // 奖品名字
                    val text = gift.name
                    Text(text, color = Color.White, fontSize = 12.sp,)
                }
            }
        }
    }

    @Composable
    fun MapsGrid() {
        Box(Modifier.fillMaxSize()) {
            // The header item spans both columns. Keying tiles by id keeps each tile's state tied
            // to its map when the list changes, and Compose rejects duplicate keys. The 88 dp
            // bottom padding is more than the button's 24 dp offset plus its 52 dp height, so the
            // last row can scroll clear of it.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                state = rememberLazyGridState(),
                contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 88.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                item(span = { GridItemSpan(2) }) {
                    Properties()
                }
                items(tool.maps, key = { it.id }) { map ->
                    MapItem(map)
                }
            }

            // Declared after the grid inside the same Box, so it is drawn over the grid and stays
            // anchored to the bottom while the grid scrolls.
            RImage(
                resId = R.drawable.ne,
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .align(Alignment.BottomCenter)
                    .size(width = 192.dp, height = 52.dp)
                    .clickable {
                        openRandomMap()
                    },
            )
        }
    }

    @Composable
    fun Properties() {
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(68.dp)
            .background(Color(0xFFFFE9D5), RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            // Each PropertyItem takes weight 1, so the two items split the row's width equally.
            PropertyItem(
                iconRes = R.drawable.ae,
                title = "连环手雷",
                desc = "炸开地图剩余宝箱")
            PropertyItem(
                iconRes = R.drawable.de,
                title = "复制器",
                desc = "获得已开启宝箱的宝物")
        }
    }

    @Composable
    fun RowScope.PropertyItem(iconRes: Int, title: String, desc: String) {
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            RImage(
                resId = iconRes,
                modifier = Modifier.size(44.dp)
            )
            Column(modifier = Modifier.padding(start = 6.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Font sizes are given in dp and passed through dpToPx and then textSp, not set
                // directly in sp.
                Text(text = title, color = Color.Black, fontSize = 14.dp.dpToPx().textSp, fontWeight = FontWeight.Bold)
                // Unbounded wrapContentWidth lets the description measure wider than its half of
                // the row, so it stays on one line and can extend past that half.
                Text(
                    text = desc,
                    modifier = Modifier.wrapContentWidth(Alignment.Start, unbounded = true),
                    color = Color(0xFF553E03),
                    fontSize = 10.dp.dpToPx().textSp
                )
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.e
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, v: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    Column(
                        Modifier.fillMaxSize().background(
                            Color(0xFFFFBC81),
                            RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
                        )
                    ) {
                        JonesTitle {}
                        // The choice between the loading indicator and the content is made each
                        // time this composition runs, based on whether tool.maps is empty.
                        if (tool.maps.isEmpty()) {
                            LoadingProgress()
                        } else {
                            JonesNotice(tool.item)
                            MapsGrid()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with start in onViewCreated, so the tool runs only while this view exists and
        // starts again if the view is recreated.
        tool.stop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        tool.start()
    }
}
