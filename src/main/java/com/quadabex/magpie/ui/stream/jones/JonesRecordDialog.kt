/*
 * Shows the user's records in three tabs, each backed by its own Pager. Each pager's loader reads
 * the month property at the time it runs. The tab and month are Compose state, so changing either
 * recomposes the content. changeMonth moves monthOffset, rewrites month and resets every pager.
 * PagerLayout then asks the pager of the current tab to load, keyed on both the pager and the
 * month. onCreateView hands this fragment to ContentComposable to render.
 */
package com.quadabex.magpie.ui.stream.jones

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.Pager
import com.quadabex.magpie.model.DataJonesRecordLuck
import com.quadabex.magpie.model.DataJonesRecordOpen
import com.quadabex.magpie.model.DataJonesRecordTicket
import com.quadabex.magpie.model.DataList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.rx2.awaitSingle

/**
 * My treasure-hunt records of one month: the maps opened, the tickets bought and the lucky finds.
 */
class JonesRecordDialog : PeekSheetDialogFragment() {

    companion object {
        fun show(fragmentManager: FragmentManager) {
            JonesRecordDialog().show(fragmentManager, "jones_record")
        }
    }

    /**
     * The order of titles matches the order of pagers. Index 0 uses open records, 1 ticket records
     * and 2 luck records.
     */
    private val tabs = listOf("开启记录", "门票记录", "幸运记录")

    /**
     * Holds the index of the selected tab. It is Compose state, so a tab click recomposes the tab
     * row and the pager area.
     */
    private var tab by mutableIntStateOf(0)

    /**
     * The month shown, as the "yyyy-MM" text that the records are asked for.
     */
    private var month by mutableStateOf(monthText(0))

    /**
     * 0 is the current month and -1 the month before. changeMonth keeps it at 0 or below.
     */
    private var monthOffset = 0

    /**
     * The loaders read month whenever they run, not when they are created, so a reset followed by
     * a load fetches the newly chosen month. Each result is cast to DataList<Any?> so that all
     * three pagers share one type.
     */
    @Suppress("UNCHECKED_CAST")
    private val pagers = listOf<Pager<Any?>>(
        Pager(lifecycleScope, false) { ApiClient.smApi.getTreasureHuntOpenRecords(month).awaitSingle().data!! as DataList<Any?> },
        Pager(lifecycleScope, false) { ApiClient.smApi.getTreasureHuntTicketRecords(month).awaitSingle().data!! as DataList<Any?> },
        Pager(lifecycleScope, false) { ApiClient.smApi.getTreasureHuntLuckRecords(month).awaitSingle().data!! as DataList<Any?> },
    )

    /**
     * Works from today's date. An offset of -1 in the first month of a year gives the last month
     * of the previous year, because Calendar.add carries over into the year field.
     */
    private fun monthText(offset: Int): String {
        val calendar = Calendar.getInstance().apply { add(Calendar.MONTH, offset) }
        return SimpleDateFormat("yyyy-MM", Locale.CHINA).format(calendar.time)
    }

    /**
     * Takes epoch seconds. 1.2345 becomes 1234 ms, since the conversion to Long drops any fraction
     * of a millisecond.
     */
    private fun timeText(seconds: Double) =
        SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(Date((seconds * 1000).toLong()))

    /**
     * A later month than the current one is never asked for.
     */
    private fun changeMonth(delta: Int) {
        // At offset 0, a delta of 1 would give 1 and is refused. From -2, a delta of 1 gives -1
        // and is allowed. There is no lower bound.
        if (monthOffset + delta > 0) return
        monthOffset += delta
        month = monthText(monthOffset)
        // All three pagers are reset, not only the visible one, so switching tabs afterwards also
        // loads the new month.
        pagers.forEach { it.reset() }
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    /**
     * 522 dp, converted with the system density. At a density of 3 it comes to 1566 px.
     */
    override fun computePeekHeight() = (522 * Resources.getSystem().displayMetrics.density).toInt()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent { ContentComposable(this@JonesRecordDialog).RenderContent() }
        }

