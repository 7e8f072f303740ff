/*
 * Binds one wallet record per row in a load-more list, and subType selects how the amount is
 * shown. When subType is 0, rows show the coin change with a coin icon. For any other value, rows
 * show the money change, formatted with formatPrice and followed by 元. Every row shows the record
 * name and a relative time, and the extra text view is hidden.
 */
package com.quadabex.magpie.ui.wallet

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.formatPrice
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setCompoundDrawable
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.model.DataWalletRecord
import com.quadabex.magpie.util.TimeFormatter
import app.databinding.NoticeItemBinding

class WalletRecordAdapter(
    val subType: Int
) : BindingQuickAdapter<DataWalletRecord, NoticeItemBinding>(R.layout.notice_item), LoadMoreModule {

    override fun convertBinding(binding: NoticeItemBinding, holder: BaseViewHolder, item: DataWalletRecord) {
        binding.tvTitle.text = item.name
        // created_at is in seconds
        binding.tvTime.text = TimeFormatter.instance.formatRelativeTime((item.created_at * 1000L).toLong())

        // Red text marks positive coin changes but non-positive money changes.
        val red = 0xFFF0304E.toInt()
        if (subType == 0) {
            // Only positive values get a "+": 5 shows "+5" in red, while 0 and -3 show "0" and
            // "-3" in the other color.
            if (item.change_coin > 0) {
                binding.tvCount.text = "+${item.change_coin}"
                binding.tvCount.setTextColor(red)
            } else {
                binding.tvCount.text = item.change_coin.toString()
                binding.tvCount.setTextColor(AppConfig.instance.dimenTiny)
            }

            binding.tvCount.setCompoundDrawable(0, 0, R.drawable.ic_coin, 0)
        } else {
            // A change of 12 shows as "+", then formatPrice(12), then 元. For zero or less no sign
            // is added, so any minus comes from formatPrice.
            binding.tvCount.text = "${if (item.change > 0) "+" else ""}${item.change.formatPrice()}元"
            binding.tvCount.setTextColor(if (item.change > 0) AppConfig.instance.dimenTiny else red)
        }
    }

    /**
     * Rows never use the extra text view, so it is hidden whenever a binding is set up.
     */
    override fun onViewBound(binding: NoticeItemBinding) {
        binding.tvExtra.hideIfVisible()
    }
}
