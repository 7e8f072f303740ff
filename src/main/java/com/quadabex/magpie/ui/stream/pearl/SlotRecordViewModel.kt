/*
 * Loads slot records page by page and turns each record into an entry with a formatted time and a
 * month tag. The tag is set only on the first record seen for each month label. Seen labels are
 * kept in a set that resets when loading starts from an empty cursor.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiClient
import com.quadabex.magpie.compose.Pager
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.util.DateFormatUtil
import kotlinx.coroutines.rx2.awaitSingle as o
import java.util.Calendar
import java.util.Date

class SlotRecordViewModel : ViewModel() {

    private val seenMonthLabels = mutableSetOf<String>()
    /**
     * This is read once at construction, so "now" for month labels is when the view model was
     * created.
     */
    private val calendar = Calendar.getInstance()

    // Label of the record's month relative to the current month
    private fun monthLabel(date: Date): String {
        val cal = Calendar.getInstance().apply { time = date }
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val nowYear = calendar.get(Calendar.YEAR)
        val nowMonth = calendar.get(Calendar.MONTH)
        // This counts the months back from now. For example, now at year Y month 0 and a record at
        // year Y-1 month 11 give 12 + (0 - 11) = 1.
        val delta = (nowYear - year) * 12 + (nowMonth - month)
        return when (delta) {
            0 -> "本月"
            1 -> "上月"
            else -> "$year-${month + 1}"
        }
    }

    val pager = Pager(viewModelScope) { cursor: String ->
        if (cursor.isEmpty()) {
            // An empty cursor means the first page, so month tags start over.
            seenMonthLabels.clear()
        }
        val response = ApiClient.smApi.getSlotRecords(cursor).o()
        val page = response.data!!
        DataList(
            next = page.next,
            list = page.list.orEmpty().map { record ->
                val date = Date(record.created_at.toLong() * 1000)
                val label = monthLabel(date)
                val firstInMonth = label !in seenMonthLabels
                if (firstInMonth) seenMonthLabels.add(label)
                SlotEntry(
                    record = record,
                    monthTag = if (firstInMonth) label else "",
                    timeStr = DateFormatUtil.formatDate(date, "yyyy-MM-dd HH:mm:ss")
                )
            }
        )
    }
}
