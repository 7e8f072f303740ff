/*
 * Turns each DataPacketRSRecord into a list row and sends a tap on the row to a packet screen. Tab
 * 1 shows the coin count as a negative amount in a fixed color, plus a status label and a
 * joined/total progress line. Other tabs show a plus sign only for type 0, use the record_count
 * color resource and hide the extra text. A tap on a live-origin record opens
 * PacketAwardsActivity, except on tab 1 while its status is below 2. Any other record opens
 * OpenPacketActivity.
 */
package com.quadabex.magpie.ui.wallet

import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.NoticeItemBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.getColor
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setCompoundDrawable
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataPacketRSRecord
import com.quadabex.magpie.ui.packet.OpenPacketActivity
import com.quadabex.magpie.ui.packet.PacketAwardsActivity
import com.quadabex.magpie.ui.stream.packet.EnumPacketFrom
import com.quadabex.magpie.util.TimeFormatter
import com.quadabex.magpie.util.ToastHelper

/**
 * tab is fixed for the adapter's lifetime, and only the value 1 gets the spent-record layout;
 * every other value takes the else branch.
 */
class PacketRecordAdapter(val tab: Int) : BindingQuickAdapter<DataPacketRSRecord, NoticeItemBinding>(R.layout.item_packet_record), LoadMoreModule {

    override fun convertBinding(
        binding: NoticeItemBinding,
        holder: BaseViewHolder,
        item: DataPacketRSRecord
    ) {
        binding.apply {
            tvTitle.text = item.title
            // created_at is multiplied by 1000 before formatting, so it is read as seconds and
            // passed on as milliseconds.
            tvTime.text = TimeFormatter.formatRelativeTime((item.created_at * 1000).toLong())
            if (tab == 1) {
                tvCount.text = "-${item.coin_count}"
                tvCount.setTextColor(0xFFF0304E.toInt())
                // Live packets map status 0 and 1 to one label and every other status to the
                // other. Other origins label only statuses 2 and 3 and use an empty prefix for the
                // rest.
                val msg = if (item.obj_from == EnumPacketFrom.Live.value) {
                    when (item.status) {
                        0, 1 -> "未开奖"
                        else -> "已开奖"
                    }
                } else {
                    when (item.status) {
                        2 -> "已领完"
                        3 -> {
                            // Status 3 counts as fully claimed when every share was joined. For
                            // example, 5/5 gives the fully claimed label and 3/5 gives the expired
                            // label.
                            if (item.join_count != item.total_count) "已过期"
                            else "已领完"
                        }
                        else -> ""
                    }
                }
                tvExtra.show()
                // The label is glued to the counts, so an empty label leaves only the counts, for
                // example "3/5" followed by the unit.
                tvExtra.text = "${msg}${item.join_count}/${item.total_count}个"
            } else {
                tvCount.text = "${if (item.type == 0) "+"  else ""}${item.coin_count}"
                tvCount.setTextColor(getColor(context, R.color.record_count))
                // tvExtra is hidden explicitly on this path so that a row bound outside tab 1
                // never shows leftover progress text.
                tvExtra.hideIfVisible()
            }
            // The listener is set again on every bind so that it captures the current item, and a
            // recycled row never opens the record it showed before.
            root.setOnClickListener {
                onRecordClick(item, this@PacketRecordAdapter, it)
            }
        }
    }

    private fun onRecordClick(record: DataPacketRSRecord, adapter: PacketRecordAdapter, view: View) {
        if (record.obj_from == EnumPacketFrom.Live.value) {
            // Status below 2 matches the undrawn label above. On other tabs, or once drawn, a live
            // record goes straight to the awards screen.
            if (record.status < 2 && adapter.tab == 1) {
                ToastHelper.showError(adapter.context, "暂未开奖")
                return
            }
            PacketAwardsActivity.start(adapter.context, record.id)
        } else {
            OpenPacketActivity.start(adapter.context, record.id, true)
        }
    }

    /**
     * Every bound count view gets a right arrow drawable.
     */
    override fun onViewBound(binding: NoticeItemBinding) {
        binding.tvCount.setCompoundDrawable(right = R.drawable.ic_arrow_right)
    }
}
