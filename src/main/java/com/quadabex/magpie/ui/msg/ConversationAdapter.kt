package com.quadabex.magpie.ui.msg

import androidx.core.view.isVisible
import app.databinding.ConversationItemBinding
import app.network.ApiClient
import app.widget.DialogHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.helper.NimManager
import com.quadabex.magpie.model.DataConversation
import com.quadabex.magpie.model.toUser
import com.quadabex.magpie.storage.FriendCacheManager
import com.quadabex.magpie.ui.chat.ChatActivity
import com.quadabex.magpie.ui.group.GroupChatActivity
import com.quadabex.magpie.ui.group.GroupManager
import com.quadabex.magpie.ui.group.GroupNotificationsActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.TimeFormatter

/**
 * The conversation list: one-to-one chats (the peer from the IM extension), group chats and the
 * group applications row (name, avatar and unread count from the recent-contact extension).
 * A tap opens the chat; a long press deletes the conversation.
 */
class ConversationAdapter : BindingQuickAdapter<DataConversation, ConversationItemBinding>(R.layout.conversation_item) {

    override fun convertBinding(binding: ConversationItemBinding, holder: BaseViewHolder, item: DataConversation) {
        val ext = item.extension
        val user = item.user
        val unread: Int
        if (item.isGroup) {
            binding.nameView.text = ext?.get("name") as? String ?: "群申请"
            ImageLoader2.loadImage(context, binding.avatarView, ext?.get("avatar") as? String, null, ImageLoader2.smallThumbSize)
            binding.contentView.text = (ext?.get("last_message") ?: ext?.get("content")) as? String
            binding.userBadgeView.isVisible = false
            unread = ext?.get("unread") as? Int ?: 0
        } else {
            user?.toUser()?.let {
                binding.avatarView.bindUser(it, false)
                binding.userBadgeView.setBadge(it)
            }
            binding.userBadgeView.isVisible = user != null
            binding.nameView.text = user?.remarkName
            binding.contentView.text = item.buildBriefSpan()
            unread = item.unread
        }
        binding.timeView.text = TimeFormatter.formatRelativeTime(item.time)
        binding.unreadView.isVisible = unread > 0
        binding.unreadView.text = if (unread > 99) "99+" else unread.toString()
        binding.stickView.isVisible = ext?.get("stick") == true || FriendCacheManager.stickyUserIds.contains(item.contactId)
        binding.disturbImage.isVisible = false

        binding.root.setOnClickListener { open(item) }
        binding.root.setOnLongClickListener {
            DialogHelper.createConfirmDialog(context, desc = "删除该会话？") {
                NimManager.removeConversation(item.contactId, true)
                remove(item)
            }
            true
        }
    }

    private fun open(item: DataConversation) {
        when {
            item.contactId == GroupManager.CUSTOM_GROUP_APPLIES -> GroupNotificationsActivity.start(context)
            item.isGroup -> {
                val groupId = item.extension?.get("id") as? String ?: return
                ApiClient.smApi.getGroup(groupId)
                    .compose(RxTransformers.unwrapToMain())
                    .subscribe({ GroupChatActivity.start(context, it) }, { })
            }
            else -> item.user?.let { context.startActivity(ChatActivity.createIntent(context, item.contactId, it)) }
        }
    }
}
