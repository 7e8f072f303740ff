/*
 * Binds award records into list rows and supports paging through the adapter's load-more module.
 * Each row shows the winner's avatar, the award icon, the user's remark name and the record's
 * subtitle. Tapping a row opens that user's home page.
 */
package com.quadabex.magpie.ui.stream.packet

import app.databinding.GiftRecordItemBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.model.DataPacketAwardRecord
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2

class AwardRecordAdapter:
    BindingQuickAdapter<DataPacketAwardRecord, GiftRecordItemBinding>(R.layout.item_packet_award),LoadMoreModule{

    /**
     * Both images load at the same small thumbnail size, and the avatar call also passes the
     * user's gender.
     */
    override fun convertBinding(binding: GiftRecordItemBinding, holder: BaseViewHolder, item: DataPacketAwardRecord) {
        val ctx = context
        val imageSize = ImageLoader2.smallThumbSize
        ImageLoader2.loadImage(ctx,binding.avatarImage,item.user.avatar,item.user.gender,imageSize)
        ImageLoader2.loadImageWithOptions(ctx,binding.giftImage,  item.icon, imageSize)
        binding.nameView.text = item.user.remarkName
        binding.descView.text = item.subtitle
        binding.root.setOnClickListener {
            context.startActivity(HomePageActivity.newIntent(context,item.user))
        }
    }
}