    @Composable
    fun HeaderLayout() {
        Box(Modifier.fillMaxWidth().height(48.dp), contentAlignment = Alignment.Center) {
            Text("寻宝记录", color = Color.Black, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        }
    }

    @Composable
    fun TabsLayout() {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Clicking a title stores its index in tab, which also makes that title bold and
            // black.
            tabs.forEachIndexed { index, title ->
                Text(
                    title,
                    modifier = Modifier.clickable { tab = index }.padding(8.dp),
                    color = if (index == tab) Color.Black else Color(0x99000000),
                    fontSize = 15.sp,
                    fontWeight = if (index == tab) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }

    @Composable
    fun MonthLayout() {
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            Text("<", modifier = Modifier.clickable { changeMonth(-1) }.padding(horizontal = 12.dp), fontSize = 16.sp)
            // The month text is the target state, so the label animates each time changeMonth sets
            // a new text.
            AnimatedContent(month, label = "month", content = JonesRecordDialogSingletons.animatedDateText)
            Text(">", modifier = Modifier.clickable { changeMonth(1) }.padding(horizontal = 12.dp), fontSize = 16.sp)
        }
    }

    @Composable
    fun PagerLayout(rootColumnScope: ColumnScope) {
        val pager = pagers[tab]
        // Re-launched when the selected tab changes the pager, or when month changes.
        LaunchedEffect(pager, month) { pager.ensureLoaded() }
        with(rootColumnScope) {
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // An empty pager shows the shared empty placeholder in place of the list.
                if (pager.isEmpty) {
                    Box(Modifier.align(Alignment.Center)) { JonesRecordDialogSingletons.emptyContent() }
                } else {
                    val items = pager.items
                    LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                        // Each row's content type comes from the item at that index, so rows of
                        // different record types are not reused for each other.
                        items(
                            items.size,
                            contentType = PagerLayoutItemsContentTypeLambda(PagerLayoutItemsNullLambda, items)
                        ) { index ->
                            PagerLayoutItemsContent(items, this@JonesRecordDialog).invoke(this, index)
                            // The next page is asked for when the last row shows.
                            if (index == items.lastIndex && pager.isIdle) LaunchedEffect(index) { pager.load(false) }
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun FooterLayout(rootColumnScope: ColumnScope) {
        with(rootColumnScope) {
            // An empty 24 dp spacer kept below the list.
            Box(Modifier.fillMaxWidth().height(24.dp).align(Alignment.CenterHorizontally))
        }
    }

    @Composable
    private fun RecordRow(title: String, time: Double, extra: @Composable () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(title, color = Color.Black, fontSize = 14.sp)
                Text(timeText(time), color = Color(0x99000000), fontSize = 12.sp)
            }
            extra()
        }
    }

    @Composable
    fun OpenRecordItem(item: DataJonesRecordOpen) {
        // The extra line is a horizontal list with one cell per entry in item.values.
        RecordRow("${item.map_name} x${item.count}", item.created_at) {
            LazyRow {
                items(
                    item.values.size,
                    contentType = OpenRecordItemsContentTypeLambda(OpenRecordItemsNullLambda, item.values)
                ) { OpenRecordItemsContent(item.values).invoke(this, it) }
            }
        }
    }

    @Composable
    fun TicketRecordItem(item: DataJonesRecordTicket) {
        RecordRow("门票 x${item.count}", item.created_at) {
            Text("${item.value}钻", color = Color(0xFFDA7B36), fontSize = 13.sp)
        }
    }

    @Composable
    fun LuckRecordItem(item: DataJonesRecordLuck) {
        RecordRow("${item.map_name} ${item.item_name} x${item.count}", item.created_at) {
            // No user adds no extra line. A user without a remarkName shows empty text.
            item.user?.let { Text(it.remarkName ?: "", color = Color(0xFFDA7B36), fontSize = 13.sp) }
        }
    }
}
