/*
 * Binds one row of a gift ranking list for a RecyclerView adapter with load-more support. Each
 * row's look depends on its position: the first three rows get a rank image and a coloured avatar
 * border, and later rows show their number as text. A row click opens the user's live room if they
 * are live, shows an error toast for a mystery user, and otherwise opens their home page.
 */
package com.quadabex.magpie.ui.stream

import app.databinding.LiveUserItemBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.setInvisibleOrVisible
import com.quadabex.magpie.model.DataGiftRecord
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper

open class GiftRecordAdapter :
    BindingQuickAdapter<DataGiftRecord, LiveUserItemBinding>(R.layout.item_stream_rank),

    LoadMoreModule {

    override fun convertBinding(
        binding: LiveUserItemBinding, holder: BaseViewHolder, item: DataGiftRecord
    ) {
        // The rank comes from the item's position in the data, so positions 0 to 2 use the images
        // and position 3 shows the text 4.
        val pos = getItemPosition(item)
        // The two conditions are opposites, so the rank image and the rank text never use the same
        // visibility state.
        binding.imgNum.setInvisibleOrVisible(pos > 2)
        binding.tvNum.setInvisibleOrVisible(pos <= 2)
        when (pos) {
            0 -> {
                binding.imgNum.setImageResource(R.drawable.ic_rank_first)
                binding.imgAvatar.setBorderColor(0xFFFD9800.toInt())

            }

            1 -> {
                binding.imgNum.setImageResource(R.drawable.ic_rank_second)
                binding.imgAvatar.setBorderColor(0xFFC8CDE6.toInt())

            }

            2 -> {
                binding.imgNum.setImageResource(R.drawable.ic_rank_third)
                binding.imgAvatar.setBorderColor(0xFFF9B691.toInt())

            }

            else -> {
                binding.tvNum.text = (pos + 1).toString()
                // A fully transparent border keeps later rows without a visible ring.
                binding.imgAvatar.setBorderColor(0x00000000)
            }
        }

        ImageLoader2.loadImage(

            context,
            binding.imgAvatar,
            item.user.avatar,
            item.user.gender,
            ImageLoader2.mediumThumbSize
        )
        binding.tvName.text = item.user.remarkName
        binding.tvIncome.text = item.coins.toString()
        binding.imgLiving.setInvisibleOrVisible(item.user.live?.status != 1)
        binding.root.setOnClickListener {
            // Live status 1 takes precedence, so a live mystery user still opens the audience
            // room.
            if (item.user.live?.status == 1) {
                AudienceActivity.start(context, item.user.live!!)
                return@setOnClickListener
            }
            if (item.user?.isMystery() == true) {
                ToastHelper.showError(context, "无法查看神秘人用户资料")
                return@setOnClickListener
            }
            context.startActivity(
                HomePageActivity.createIntent(
                    context, item.user
                )
            )
        }
    }

}
