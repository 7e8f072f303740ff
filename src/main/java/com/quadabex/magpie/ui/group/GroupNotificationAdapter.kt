/*
 * Binds group join-request notifications, showing the requesting user, a relative time and a
 * status-dependent button pair. Only pending requests (status 0) get active accept and reject
 * buttons. Those buttons call back into the hosting GroupNotificationsActivity by casting the
 * adapter's context, so the adapter must be used inside that activity. Tapping the row opens the
 * requester's home page.
 */
package com.quadabex.magpie.ui.group

import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataGroupNotification
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2 as ImageLoader
import com.quadabex.magpie.util.TimeFormatter
import app.databinding.FriendRequestItemBinding

class GroupNotificationAdapter : BindingQuickAdapter<DataGroupNotification, FriendRequestItemBinding>(
    layoutResId = R.layout.item_group_notification
), LoadMoreModule {

    override fun convertBinding(binding: FriendRequestItemBinding, holder: BaseViewHolder, item: DataGroupNotification) {
        val user = item.user
        // created_at is in seconds and is converted to milliseconds, so 1000 becomes 1000000.
        binding.tvTime.text = TimeFormatter.instance.formatRelativeTime(item.created_at * 1000L)
        ImageLoader.loadImage(
            context,
            binding.imgAvatar,
            user.avatar,
            user.gender,
            ImageLoader.smallThumbSize
        )
        binding.tvName.text = user.nickname
        binding.tvRequestMessage.text = item.title
        binding.badgeView.setBadge(user)
        binding.root.setOnClickListener { onUserClick(user, it) }

        // Resets the buttons to their inactive look, with no handler and btn2 hidden, because
        // recycled views may still carry a pending item's state.
        binding.btn1.background = createSolidRoundRect(dpToPx(2), 0xFF282837.toInt())
        binding.btn1.setTextColor(0xFF5E5E68.toInt())
        binding.btn2.hideIfVisible()
        binding.btn1.setOnClickListener(null)
        // Status 0 is the only state with working buttons; 1 and 2 have fixed labels, and any
        // other value gets the fallback label.
        if (item.status == 0) {
            binding.btn1.setTextColor(0xFFFFFFFF.toInt())
            binding.btn1.background = createBlueGradient(dpToPx(2))
            binding.btn1.text = "同意"
            binding.btn2.show()
            binding.btn2.background = createSolidRoundRect(dpToPx(2), 0xFF282837.toInt())

            binding.btn1.setOnClickListener { onAcceptClick(item, it) }
            binding.btn2.setOnClickListener { onRejectClick(item, it) }

        } else if (item.status == 1) {
            binding.btn1.text = "已同意"

        } else if (item.status == 2) {
            binding.btn1.text = "已拒绝"

        } else {
            binding.btn1.text = "已过期"

        }
    }

    private fun onUserClick(user: User, it: View) { context.startActivity(HomePageActivity.newIntent(context, user)) }
    /**
     * The cast throws ClassCastException if the context is not GroupNotificationsActivity.
     */
    private fun onAcceptClick(item: DataGroupNotification, v: View) { (context as GroupNotificationsActivity).handleApply(item.id, true)  }
    private fun onRejectClick(item: DataGroupNotification, v: View) { (context as GroupNotificationsActivity).handleApply(item.id, false) }
}
