/*
 * Binds each gift wall rank entry to a list row, showing its avatar, nickname, badge, lit-gift
 * count and rank, with load-more support from the base adapter library. The rank comes from the
 * row's adapter position, so the order of the data list is the ranking. Tapping a row goes through
 * openProfile, which either shows an error toast or opens that user's home page.
 */
package com.quadabex.magpie.ui.gift

import android.view.View
import app.databinding.RankItemBinding3
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.model.GiftWallRank
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper

open class GiftWallRankAdapter :
    BindingQuickAdapter<GiftWallRank, RankItemBinding3>(R.layout.item_guard_rank),
    LoadMoreModule {

    override fun convertBinding(
        binding: RankItemBinding3,
        holder: BaseViewHolder,
        item: GiftWallRank
    ) {
        val user = item.user
        ImageLoader2.loadImage(
            context,
            binding.avatar,
            user.avatar,
            user.gender,
            ImageLoader2.smallThumbSize
        )
        binding.nickname.text = user.nickname
        binding.badgeView.setBadge(user)
        binding.activeCount.text = "点亮礼物：${item.count}"
        // The position is zero-based and the shown rank is one higher, so p = 3 displays "4".
        val p = holder.bindingAdapterPosition
        // The top three positions show a rank icon instead of a number
        if (p in 0 until 3) {
            binding.rankIcon.setImageResource(
                intArrayOf(
                    R.drawable.ic_rank_first,
                    R.drawable.ic_rank_second,
                    R.drawable.ic_rank_third,
                )[p]
            )
            // Rows are recycled, so the number text is cleared here and the icon is cleared in the
            // other branch, or an earlier row's value would remain.
            binding.rank.text = ""
        } else {
            binding.rankIcon.setImageResource(0)
            binding.rank.text = (p + 1).toString()
        }
        binding.root.setOnClickListener {
            openProfile(user, this@GiftWallRankAdapter, it)
        }
    }

    companion object {
        private fun openProfile(
            user: User,
            adapter: GiftWallRankAdapter,
            view: View
        ) {
            // Mystery users get an error toast instead of a profile, and no activity starts.
            if (user.isMystery()) {
                ToastHelper.showError(adapter.context, "神秘人无法被查看哦～")
                return
            }
            adapter.context.startActivity(HomePageActivity.newIntent(adapter.context, user))
        }
    }
}
