/*
 * Shows a bottom sheet of red-packet records, loaded page by page with a cursor and grouped under
 * date headers. onViewCreated sets up the header and the list and starts the first load. Later
 * pages come through the adapter's load-more callback, which calls the same getRecords. Each
 * response updates nextCursor, which both picks the next page and decides whether load-more stays
 * on. A failure marks load-more as failed and shows a toast.
 */
package com.quadabex.magpie.ui.stream.packet

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataPacketRecord
import com.quadabex.magpie.util.ToastHelper
import app.databinding.RecordListBinding as DialogStreamPacketAwardsBinding
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.rx2.awaitSingle
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment

class StreamPacketRecordsDialog : PeekSheetDialogFragment() {
    /**
     * Every load-more event calls getRecords, which sends the current nextCursor, so each request
     * asks for the page after the last one received.
     */
    private val adapter = PacketRecordAdapter().apply {
        loadMoreModule.setOnLoadMoreListener {
            getRecords()
        }
    }

    private val binding by viewBinding(DialogStreamPacketAwardsBinding::bind)
    /**
     * Lazy because requireContext only works once the fragment is attached; it is built on the
     * first successful response.
     */
    private val emptyView by lazy { createEmptyView() }
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * An empty cursor asks for the first page; after a response, an empty cursor means there are
     * no more pages.
     */
    private var nextCursor = ""

    private fun createEmptyView() = TextView(requireContext()).apply {
        text = "目前没有红包记录哦~"
        textSize = 16f
        setTextColor(0xffa0a1ac.toInt())
        typeface = Typeface.DEFAULT_BOLD
        gravity = Gravity.CENTER
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dpToPx(200))
    }

    override fun getTheme(): Int {
        return R.style.dialog_slide_anim
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setRoundedTopBackground()
        binding.btnBack.show()
        binding.btnBack.setOnClickListener(::onCloseClick)
        binding.tvTitle.text = "红包记录"
        binding.btnRecords.hideIfVisible()
        binding.recyclerView.adapter = adapter
        getRecords()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_stream_packet_awards, container, false)
    }

    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun getRecords() {
        // The request block, the error handler and the callback that hides the progress bar are
        // passed in that order.
        launchInFragment({
            val resBody = ApiClient.smApi.getPacketRecords(nextCursor).awaitSingle()
            val dataList = resBody.data!!

            // The empty view is attached only after a response arrives, so its text does not show
            // while the first request is pending.
            if (!adapter.hasEmptyView()) {
                adapter.setEmptyView(emptyView)
            }
            nextCursor = dataList.next.orEmpty()
            // With no further cursor, load-more is switched off; otherwise loadMoreComplete lets
            // the next scroll to the end fire the listener again.
            if (nextCursor.isEmpty()) {
                adapter.loadMoreModule.isEnableLoadMore = false
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }

            val sectionItems = mutableListOf<SectionItem>()
            dataList.list?.forEachIndexed { index, item ->
                val record = item as DataPacketRecord
                // The first record of a page is compared with the last record already shown
                val prev = when (index) {
                    0 -> {
                        // Each page added here ends with a record item, so the adapter's last item
                        // is a record, or null before the first page.
                        val historyRecord = adapter.data.lastOrNull()
                        historyRecord?.data as? DataPacketRecord
                    }
                    else -> dataList.list!![index - 1] as DataPacketRecord?
                }
                // created_at is in seconds, e.g. 86400.0 becomes 86400000 ms. A null prev formats
                // time 0, so the first record gets a header unless it falls on that same day.
                val prevDateStr = dateFormat.format(((prev?.created_at ?: 0.0) * 1000).toLong())
                val currentDateStr = dateFormat.format(Date((record.created_at * 1000).toLong()))
                // Insert a date header whenever the day changes
                if (currentDateStr != prevDateStr) {
                    sectionItems.add(SectionItem(currentDateStr))
                }
                sectionItems.add(SectionItem(record))
            }
            // addData appends, so earlier pages stay in the list.
            adapter.addData(sectionItems)
        }, { ex -> onLoadError(ex) }, { hideProgress() })
    }

    private fun hideProgress() {
        binding.progress.hideIfVisible()
    }

    private fun onLoadError(ex: Throwable) {
        // nextCursor is left unchanged, so a retried load asks for the same page again.
        adapter.loadMoreModule.loadMoreFail()
        ToastHelper.showError(requireContext(), ex.message)
    }

    companion object {
        /**
         * The dialog is always added under the same fragment tag.
         */
        fun show(fragmentManager: FragmentManager) {
            StreamPacketRecordsDialog().show(
                fragmentManager,
                "packet_records_dialog"
            )
        }
    }
}
