/*
 * Builds a chat bubble for a message from the sender's avatar and badges, the message text and the
 * message's colours, and adds a noble level icon for senders ranked Earl or above. Any afterSized
 * callback is called once with the view and its size after the first size change, then dropped.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.databinding.AvatarBinding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getLevelIconRes
import com.quadabex.magpie.model.EnumNoble
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.model.UserBadge
import com.quadabex.magpie.ui.stream.MsgBgDrawable
import com.quadabex.magpie.util.ImageLoader2

class MessageBubbleView(context: Context, message: MessageEntity, var afterSized: ((View, Int, Int) -> Unit)?): FrameLayout(context) {
    init {
        // The message must have a fromUser, and a null sender throws here.
        val sender = message.fromUser!!
        val userBadge = UserBadge.from(sender, message.ext_badges)
        val isNoble = userBadge.noble >= EnumNoble.Earl.value
        val binding = AvatarBinding.inflate(LayoutInflater.from(context))
        val bgDrawable = MsgBgDrawable()
        bgDrawable.setColors(message.bg_colors, message.border_colors)
        binding.badgeText.background = bgDrawable
        val leftPadding = if (isNoble) dpToPx(17) else 0
        addView(binding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).also {
            // leftPadding is used as the top margin, which shifts the bubble 17dp down for nobles
            // so the 34dp icon at the top right can overlap it.
            it.topMargin = leftPadding
        })
        if (isNoble) {
            ImageView(context).also {
                it.scaleType = ImageView.ScaleType.FIT_XY
                it.setImageResource(getLevelIconRes(userBadge.noble))
                addView(it, LayoutParams(dpToPx(34), dpToPx(34)).also { params ->
                    params.gravity = Gravity.RIGHT
                })
            }
            // The 40dp right padding leaves room in the badge text for the overlapping icon.
            binding.badgeText.setPadding(dpToPx(6), dpToPx(4),dpToPx(40),dpToPx(4))
        }
        binding.badgeText.apply {
            maxWidth = dpToPx(250)
            maxLines = 3
            ellipsize = TextUtils.TruncateAt.END
            setBadgeWithTextColored(userBadge,"${sender.remarkName}: ", message.text)
        }
        ImageLoader2.loadImage(context,binding.avatar,sender.avatar,sender.gender, ImageLoader2.smallThumbSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The callback runs once, on the first size change
        val callback = afterSized
        // Reading the callback into a local first lets the nullable var be called, and clearing it
        // afterwards stops later size changes from calling it again.
        if (callback != null) {
            callback(this, w, h)
            afterSized = null
        }
    }
}
