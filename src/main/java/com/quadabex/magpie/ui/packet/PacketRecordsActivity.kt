/*
 * Shows a paged list of packet records grouped under per-day date headers. Pull-to-refresh and the
 * adapter's load-more hook call the view model. Each emitted page state is rebuilt into section
 * items, with a header wherever a record's day differs from the one before it, then handed to the
 * adapter.
 */
package com.quadabex.magpie.ui.packet

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.RefreshTitleBinding as ActivitySimpleListBinding
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.launchInLifecycle
import com.quadabex.magpie.model.DataPacketRecord
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.ListState
import com.quadabex.magpie.ui.stream.packet.PacketRecordAdapter
import com.quadabex.magpie.ui.stream.packet.SectionItem
import java.text.SimpleDateFormat
import java.util.Date

class PacketRecordsActivity : BaseActivity() {
    private val emptyView: View by lazy { createEmptyView() }
    /**
     * The day string is used both to compare records and as header text, so records with equal
     * strings share one header.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    private val adapter = PacketRecordAdapter {
        onRecordClick(it)
    }.apply {
        // Load-more asks the view model for the next page, and the result arrives through the same
        // collector as a refresh.
        loadMoreModule.setOnLoadMoreListener { loadMore() }
    }

    private val binding by viewBinding(ActivitySimpleListBinding::bind)
    val viewModel by viewModels<PacketRecordsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)

        title = "红包记录"

        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { refresh() }

        launchInLifecycle(viewModel.pageState) {
            // Insert a date header whenever the day differs from the previous record
            val newList = arrayListOf<SectionItem>().also { list ->
                it.items?.forEachIndexed { position, item ->
                    val lastItem = if (position == 0) {
                        // For the first record of a further page, the previous one is the last
                        // record already shown in the adapter.
                        if (it.isRefreshing) null
                        else adapter.data.lastOrNull { entry -> entry.data is DataPacketRecord }?.data as? DataPacketRecord
                    } else {
                        it.items!![position - 1]
                    }

                    // created_at is in seconds. With no previous record the time falls back to 0,
                    // the epoch day, so the first record of a refreshed list gets a header unless
                    // it is also on that day.
                    val theLastTime = dateFormat.format(((lastItem?.created_at ?: 0.0) * 1000).toLong())
                    val theNewTime = dateFormat.format(Date((item.created_at * 1000).toLong()))
                    if (theNewTime != theLastTime) {
                        list.add(SectionItem(theNewTime))
                    }

                    list.add(SectionItem(item))
                }
            }

            // Only the items are rebuilt here; the paging flags, cursor and total pass through
            // unchanged.
            adapter.bindPageResult(
                ListState(newList, it.hasMore, it.cursor, it.isRefreshing, it.total),
                emptyView
            )
        }

        // The spinner is shown by hand because this first refresh does not come from a pull
        // gesture.
        binding.refreshLayout.isRefreshing = true
        refresh()
    }

    private fun refresh() {
        viewModel.refresh()
    }

    private fun loadMore() {
        viewModel.loadMore()
    }

    private fun createEmptyView(): View {
        return createTitledView("目前没有红包记录哦~")
    }

    private fun onRecordClick(record: DataPacketRecord) {
        // A tap on a record without a red_packet_id does nothing.
        record.red_packet_id?.let {
            PacketAwardsActivity.start(this, it)
        }
    }
}
