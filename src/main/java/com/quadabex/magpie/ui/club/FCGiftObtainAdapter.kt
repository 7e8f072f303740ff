package com.quadabex.magpie.ui.club

import app.databinding.GiftRowBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.model.DataFCInteractiveAward

/**
 * The awards a gift bag's interactions give: a title, a description and the row of its gifts.
 */
class FCGiftObtainAdapter : BindingQuickAdapter<DataFCInteractiveAward, GiftRowBinding>(R.layout.item_fc_gift_obtain) {
    override fun convertBinding(binding: GiftRowBinding, holder: BaseViewHolder, item: DataFCInteractiveAward) {
        binding.titleText.text = item.name
        binding.descText.text = item.info
        binding.giftRow.bindGifts(item.data.orEmpty())
    }
}
