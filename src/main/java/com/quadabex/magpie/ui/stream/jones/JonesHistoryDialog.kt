/*
 * A bottom-sheet dialog that shows one map's name and, for a chosen history entry, a four-column
 * paged grid of items fetched from the API. The map and the history list travel in fragment
 * arguments, and lazy properties read them back, so a recreated fragment can rebuild the same
 * screen. The selected history lives in Compose state. The popup in Title changes it, which
 * recomposes GiftGrid with that history's pager, and a LaunchedEffect then starts that pager's
 * first load. With no histories, the dialog shows an empty page and hides the selector.
 */
package com.quadabex.magpie.ui.stream.jones

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.compose.LoadState
import com.quadabex.magpie.compose.PagedGrid
import com.quadabex.magpie.compose.Pager
import com.quadabex.magpie.compose.PopupState
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.SmPopup
import com.quadabex.magpie.model.DataJonesHistory
import com.quadabex.magpie.model.DataJonesMap
import com.quadabex.magpie.util.DateFormatUtil
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment
import kotlinx.coroutines.rx2.awaitSingle
import java.util.Date

class JonesHistoryDialog() : PeekSheetDialogFragment() {
    /**
     * Packs both values into the argument Bundle instead of fields, because the framework
     * recreates fragments through the no-argument constructor and only the arguments come back.
     */
    constructor(map: DataJonesMap, histories: List<DataJonesHistory>) : this() {
        arguments = bundleOf("map" to map).apply { putParcelableArrayList("histories", ArrayList(histories)) }
    }

    /**
     * Read on first access and asserted non-null with !!, so it throws if the dialog was built
     * without the "map" argument or it is read before arguments exist.
     */
    val map by lazy { requireArguments().getParcelable<DataJonesMap>("map")!! }
    /**
     * Same as map: a missing "histories" entry throws on first access, while an empty list is
     * allowed and leads to the empty-page branch.
     */
    val histories: List<DataJonesHistory> by lazy { requireArguments().getParcelableArrayList<DataJonesHistory>("histories")!! }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun computePeekHeight(): Int {
        // Converts 522 dp to pixels with the system display density; at density 2.75 this gives
        // 1435.5, which toInt truncates to 1435.
        return (522 * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * One pager per history, built on first use. Nothing loads here; loading
     * starts from GiftGrid once a history is selected. Histories that compare equal share one
     * pager. A response with null data throws inside load.
     */
    private val pagers by lazy { histories.associateWith { history ->
        Pager(
            lifecycleScope,
            initialLoad = false,
            sourceFetch = { ApiClient.smApi.getTreasureHuntHistory(map.id, history.id).awaitSingle().data!! },
        )
    } }

    /**
     * Starts on the first history, or null when the list is empty. Because this is Compose state,
     * every composable that reads selected recomposes when it changes.
     */
    private val selectedState by lazy { mutableStateOf(histories.getOrNull(0)) }
    /**
     * Reads and writes go straight to selectedState, so assigning this property is what drives
     * recomposition.
     */
    private var selected: DataJonesHistory?
        get() = selectedState.value
        set(value) { selectedState.value = value }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                color = Color(0xFFFFBC81),
                                shape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
                            )
                    ) {
                        Title()
                        // Chooses between the empty page and the grid once, from the immutable
                        // argument list; the title bar is shown in both cases.
                        if (histories.isEmpty()) {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                JonesEmptyPage()
                            }
                        } else {
                            GiftGrid()
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun GiftGrid() {
        // GiftGrid is reached only when histories is non-empty, and selected is only ever set to
        // one of its elements, so the lookup finds a pager whose key equals the selection.
        val pager = pagers[selected]!!

        // Loads the first page when the selected history has not been loaded yet
        LaunchedEffect(pager) {
            // The effect is keyed on the pager, so it runs again only when the selection switches
            // to a different pager. Switching back to a pager that already holds items skips the
            // load because the list is not empty.
            if (pager.items.isEmpty() && pager.state == LoadState.Success) pager.load(true)
        }

        PagedGrid(
            pager = pager,
            columns = 4,
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp)
        ) {
            // Items are keyed by id so each cell keeps its identity as pages are appended. Compose
            // lazy grids reject duplicate keys, so the same id on two items would throw.
            items(pager.items, key = { it.id }) { item ->
                JonesSeekItem(item)
            }
        }
    }

    @Composable
    private fun Title() {
        Box(
            modifier = Modifier
                .height(52.dp)
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
        ) {
            RImage(
                R.drawable.ic_close,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(28.dp)
                    .clickable { dismissAllowingStateLoss() }
            )
            Text(
                text = map.name,
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            // The time selector is drawn only when there is something to choose from.
            if (histories.isNotEmpty()) {
                // The dismissible flag is used as the open/closed switch: tapping the pill sets it
                // true, the arrow rotates while it is true, and dismissal or a choice sets it
                // false. remember keeps it across recompositions.
                val popupState = remember { PopupState(false, false) }
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(110.dp, 28.dp)
                        .background(
                            color = Color(0xFFFFCB9D),
                            shape = RoundedCornerShape(50)
                        )
                        .clickable { popupState.dismissible = true },
                    horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Animates only when the formatted string changes. A null selection falls back
                    // to 0.0, which formatTime turns into an empty label.
                    AnimatedContent(formatTime(selected?.created_at ?: 0.0)) {
                        Text(
                            text = it,
                            fontSize = 12.sp,
                            color = Color(0xFF684B1B),
                            textAlign = TextAlign.Center,
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp)
                        )
                    }
                    // Rotates the arrow between 0° and 180° to follow the popup's open state.
                    val angle by animateFloatAsState(
                        if (popupState.dismissible) 180f
                        else 0f
                    )
                    RImage(
                        R.drawable.ic_arrow_down,
                        modifier = Modifier
                            .size(8.dp, 5.dp)
                            .graphicsLayer { rotationZ = angle }
                    )

                    SmPopup(
                        popupState,
                        onDismissRequest = { popupState.dismissible = false },
                        offsetY = 6.dp
                    ) {
                        Column(
                            modifier = Modifier
                                .width(110.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .shadow(16.dp, RoundedCornerShape(4.dp))
                                .padding(bottom = 1.dp)
                                .background(color = Color(0xFFFFE9D5))
                        ) {
                            // Lists every history in argument order, with one 32 dp row each.
                            histories.forEach { history ->
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(32.dp)
                                        .clickable {
                                            // Updating the state recomposes both the title label
                                            // and GiftGrid, which switches to this history's
                                            // pager; the popup is then closed.
                                            selected = history
                                            popupState.dismissible = false
                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = formatTime(history.created_at),
                                        color = if (history == selected) Color(0xFFFF3357) else Color.Black,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun formatTime(secondsSince1970: Double): String {
        // Zero marks a missing timestamp and yields an empty label rather than the 1970 epoch
        // date.
        if (secondsSince1970 == 0.0) return ""
        // Converts seconds to milliseconds after toLong drops any fraction: 1700000000.9 becomes
        // 1700000000, then 1700000000000 ms, formatted as month-day and 24-hour time.
        return DateFormatUtil.formatDate(Date(secondsSince1970.toLong() * 1000), "MM-dd HH:mm")
    }

    companion object {
        /**
         * Builds the dialog through the argument-carrying constructor and shows it under the
         * "jones_history" tag.
         */
        fun show(map: DataJonesMap, histories: List<DataJonesHistory>, fragmentManager: FragmentManager) {
            JonesHistoryDialog(map, histories).show(fragmentManager, "jones_history")
        }
    }
}
