/*
 * Shows one treasure map as a Compose bottom sheet: a map header, a four-column grid of boxes, two
 * seek buttons, a ticket footer, and overlays for the combo row, the low-ticket hint and the seek
 * result. The map comes in through the fragment arguments, while tickets, the notice and the buy
 * gift come from the stream view model's JonesTool. The screen is driven by Compose-state fields,
 * so the coroutines in seek, startComboBuy and the combo countdown update it just by writing them.
 * Every seek that passes its guards ends, on success or failure, by reloading the ticket count and
 * the grid.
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
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment
import coil.compose.AsyncImage
import com.quadabex.magpie.R
import com.quadabex.magpie.model.DataJonesHistory
import com.quadabex.magpie.model.DataJonesMap
import com.quadabex.magpie.model.DataJonesSeekItem
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.ui.stream.gifts.VAPEffectView
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle

/**
 * One treasure map: tickets open its chests, a long press on the ticket buys them one after
 * another, and the finds show when the dig is over.
 */
class JonesSeekDialog() : PeekSheetDialogFragment() {
    /**
     * Stores the map in the arguments bundle, so a fragment that the system recreates through the
     * empty constructor still finds it.
     */
    constructor(map: DataJonesMap) : this() {
        arguments = bundleOf("map" to map)
    }

    /**
     * Read on first use; it throws if the dialog was created without a map argument.
     */
    private val map by lazy { requireArguments().getParcelable<DataJonesMap>("map")!! }

    companion object {
        fun show(map: DataJonesMap, fragmentManager: FragmentManager) {
            JonesSeekDialog(map).show(fragmentManager, "jones_seek")
        }
    }

    private val items = mutableStateListOf<DataJonesSeekItem>()
    private var histories: List<DataJonesHistory> = emptyList()
    private val comboGifts = mutableStateListOf<Gift>()
    private var comboActive by mutableStateOf(false)
    private var comboJob: Job? = null
    private var comboCount by mutableStateOf(0)
    private var seeking by mutableStateOf(false)
    var _isHintShown by mutableStateOf(false)
    private var seekResult by mutableStateOf<List<Gift>?>(null)

    /**
     * The JvmName stops this delegated property's generated getter from clashing with
     * getEffectView() on the JVM. The view is built on first access.
     */
    @get:JvmName("effectViewLazy") private val effectView by lazy { VAPEffectView(requireContext()) }

    fun getCurrentMap() = map

    fun getTool(): JonesTool = (requireActivity() as BaseStreamActivity).streamViewModel().jones

    fun getEffectView() = effectView

    fun getComboGifts() = comboGifts

    fun isSeeking() = seeking

    fun isHintShown() = _isHintShown

    /**
     * Converts a peek height of 522 dp to pixels with the system density, so a density of 3.0
     * gives 1566 px.
     */
    override fun computePeekHeight() = (522 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent { JonesSeekDialogContent(this@JonesSeekDialog).Content() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTool().refreshTicket()
        getTool().refreshNotice()
        refreshAllGifts()
    }

    /**
     * Fetches the map's boxes and history. The state list is cleared and refilled in place so the
     * grid recomposes. A null data field throws and ends in the error toast, and a missing history
     * becomes an empty list.
     */
    fun refreshAllGifts() {
        launchInFragment({
            val seek = ApiClient.smApi.getTreasureHunt(map.id).awaitSingle().data!!
            items.clear()
            items.addAll(seek.list)
            histories = seek.history.orEmpty()
        }, { ToastHelper.showError(requireContext(), it.message) })
    }

    /**
     * The animation and the request run one after the other; the finds come in one by one.
     */
    private fun seek(count: Int) {
        // Because seeking is set before the coroutine starts, a second tap returns here until the
        // first seek has finished.
        if (seeking) return
        // For example, with 5 tickets, seek(10) only shows the not-enough toast and sends no
        // request.
        if (getTool().count < count) {
            ToastHelper.showInfo(requireContext(), "门票不足")
            return
        }
        // Disables both seek buttons and hides the low-ticket hint until the finally block clears
        // it.
        seeking = true
        _isHintShown = false
        launchInFragment({
            try {
                val result = fetchSeekResult(count)
                playSeekAnimation()
                showResultSequence(result.list)
                // This is set only after the result sequence has finished, and a non-null value
                // opens the result overlay.
                seekResult = result.list
            } finally {
                seeking = false
                getTool().refreshTicket()
                refreshAllGifts()
            }
        }, { ToastHelper.showError(requireContext(), it.message) })
    }

    fun startComboBuy() {
        // Returns silently when no ticket gift is set or no stream is current.
        val gift = getTool().gift ?: return
        val stream = (requireActivity() as BaseStreamActivity).currentStream() ?: return
        // Cancels any running loop first, so a new press does not start a second buy loop next to
        // the old one.
        comboJob?.cancel()
        comboJob = launchInFragment({
            // Buys one ticket every 300 ms until the job is cancelled. If a purchase throws, the
            // loop ends and the error is shown.
            while (true) {
                buyTickets(gift.id, mapOf("live_id" to stream.id, "count" to 1))
                delay(300)
            }
        }, { ToastHelper.showError(requireContext(), it.message) })
    }

    fun cancelComboBuy() {
        comboJob?.cancel()
        comboJob = null
        // Reloads the ticket count once buying has stopped.
        getTool().refreshTicket()
    }

    fun `$callSetComboActive`(active: Boolean) {
        comboActive = active
    }

    fun `$callAddComboGift`() {
        // The counter gives each entry a distinct id, and new entries go to the front. The count
        // rises even when no gift is set.
        comboCount++
        getTool().gift?.let { comboGifts.add(0, it.copy(id = comboCount.toString())) }
    }

    /**
     * The combo row closes two seconds after the last ticket bought.
     */
    fun `$callStartComboCountdown`() {
        // Takes a snapshot of the counter. Any ticket added during the 2 s wait bumps comboCount,
        // so this countdown sees a mismatch and leaves the clearing to the newer one. For example,
        // if it started at 3 and a buy makes the count 4, only the countdown started at 4 clears
        // the row.
        val count = comboCount
        launchInFragment({
            delay(2000)
            if (count == comboCount) {
                comboActive = false
                comboGifts.clear()
            }
        })
    }

    @Composable
    fun MapIntroAt() {
        Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            Column {
                Text(map.name, color = Color.White, fontSize = 16.sp)
                Text("宝箱 ${map.count}/${map.max_count}", color = Color.White, fontSize = 12.sp)
            }
            // The history dialog gets the histories list as last loaded at the moment of the tap.
            Text("历史", color = Color(0xFFFDDB41), fontSize = 13.sp,
                modifier = Modifier.clickable { JonesHistoryDialog.show(map, histories, childFragmentManager) })
        }
    }

