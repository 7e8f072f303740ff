/*
 * Binds DataPackageRSRecord rows into item_reason views for a paged list that supports loading
 * more. onViewBound sets the image's rounded border background, which does not depend on the item.
 * convertBinding fills each row from its record: icon, optional reason, name and a relative
 * timestamp.
 */
package com.quadabex.magpie.ui.wallet

import app.databinding.ReasonItemBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.model.DataPackageRSRecord
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.TimeFormatter

class PackageRSAdapter : BindingQuickAdapter<DataPackageRSRecord, ReasonItemBinding>(R.layout.item_reason), LoadMoreModule {

    override fun onViewBound(binding: ReasonItemBinding) {
        // The 4dp radius and AppConfig.dimenBorder colour are the same for every row.
        binding.img.background = createSolidRoundRect(4.dpToPx(), AppConfig.dimenBorder)
    }

    override fun convertBinding(binding: ReasonItemBinding, holder: BaseViewHolder, item: DataPackageRSRecord) {
        // Falls back to a default image when the icon cannot be loaded.
        ImageLoader2.loadImageWithFallback(context, binding.img, item.icon)
        // An empty reason hides the text view rather than leaving a blank line.
        binding.tvReason.showOrHide(item.reason.isNotEmpty())
        binding.tvReason.text = item.reason
        binding.tvName.text = item.name
        // created_at is in seconds
        binding.tvTime.text = TimeFormatter.formatRelativeTime((item.created_at * 1000).toLong())
    }
}
