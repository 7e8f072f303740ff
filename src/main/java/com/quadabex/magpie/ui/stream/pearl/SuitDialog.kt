/*
 * Shows a bottom sheet of gift suits for the current stream. It loads the suits from the server
 * once the view exists, draws one tab per suit and a scrolling page for the selected suit, and
 * lets the user send a single gift or the whole suit. The loaded list is a Compose snapshot list
 * and the chosen tab is a Compose int state, so a change to either recomposes the sheet. Each page
 * runs a per-second countdown that reloads the suits when it reaches zero. The suit id and send
 * parameters travel in the fragment arguments, and the stream comes from the host activity, which
 * must be a BaseStreamActivity.
 */
package com.quadabex.magpie.ui.stream.pearl

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.compose.SmImage
import com.quadabex.magpie.compose.dpToPx
import com.quadabex.magpie.compose.textSp
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.model.DataSuit
import com.quadabex.magpie.model.DataSuitGain
import com.quadabex.magpie.model.DataSuitTask
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.ui.launchWithProgress
import com.quadabex.magpie.ui.withProgress
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.util.TimeFormatter
import com.quadabex.magpie.util.showToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment

/**
 * Bottom sheet fragment. The empty primary constructor lets the FragmentManager recreate it, after
 * which every input is read back from the arguments bundle.
 */
class SuitDialog() : PeekSheetDialogFragment() {
    constructor(suitGiftId: String, sendParams: Map<String, Any>) : this() {
        // The map is copied into a HashMap because a Bundle can hold it only as a Serializable,
        // and HashMap is one. Later changes to the caller's map do not reach the dialog.
        arguments = bundleOf("suitGiftId" to suitGiftId, "sendParams" to HashMap(sendParams))
    }

