/*
 * Binds DataPacket items into task_item rows for a list: convertBinding fills each row through the
 * companion bind function, then attaches a click listener that hands the row's packet to
 * itemClick. bind is a companion function, so it can fill a TaskItemBinding without an adapter
 * instance. Its isEnd flag switches between an ended layout, which shows the join count and hides
 * the status, avatar, name and family views, and an active layout, which shows entry conditions,
 * status and the family restriction.
 */
package com.quadabex.magpie.ui.stream.packet

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.createStrokedDrawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataPacket
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.TaskItemBinding

class PacketAdapter(val itemClick: (DataPacket) -> Unit)
    : BindingQuickAdapter<DataPacket, TaskItemBinding>(
        R.layout.task_item) {
    override fun convertBinding(binding: TaskItemBinding, holder: BaseViewHolder, item: DataPacket) {
        bind(binding, item)
        // The listener is set again on each bind, so a recycled row always reports the packet it
        // currently shows.
        holder.itemView.setOnClickListener { itemClick(item) }
    }
    companion object {
        fun bind(binding: TaskItemBinding, data: DataPacket, isEnd: Boolean = false) {
            val user = data.user
            ImageLoader2.loadImage(binding.root.context, binding.avatar, user.avatar, user.gender, ImageLoader2.smallThumbSize)
            ImageLoader2.loadImageWithFallback(binding.root.context, binding.giftIcon, data.icon, ImageLoader2.mediumThumbSize)
            binding.nameText.text = user.remarkName
            binding.giftBackground.background = createStrokedDrawable(dpToPx(35), 0xFFE6E6E6.toInt(), 1, 0xFFF5F5F5.toInt())
            // 钻石红包或全局红包显示可中奖人数，其余显示红包类型
            if (data.getTypeEnum() == EnumPacketType.Coin || data.global_type == true) {
                binding.typeText.text = "可中奖人数：${data.total_count}人"
            } else {
                // This branch runs only when the type is not Coin and global_type is false or
                // null.
                binding.typeText.text = "红包类型：" + when(data.getTypeEnum()) {
                    EnumPacketType.Gift -> "礼物红包"
                    EnumPacketType.Coin -> "钻石红包"
                    else -> "未知"
                }
            }
            if (isEnd) {
                // A join_count of 0 shows the no-participants text; 5 shows "已有5人参与".
                binding.taskDescText.text = "已参与人数：" + if (data.join_count == 0) "暂无人参与" else "已有${data.join_count}人参与"
                binding.statusText.hideIfVisible()
                binding.avatar.hideIfVisible()
                binding.nameText.hideIfVisible()
                binding.itemFamilyText.hideIfVisible()
            } else {
                val taskDesc = when(data.getTaskEnum()) {
                    EnumPacketTask.Message -> "输入口令可参与"
                    // A met task that is not yet joined asks the user to confirm; otherwise the
                    // requirement is shown.
                    EnumPacketTask.Follow -> if (data.task_status && !data.is_join)  "已关注，需确认参与" else "关注主播可参与"
                    EnumPacketTask.FC -> {
                        // The level is read as a Number and truncated by toInt, so 3.0 displays as
                        // LV.3; a null task_kw or a missing level makes the cast throw.
                        val fcLevel = data.task_kw?.get("level") as Number
                        if (data.task_status && !data.is_join) "已加入，需确认参与" else "粉丝团LV.${fcLevel.toInt()}及以上可以参与"
                    }
                    else -> "未知"
                }
                binding.taskDescText.text = "参与条件：$taskDesc"
                // Only the Waiting status shows the magenta "进行中" badge; every other status shows
                // the grey "未开始" badge.
                if (data.getStatusEnum() == EnumPacketStatus.Waiting) {
                    binding.statusText.text = "进行中"
                    binding.statusText.background = createSolidRoundRect(dpToPx(8), 0xFFF109F3.toInt())
                } else {
                    binding.statusText.text = "未开始"
                    binding.statusText.background = createSolidRoundRect(dpToPx(8), 0xFFA0A1AC.toInt())
                }
                // The family text's visibility is set on every active bind, so a recycled row
                // never keeps a stale family label.
                binding.itemFamilyText.showOrHide(data.family != null)
                val family = data.family
                if (family != null) {
                    binding.itemFamilyText.text = "仅《${family.name}》家族成员可参与"
                }
            }
            // The title is set in both the ended and the active layouts.
            binding.titleText.text = data.name
        }
    }
}
