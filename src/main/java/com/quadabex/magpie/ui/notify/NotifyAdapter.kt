/*
 * Binds each Notify to a row: the sender's avatar, badge, name and an age/height/weight/media
 * summary, a tinted background while unread, and parts shown or hidden by notification type
 * ("fans", "comment", "like"). Tapping the name opens the sender's home page. Tapping the row
 * follows the notify's link if it has one, then marks the notify read and rebinds that row, so the
 * unread tint is cleared.
 */
package com.quadabex.magpie.ui.notify

import android.graphics.Color
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sankuai.waimai.router.Router
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.getColorCompat
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.setInvisibleOrVisible
import com.quadabex.magpie.model.Notify
import com.quadabex.magpie.model.age
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.TimeFormatter
import app.databinding.UserFeedItemBinding

class NotifyAdapter : BindingQuickAdapter<Notify, UserFeedItemBinding>(R.layout.item_notify), LoadMoreModule {
    override fun convertBinding(binding: UserFeedItemBinding, holder: BaseViewHolder, notify: Notify) {
        val user = notify.from_user
        if (user != null) {
            binding.avatar.bindUser(user)
        }
        if (notify.is_read) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        } else {
            binding.root.setBackgroundColor(context.getColorCompat(R.color.notify_unread_background))
        }
        if (user != null) {
            binding.userBadge.setBadge(user)
        }
        binding.name.text = user?.remarkName
        // Visibility of userInfo and lastActive depends only on whether the type is "fans";
        // rightLayout and notifyTime below are set from the same test.
        binding.userInfo.setHiddenOrVisible(notify.type != "fans")
        binding.lastActive.setHiddenOrVisible(notify.type != "fans")
        // A missing last_active is formatted as timestamp 0.0.
        binding.lastActive.text = TimeFormatter.formatTimestamp(user?.last_active ?: 0.0)
        if (user != null) {
            binding.userInfo.text = context.getString(R.string.user_age_format, user.age())
            val height: Int? = user.height
            val weight: Int? = user.weight
            // Both values must be present and positive. For example, 175 and 70 append
            // ",175cm/70kg".
            if (height != null && weight != null && height > 0 && weight > 0) {
                binding.userInfo.append(",${height}cm/${weight}kg")
            }
            val mediaCount: Int = user.media_count ?: 0
            if (mediaCount > 0) {
                // mediaCount picks the plural form and is also the format argument, so 3 gives the
                // plural string for three items.
                binding.userInfo.append(",${context.resources.getQuantityString(R.plurals.MEDIA_COUNT, mediaCount, mediaCount)}")
            }
        }

        binding.commentLabel.setHiddenOrVisible(notify.type != "comment")
        binding.commentLabel.text = notify.content
        binding.likeIcon.setHiddenOrVisible(notify.type != "like")
        binding.rightLayout.setInvisibleOrVisible(notify.type == "fans")
        binding.notifyTime.setHiddenOrVisible(notify.type == "fans")
        binding.notifyTime.text = TimeFormatter.formatRelativeTime(notify.created_at.toLong())

        // The image is cleared first because rows are reused, so a notify without a thumb does not
        // keep the previous item's image.
        binding.attachment.setImageDrawable(null)
        notify.thumb?.let {
            if (it.isNotEmpty()) {
                ImageLoader2.loadImage(context, binding.attachment, it, ImageLoader2.mediumThumbSize)
            }
        }

        binding.name.setOnClickListener {
            val intent = HomePageActivity.createIntent(context, notify.from_user!!)
            context.startActivity(intent)
        }
        binding.root.setOnClickListener {
            if (!notify.link.isNullOrEmpty()) {
                Router.startUri(context, notify.link!!)
            }
            notify.is_read = true
            // Changing the model alone does not redraw the row; rebinding reruns convertBinding,
            // which reads is_read again.
            notifyItemChanged(getItemPosition(notify))
        }
    }
}