    /**
     * Read lazily from the arguments, so the value survives recreation. The non-null assertion
     * means the dialog must be built through the secondary constructor or show.
     */
    val suitGiftId by lazy { requireArguments().getString("suitGiftId")!! }
    /**
     * The cast is unchecked and relies on the secondary constructor having stored sendParams as a
     * HashMap.
     */
    @Suppress("UNCHECKED_CAST")
    val sendParams by lazy { requireArguments().getSerializable("sendParams") as Map<String, Any> }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            suitGiftId: String,
            sendParams: Map<String, Any>
        ) {
            com.quadabex.magpie.ui.stream.pearl.SuitDialog(suitGiftId, sendParams).show(fragmentManager, "suit")
        }
    }

    /**
     * Resolved on first use by casting the host activity, so the dialog works only inside a
     * BaseStreamActivity. A null result blocks both send paths, and it makes refreshSuits throw on
     * its non-null assertion.
     */
    private val streamEntity: StreamEntity? by lazy { (requireActivity() as BaseStreamActivity).currentStream() }
    /**
     * Backs both the tabs and the page. refreshSuits replaces its whole content, and that
     * recomposes the sheet.
     */
    val suits = mutableStateListOf<DataSuit>()
    var rule = ""
    /**
     * 522 dp converted with the system display density. For example, 522 × 3.0 = 1566 px on a
     * density-3 screen; toInt truncates any fraction.
     */
    override fun computePeekHeight(): Int {
        return (522 * Resources.getSystem().displayMetrics.density).toInt()
    }

    override fun getTheme() = R.style.SmDialog

    /**
     * The tab row writes selectedIndex. The page is drawn only while that index lies inside the
     * list, so an empty list, or one that shrank after a reload, shows just the tabs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(this.requireContext()).apply {
        setContent {
            SmCompositionLocalProvider {
                Column {
                    TabRow { selectedIndex = it }
                    if (selectedIndex < suits.size) {
                        Page(suits[selectedIndex])
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Until this first request finishes, the list is empty and no page is drawn.
        refreshSuits()
    }

    /**
     * Fetches the suit info for this gift id and stream, and awaits the Rx Single through the
     * aliased awaitSingle. It then stores the rule text and swaps in the new list. The page
     * countdown also calls this.
     */
    internal fun refreshSuits() {
        launchInFragment(
            {
                val streamEntity = streamEntity!!
                val result =
                    ApiClient.smApi.getGiftSuitInfo(suitGiftId, streamEntity.id).o().data!!
                rule = result.rule
                // Clearing before adding means each reload replaces the list rather than appending
                // to it.
                suits.clear()
                suits.addAll(result.list)
            },
            {
                // Failure path: shows the error's message as a toast. The list is not touched,
                // because the failing steps all come before the clear.
                showToast(requireContext(), it.message)
            }
        )
    }

    /**
     * Draws one pill per suit. The selected pill animates to full opacity and the others to half.
     * A tap reports its index through onSelect, and the caller writes that index to selectedIndex.
     */
    @Composable
    fun TabRow(onSelect: (Int) -> Unit) {
        Row(
            Modifier
                .padding(top = 10.dp)
                .padding(horizontal = 15.dp)
        ) {
            suits.forEachIndexed { index, suit ->
                val alpha by animateFloatAsState(if (index == selectedIndex) 1f else 0.5f, label = "alpha")
                Box(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .size(72.dp, 36.dp)
                        .background(Color(0x26FFFFFF), RoundedCornerShape(50))
                        .alpha(alpha)
                        .clickable { onSelect(index) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(suit.name, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }

    /**
     * Draws one suit: a reward card with the countdown, a gift card with per-gift and send-all
     * buttons, then the task list. The whole column scrolls vertically.
     */
    @Composable
    fun Page(suit: DataSuit) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 15.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Box(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .height(160.dp)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0x33FFFFFF), RoundedCornerShape(12.dp))
                        .padding(2.dp)
                        .border(
                            width = 0.5.dp,
                            color = Color(0xFFFF98D0),
                            shape = RoundedCornerShape(12.dp)
                        )
                )
                // Local copy of the server countdown. Keying remember on suit.countdown resets it
                // whenever a reload brings a different value, and the effect below restarts on the
                // same key.
                var countdown by remember(suit.countdown) { mutableIntStateOf(suit.countdown) }
                // Ticks the countdown down once per second and reloads the suits when it runs out
                LaunchedEffect(suit.countdown) {
                    while (countdown > 0) {
                        delay(1000)
                        countdown--
                    }
                    // This tests the original value, not the local one. A suit that arrived with
                    // zero therefore never triggers a reload and cannot loop on refreshes, while
                    // one that counted down from a positive value reloads once at zero.
                    if (suit.countdown > 0) {
                        refreshSuits()
                    }
                }
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .size(246.dp, 42.dp)
                        .paint(
                            painterResource(R.drawable.bg_suit_countdown),
                            contentScale = ContentScale.FillBounds
                        ),
                    verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // At zero a fixed prompt is shown in place of the time; any other remaining
                    // seconds go through TimeFormatter.formatDurationSeconds.
                    Text(
                        if (countdown == 0) "送出任意礼物开启倒计时" else TimeFormatter.formatDurationSeconds(countdown),
                        fontSize = 12.dp.dpToPx().textSp,
                        color = Color.White,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        "60秒内送出全部礼物触发以下全部特权",
                        fontSize = 10.dp.dpToPx().textSp,
                        color = Color(0xFFFFC9E3)
                    )
                }
                LazyRow(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(bottom = 10.dp)
                        .height(93.dp),
                    contentPadding = PaddingValues(horizontal = 15.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // One card for each reward in suit.give.
                    items(suit.give) {
                        GainItem(it)
                    }
                }
            }
            Box(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .height(200.dp)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0x33FFFFFF), RoundedCornerShape(12.dp))
                        .padding(2.dp)
                        .border(
                            width = 0.5.dp,
                            color = Color(0xFFFF98D0),
                            shape = RoundedCornerShape(12.dp)
                        )
                )
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .height(115.dp),
                    contentPadding = PaddingValues(horizontal = 15.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally)
                ) {
                    // Gifts whose count is null or not positive are left out of the row.
                    items(suit.gifts.filter { (it.count ?: 0) > 0 }) {
                        GiftItem(it)
                    }
                }
                // The send-all button. A tap calls sendOneKey, which sends the suit at
                // selectedIndex; that is the suit this page shows.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 18.dp)
                        .size(210.dp, 44.dp)
                        .border(0.5.dp, Color(0x33000000), RoundedCornerShape(50))
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    Color(0xFFFFD8D8),
                                    Color(0xFFFFFFFF),
                                    Color(0xFFFFD8D8)
                                )
                            ), RoundedCornerShape(50)
                        )
                        .clickable { sendOneKey() },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        "一键赠送全部",
                        color = Color(0xFFE11168),
                        fontSize = 14.dp.dpToPx().textSp,
                        fontWeight = FontWeight.Bold
                    )
                    // The suit's total price is the sum of coin_count × count over all gifts, with
                    // nulls taken as zero. For example, gifts of (10 coins, count 3) and (5 coins,
                    // count null) give 30 + 0 = 30. It is recomputed on every recomposition of
                    // this column.
                    var coinCount = 0
                    suit.gifts.forEach {
                        coinCount += (it.coin_count ?: 0).times((it.count ?: 0))
                    }
                    Text("${coinCount}钻", fontSize = 11.dp.dpToPx().textSp, color = Color(0x99E11168))
                }
            }
            Text("我的任务", fontSize = 14.sp, color = Color(0x99FFFFFF), modifier = Modifier.padding(top = 20.dp))
            Spacer(modifier = Modifier.height(8.dp))
            // Every task is composed at once inside the scrolling column.
            suit.tasks.forEach {
                TaskItem(it)
            }
            Spacer(modifier = Modifier.height(20.dp))
        }
    }

    /**
     * Compose state for the chosen tab. TabRow's callback writes it; onCreateView, TabRow and
     * sendOneKey read it. refreshSuits does not reset it.
     */
    var selectedIndex by mutableIntStateOf(0)

    @Composable
    fun GainItem(gain: DataSuitGain) {
        Box(
            modifier = Modifier
                .size(90.dp, 93.dp)
                .border(0.5.dp, Color(0xFFFFB7C0), RoundedCornerShape(8.dp))
                .background(Color(0xFFFF82C5), RoundedCornerShape(8.dp))
                .padding(vertical = 6.dp)
        ) {
            SmImage(
                gain.thumb, modifier = Modifier
                    .align(Alignment.TopCenter)
                    .size(52.dp)
            )
            Text(
                gain.name,
                color = Color.White,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
            )
        }
    }

    @Composable
    fun GiftItem(gift: Gift) {
        Box(
            modifier = Modifier
                .size(82.dp, 115.dp)
                .border(1.dp, Color(0xFFFFB4DC), RoundedCornerShape(8.dp))
                .background(Color(0xFFFF82C5), RoundedCornerShape(8.dp)),
        ) {
            SmImage(
                gift.thumb, modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 10.dp)
                    .size(52.dp)
            )
            Text(
                "x${gift.count}",
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 4.dp, end = 4.dp)
                    .border(0.5.dp, Color.White, RoundedCornerShape(50))
                    .background(Color(0xFFF109F3), RoundedCornerShape(50))
                    .padding(horizontal = 6.dp)
            )
            Box(
                Modifier
                    .padding(top = 64.dp)
                    .fillMaxWidth()
                    .height(28.dp),
                contentAlignment = Alignment.Center
            ) {
                Text("${gift.coin_count}钻", fontSize = 13.sp, color = Color(0xCCFFFFFF))
            }
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(25.dp)
                    .background(Color(0xFFFFA3D5), RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp))
                    .clickable { sendSingle(gift) },
                contentAlignment = Alignment.Center
            ) {
                Text("赠送", fontSize = 12.sp, color = Color(0xFFE11168), fontWeight = FontWeight.Bold)
            }
        }
    }

    /**
     * Sends one gift only when the stream has an id; otherwise the tap is ignored. The sending is
     * done by sendSingleAndFinish under withProgress, and any error's message is shown as a toast.
     */
    fun sendSingle(gift: Gift) {
        val streamEntity = streamEntity
        if (streamEntity?.id != null) {
            withProgress({
                sendSingleAndFinish(gift)
            }, {
                showToast(requireContext(), it.message)
            })
        }
    }

    /**
     * Completes the selected suit. It copies sendParams into a new HashMap with suit_id added, so
     * the stored map is never changed. It awaits the request, then closes the sheet.
     */
    fun sendOneKey() {
        // The suit id is taken when the tap happens, before the stream check.
        val suitId = suits[selectedIndex].suit_id
        val streamEntity = streamEntity
        if (streamEntity?.id != null) {
            launchWithProgress({
                ApiClient.smApi.completeLoverSuit(HashMap(sendParams).apply {
                    put("suit_id", suitId)
                }).o()
                // dismissAllowingStateLoss is used because the request may finish after the
                // fragment's state has been saved; plain dismiss would throw in that case.
                dismissAllowingStateLoss()
            })
        }
    }

    /**
     * A task row: name, optional badge image and optional description on the left, status on the
     * right. A task counts as finished once done_count reaches total_count, and finished status
     * text is white rather than dim.
     */
    @Composable
    fun TaskItem(task: DataSuitTask) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(52.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        task.name,
                        fontSize = 14.sp,
                        color = Color.White,
                    )
                    if (!task.thumb.isNullOrEmpty()) {
                        SmImage(
                            task.thumb,
                            contentScale = ContentScale.FillBounds,
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(28.dp, 14.dp)
                        )
                    }
                }
                if (!task.info.isNullOrEmpty()) {
                    Text(
                        task.info,
                        fontSize = 10.sp,
                        color = Color(0x99FFFFFF),
                    )
                }
            }
            val finished = task.done_count >= task.total_count
            Text(
                if (task.total_count > 1) {
                    if (finished) "已完成(${task.done_count}/${task.total_count})" else "未完成(${task.done_count}/${task.total_count})"
                } else {
                    if (finished) "已完成" else "未完成"
                },
                fontSize = 14.sp,
                color = if (finished) Color.White else Color(0x99FFFFFF),
            )
        }
    }
}
