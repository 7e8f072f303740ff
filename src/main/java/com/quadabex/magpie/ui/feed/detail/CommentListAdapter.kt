package com.quadabex.magpie.ui.feed.detail

import androidx.core.view.isVisible
import app.databinding.CommentItemBinding3
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.model.Comment
import com.quadabex.magpie.util.TimeFormatter

/**
 * The comments under a post: author, the reply target if any, the text and (when showTime) the
 * time. A tap on a row hands its comment to the click listener.
 */
class CommentListAdapter(val showTime: Boolean) :
    BindingQuickAdapter<Comment, CommentItemBinding3>(R.layout.item_comment_item), LoadMoreModule {

    private var onCommentClick: ((Comment?) -> Unit)? = null

    fun setOnCommentClickListener(listener: (Comment?) -> Unit) {
        onCommentClick = listener
    }

    override fun convertBinding(binding: CommentItemBinding3, holder: BaseViewHolder, item: Comment) {
        item.user?.let {
            binding.avatar.bindUser(it)
            binding.badgeView.setBadge(it)
        }
        binding.lblName.text = item.user?.remarkName
        val reply = item.reply_user
        binding.lblContent.text = if (reply != null) "回复 ${reply.remarkName}：${item.content.orEmpty()}" else item.content
        binding.lblDate.isVisible = showTime
        // created_at is in seconds.
        binding.lblDate.text = TimeFormatter.formatRelativeTime(item.created_at.toLong() * 1000)
        binding.root.setOnClickListener { onCommentClick?.invoke(item) }
    }
}