    @Composable
    fun GiftsGridAt(columnScope: ColumnScope) {
        with(columnScope) {
            // weight(1f) needs the ColumnScope passed in, and it lets the grid take the column's
            // remaining height.
            LazyVerticalGrid(GridCells.Fixed(4), Modifier.weight(1f).fillMaxWidth().padding(horizontal = 12.dp)) {
                // The count is read from the state list, so the clear and refill in
                // refreshAllGifts recompose the grid.
                items(items.size, contentType = GiftsGridContentTypeItems({ null }, items), itemContent = { GiftsGridItemContent(items).invoke(this, it) })
            }
        }
    }

    @Composable
    fun BtnsRow() {
        Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            SeekButton("寻宝1次") { seek(1) }
            SeekButton("寻宝10次") { seek(10) }
        }
    }

    @Composable
    private fun SeekButton(text: String, onClick: () -> Unit) {
        Box(Modifier.size(110.dp, 40.dp).background(Color(0xFFFF6D02), RoundedCornerShape(50)).clickable(enabled = !seeking, onClick = onClick),
            contentAlignment = Alignment.Center) {
            Text(text, color = Color.White, fontSize = 14.sp)
        }
    }

    @Composable
    fun FooterAt() {
        val tool = getTool()
        // Keyed on Unit, so recomposition does not restart the gesture handler; comboPressInput
        // handles the presses.
        Row(
            Modifier.fillMaxWidth().padding(12.dp).pointerInput(Unit) { comboPressInput(this@JonesSeekDialog) },
            horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
        ) {
            tool.gift?.let { AsyncImage(it.thumb, it.name, Modifier.size(28.dp)) }
            Text(" 门票 ${tool.count}（长按购买）", color = Color.White, fontSize = 13.sp)
        }
    }

    @Composable
    fun ComboLayoutAt(boxScope: BoxScope) {
        // The row stays while combo is active or entries remain, and it is dropped only when both
        // are off.
        if (!comboActive && comboGifts.isEmpty()) return
        with(boxScope) {
            LazyRow(Modifier.align(Alignment.BottomCenter).padding(bottom = 120.dp)) {
                items(comboGifts.size) { index -> with(ComboItemContent(comboGifts, this@JonesSeekDialog)) { Content(index) } }
            }
        }
    }

    @Composable
    fun ComboGiftItem(gift: Gift) {
        Column(Modifier.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            AsyncImage(gift.thumb, gift.name, Modifier.size(40.dp))
            Text("x${gift.count}", color = Color.White, fontSize = 12.sp)
        }
    }

    @Composable
    fun HintTipAt() {
        // The hint shows only when there are no tickets and no seek is running.
        if (getTool().count > 0 || seeking) return
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Text("门票不足，长按门票可连续购买", color = Color(0xFF553E03), fontSize = 12.sp,
                modifier = Modifier.padding(bottom = 56.dp).background(Color.White, RoundedCornerShape(8.dp)).padding(8.dp))
        }
    }

    @Composable
    fun SeekResultDialogAt() {
        val result = seekResult ?: return
        // Tapping the dimmed backdrop clears seekResult, which closes the overlay.
        Box(Modifier.fillMaxSize().background(Color(0x99000000)).clickable { seekResult = null }, contentAlignment = Alignment.Center) {
            Column(Modifier.background(Color(0xFFFFBC81), RoundedCornerShape(16.dp)).padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally) {
                Text("寻宝结果", color = Color.Black, fontSize = 17.sp)
                LazyVerticalGrid(GridCells.Fixed(4), Modifier.padding(top = 8.dp)) {
                    items(result.size, itemContent = { SeekResultGiftItems(result, this@JonesSeekDialog).invoke(this, it) })
                }
            }
        }
    }

    @Composable
    fun `$callSeekResultItem`(gift: Gift, modifier: Modifier) {
        Column(modifier.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            AsyncImage(gift.thumb, gift.name, Modifier.size(48.dp))
            Text("${gift.name} x${gift.count}", color = Color.Black, fontSize = 11.sp, maxLines = 1)
        }
    }
}
