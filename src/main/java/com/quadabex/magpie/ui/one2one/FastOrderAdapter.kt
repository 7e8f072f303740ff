/*
 * Load-more list adapter for fast orders, each row showing the ordering user and their
 * requirements. convertBinding fills a row through the companion bind, which other code can also
 * call with the same binding type. Tapping a row casts the adapter's context to GrabOrderActivity
 * and starts a one-to-one call for that order. Because of that cast, the adapter must be shown
 * inside that activity.
 */
package com.quadabex.magpie.ui.one2one

import android.graphics.drawable.GradientDrawable
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.model.DataFastOrder
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.UserCardBinding8

class FastOrderAdapter : BindingQuickAdapter<DataFastOrder, UserCardBinding8>(R.layout.item_fast_order),
    LoadMoreModule {
    override fun convertBinding(
        binding: UserCardBinding8,
        holder: BaseViewHolder,
        order: DataFastOrder,
    ) {
        order.run {
            bind(binding, order)
        }
        binding.root.setOnClickListener {
            // This throws ClassCastException if the adapter is hosted anywhere else.
            val ctx = context as GrabOrderActivity
            ctx.startOneToOneCall(order)
        }
    }

    companion object {
        fun bind(
            binding: UserCardBinding8,
            order: DataFastOrder,
        ) {
            val user = order.user
            binding.badge.setBadge(user)
            binding.nameText.text = user.remarkName
            ImageLoader2.loadImage(
                binding.root.context,
                binding.avatar,
                user.avatar,
                user.gender,
                ImageLoader2.mediumThumbSize,
            )
            // Builds the requirement text from the order's type, gender and coin. For example,
            // audio, g and 20 give "要求：语音聊天，女，20钻石/分钟". Any type other than "audio" reads as
            // video, and any gender other than "g" reads as 男.
            var demand = "要求："
            demand += if (order.type == "audio") "语音聊天，" else "视频聊天，"
            demand += if (order.gender == "g") "女，" else "男，"
            demand += "${order.coin}钻石/分钟"
            binding.demandText.text = demand
            binding.container.background =
                GradientDrawable().apply {
                    cornerRadius = 6f.dpToPxFloat()
                    setColor(0xff1f1f2f.toInt())
                }
        }
    }
}
