/*
 * Fills one card per FamilyMember with an avatar thumbnail, nickname, badges, weekly activity text
 * and a tap that opens that user's home page. It also implements LoadMoreModule so the list can
 * attach load-more paging.
 */
package com.quadabex.magpie.ui.family

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.FanCardBinding as ItemFamilyMemberBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.model.FamilyMember
import com.quadabex.magpie.model.UserBadge
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2

open class FamilyMemberAdapter : BindingQuickAdapter<FamilyMember, ItemFamilyMemberBinding>(R.layout.item_family_member), LoadMoreModule {
    override fun convertBinding(binding: ItemFamilyMemberBinding, holder: BaseViewHolder, item: FamilyMember) {
        ImageLoader2.loadImage(context, binding.ivAvatar, item.user.avatar, item.user.gender, ImageLoader2.smallThumbSize)
        binding.tvNickname.text = item.user.nickname
        // The badge starts from the user's own data, and the apply block then copies in the
        // member's family role and level before setBadge reads it.
        binding.badgeView.setBadge(UserBadge.from(item.user).apply {
            familyMemberRole = item.role
            familyMemberLevel = item.level
        }, arrayOf("family_member", "wealth"))
        binding.tvWeekActive.text = "周活跃度：${item.week_active}"
        // The listener is set again on every bind, so a recycled card opens the user of the item
        // it now shows.
        binding.root.setOnClickListener {
            context.startActivity(HomePageActivity.open(context, item.user))
        }
    }
}
