/*
 * Renders a live-stream message list in a RecyclerView from the public, mutable messages list,
 * which starts with one system notice. getItemViewType sorts each MessageEntity into a numeric
 * view type from its type string and ext map, onCreateViewHolder turns that number into a styled
 * holder, and onBindViewHolder fills that holder and wires its clicks by matching the holder
 * class. The type numbers in the two methods must stay paired, because binding goes by holder
 * class and not by message type. Some click handlers remove rows from messages, so callers that
 * change the list must also send the matching notify calls.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sankuai.waimai.router.Router
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createGradientDrawable
import com.quadabex.magpie.ext.createGreenGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.model.UserBadge
import com.quadabex.magpie.ui.stream.music.SpriteTextView
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.widget.BadgeLabelsView

/**
 * followMode only changes the wording of "follow" messages that fall to the default holder; the
 * context is used for strings, image loading, routing and activity lookup.
 */
class MsgsAdapter(
    var context: Context,
    var followMode: Boolean = false
) :
    RecyclerView.Adapter<BaseViewHolder>() {
    val messages = ArrayList<MessageEntity>()

    /**
     * The list is seeded with a system notice built from a string resource, so a new adapter
     * reports one item, not zero.
     */
    init {
        messages.add(
            MessageEntity(
                type = "system",
                text = context.getString(R.string.stream_msg_notice)
            )
        )
    }

    override fun getItemCount() = messages.size

    /**
     * The checks run in order and the first match wins. A "system" message whose ext type is
     * follow_post_msg and which also has a link gets 5, not 4, and one with is_xbqb true and a
     * link gets 8. Any type not listed, including a plain system message, falls to 0.
     */
    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        val type = message.type
        val ext = message.ext
        // A null ext makes both comparisons false, so the message goes on to the later checks.
        return if (type == "system" && (ext?.get("type") == "follow_post_msg" || ext?.get("type") == "family_call_member")) {
            5
        } else if (type == "line") {
            6
        } else if (type == "system" && message.ext?.get("is_xbqb") == true) {
            8
        } else if (type == "system" && !message.link.isNullOrEmpty()) {
            4
        } else if (type == "gift") {
            3
        } else if (type == "join") {
            2
        } else when (type) {
            "text" -> 1
            "sprite" -> 7
            else -> 0
        }
    }

    /**
     * The badge tag comes from the sender plus the message's ext_badges; with no sender an empty
     * UserBadge is used, so badge labels still get a value.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val message = messages[position]
        val fromUser = message.fromUser
        val tag = fromUser?.let {
            UserBadge.from(it, message.ext_badges, true)
        } ?: UserBadge()

        when (holder) {
            is StreamItemViewHolder -> {
                if (fromUser != null) {
                    ImageLoader2.loadAvatar(
                        context,
                        holder.getView(R.id.iv_avatar),
                        fromUser.avatar,
                        fromUser.gender,
                        ImageLoader2.smallThumbSize
                    )
                    holder.getView<ImageView>(R.id.iv_auth).setImageResource(fromUser.authIcon)
                }
                // Gift rows require a gift, and the !! throws if one is missing.
                val gift = message.gift!!
                val toUser = message.toUser
                var text = if (toUser != null)
                    " 送 ${toUser.remarkName} ${gift.name}"
                else
                    " 送了 ${gift.name}"
                // A null count counts as 1, so the suffix shows only for counts above one; for
                // example giftCount 3 appends " x3".
                if ((message.giftCount ?: 1) > 1)
                    text += " x${message.giftCount}"
                holder.getView<BadgeLabelsView>(R.id.tv_msg)
                    .setBadgeWithText(tag, fromUser?.remarkName ?: "", text)
                ImageLoader2.loadImage(
                    context, holder.getView(R.id.iv_gift), gift.thumb
                )
                holder.itemView.setOnClickListener {
                    (holder.itemView.getAppCompatActivity() as BaseOp).showUserInfo(
                        fromUser
                    )
                }
            }

            is EmptyViewHolder -> {
                // An empty message text falls back to a fixed join phrase, and the text always
                // gets a leading space so it sits apart from the sender name.
                var text: String? = null
                if (message.text.isNotEmpty())
                    text = message.text
                if (text == null)
                    text = "进入了房间"
                holder.getView<BadgeLabelsView>(R.id.tv_join)
                    .setBadgeWithTextColored(tag, fromUser?.remarkName ?: "", " $text")
                holder.itemView.setOnClickListener {
                    (holder.itemView.getAppCompatActivity() as BaseOp).showUserInfo(
                        fromUser
                    )
                }
            }

            is PlainViewHolder -> {
                holder.getView<TextView>(R.id.tv_text).text = message.text
                // Tapping routes only when the link is non-empty; otherwise the click does
                // nothing.
                holder.itemView.setOnClickListener {
                    message.link?.takeIf { it.isNotEmpty() }?.let {
                        Router.startUri(context, it)
                    }
                }
            }

            // Text and sprite messages share the avatar and badge label layout
            is FamilyLiveUserViewHolder, is ListItemViewHolder -> {
                ImageLoader2.loadAvatar(
                    context,
                    holder.getView(R.id.iv_avatar),
                    fromUser?.avatar,
                    fromUser?.gender,
                    ImageLoader2.smallThumbSize
                )
                // With no sender the resource id is 0, which clears the auth icon left by a
                // recycled row.
                holder.getView<ImageView>(R.id.iv_auth).setImageResource(fromUser?.authIcon ?: 0)
                holder.itemView.setOnClickListener {
                    (holder.itemView.getAppCompatActivity() as BaseOp).showUserInfo(
                        fromUser
                    )
                }
                // The frame view may be missing from the inflated layout, so it is looked up as
                // optional. Setting a null drawable clears any frame from a row that used this
                // view before.
                holder.getViewOrNull<ImageView>(R.id.iv_avatar_frame)?.let { image ->
                    message.avatar_img?.takeIf { it.isNotEmpty() }?.also {
                        ImageLoader2.loadImage(context, image, it)
                    } ?: image.setImageDrawable(null)
                }
                // Sprite messages require a sprite and throw without one; other messages show
                // "name: text".
                if (message.type == "sprite") {
                    holder.getView<SpriteTextView>(R.id.tv_msg).showSprite(
                        tag, fromUser?.remarkName ?: "",
                        message.sprite!!
                    )
                } else {
                    val from = "${fromUser?.remarkName ?: ""}: "
                    holder.getView<BadgeLabelsView>(R.id.tv_msg)
                        .setBadgeWithTextColored(tag, from, message.text)
                }
                // Each message view gets one MsgBgDrawable that is reused on every later bind, so
                // only its content changes per message.
                val msgView = holder.getView<BadgeLabelsView>(R.id.tv_msg)
                if (msgView.background == null)
                    msgView.background = MsgBgDrawable()
                val drawable = msgView.background as MsgBgDrawable
                val bgImg = message.bg_img
                // A background image is used only when its key is in the gift icon map; any other
                // value, even a non-empty one, falls back to the message's fill and border colors.
                if (!bgImg.isNullOrEmpty() && StreamGiftIcons.giftIconMap.containsKey(bgImg))
                    drawable.setImage(StreamGiftIcons.giftIconMap[bgImg]!!)
                else
                    drawable.setColors(
                        message.bg_colors,
                        message.border_colors
                    )
            }

            is TextViewHolder -> {
                // Only "follow" messages are composed here from the sender name plus one of two
                // strings picked by followMode; all other default-type messages show their text as
                // is.
                if (message.type == "follow") {
                    if (followMode) {
                        holder.textView.text =
                            "${fromUser?.remarkName ?: ""} ${context.getString(R.string.stream_msg_follow_mode)}"
                    } else {
                        holder.textView.text =
                            "${fromUser?.remarkName ?: ""} ${context.getString(R.string.stream_msg_follow)}"
                    }
                } else {
                    holder.textView.text = message.text
                }
                holder.itemView.setOnClickListener {
                    // Rows without a sender take no action on tap.
                    fromUser?.let {
                        (holder.itemView.getAppCompatActivity() as BaseOp).showUserInfo(
                            fromUser
                        )
                    }
                }
            }

            is ItemViewHolder -> {
                // An ext "text" string overrides the message text; a missing key or a non-string
                // value shows message.text.
                holder.getView<TextView>(R.id.tv_text).text = (message.ext?.get("text") as? String) ?: message.text

                val iconUrl = message.ext?.get("left_icon") as? String
                val leftIcon = holder.getView<ImageView>(R.id.iv_left_icon)
                // The icon is hidden when empty so a recycled row does not keep a previous icon.
                if (iconUrl.isNullOrEmpty()) {
                    leftIcon.hideIfVisible()
                } else {
                    leftIcon.show()
                    ImageLoader2.loadImage(context, leftIcon, iconUrl)
                }

                holder.itemView.setOnClickListener {
                    // The value is read as a Double and truncated, and a missing or non-Double
                    // value becomes -1. So 0.0 or above removes the row on tap, and absence keeps
                    // it.
                    if ((message.ext?.get("click_remove_at") as? Double)?.toInt() ?: -1 > -1) {
                        // The position is read at click time and checked against NO_POSITION,
                        // because earlier removals shift rows and a row being removed has no
                        // position.
                        val adapterPosition = holder.bindingAdapterPosition
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            messages.removeAt(adapterPosition)
                            notifyItemRemoved(adapterPosition)
                        }
                    }
                    val link = message.link
                    if (!link.isNullOrEmpty()) {
                        // Two fixed links are handled by the hosting activity, which must be a
                        // BaseOp. Every other non-empty link goes to the router.
                        if (link == "simu://show_guard/") {
                            (context.findActivity() as BaseOp).showCompass()
                        } else if (link == "simu://star_trek/") {
                            (context.findActivity() as BaseOp).startPlayback()
                        } else {
                            Router.startUri(context, link)
                        }
                    }
                }
            }

            is GiftRecordViewHolder -> {
                holder.getView<TextView>(R.id.tv_text).text = (message.ext?.get("text") as? String) ?: message.text

                val iconUrl = message.ext?.get("left_icon") as? String
                val leftIcon = holder.getView<ImageView>(R.id.iv_left_icon)
                if (iconUrl.isNullOrEmpty()) {
                    leftIcon.hideIfVisible()
                } else {
                    leftIcon.show()
                    ImageLoader2.loadImage(context, leftIcon, iconUrl)
                }

                // Tapping always removes this row first, and then sends the ext call_msg string if
                // it is non-empty.
                holder.itemView.setOnClickListener {
                    val adapterPosition = holder.bindingAdapterPosition
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        messages.removeAt(adapterPosition)
                        notifyItemRemoved(adapterPosition)
                    }
                    (message.ext?.get("call_msg") as? String).takeIf {
                        it?.isNotEmpty() ?: false
                    }?.let {
                        (holder.itemView.getAppCompatActivity() as? StreamView)?.sendMessage(it, -1)
                    }
                }
            }

            is ConnectRequestViewHolder -> {
                // Connection requests require a sender, and the !! throws without one.
                holder.messageView.text = fromUser!!.remarkName
                // The stored handled flag drives the button state, so a recycled or rebound row
                // keeps the state of its message.
                holder.agreeButton.setHiddenOrVisible(message.ext?.get("handled") as? Boolean == true)
                holder.agreeButton.setOnClickListener {
                    holder.agreeButton.hideIfVisible()
                    // The whole ext map is replaced by one holding only handled, so any other ext
                    // keys on this message are dropped once it is agreed.
                    message.ext = mapOf("handled" to true)
                    (context.findActivity() as BroadcasterActivity).setUserFollowed(fromUser, false)
                }
            }
        }
    }

    /**
     * Views are inflated without a parent, and each type's background is built here once per
     * holder rather than on every bind.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return when (viewType) {
            1 -> {
                ListItemViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_stream_msg_text, null)
                )
            }
            2 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_stream_msg_join, null)
                // Join rows get a rounded solid background with a 4dp corner.
                view.background =
                    createSolidRoundRect(4.dpToPx, 0x80000000.toInt())
                EmptyViewHolder(view)
            }
            3 -> {
                val holder = StreamItemViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_stream_msg_gift, null)
                )
                // The gradient goes on the inner gift container, not on the row root.
                holder.getView<View>(R.id.ll_gift_msg).background =
                    createGradientDrawable(
                        4.dpToPx,
                        intArrayOf(0xB32B39D4.toInt(), 0xB3A434F0.toInt())
                    )
                holder
            }
            4 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_stream_msg_link, null)
                view.background = createGreenGradient(4.dpToPx)
                ItemViewHolder(view)
            }
            5 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_stream_msg_call, null)
                // Call rows style both the action label and the row root with rounded drawables.
                view.findViewById<TextView>(R.id.tv_action).background =
                    createSolidRoundRect(16.dpToPx, 0xFFFFFFFF.toInt())
                view.background = createGradientDrawable(
                    4.dpToPx,
                    intArrayOf(0xFF2B39D4.toInt(), 0xFFA434F0.toInt())
                )
                GiftRecordViewHolder(view)
            }
            6 -> {
                // Connection-request holders build their own view through the holder's factory.
                ConnectRequestViewHolder.create(context)
            }
            7 -> {
                FamilyLiveUserViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_stream_msg_sprite, null)
                )
            }
            8 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_stream_msg_plain, null)
                view.background = createGreenGradient(4.dpToPx)
                PlainViewHolder(view)
            }
            else -> {
                // The default type uses a plain TextView built in code with 10dp by 6dp padding
                // and 13sp text, shared by system notices and all unlisted types.
                val view = TextView(context)
                view.setPadding(10.dpToPx, 6.dpToPx, 10.dpToPx, 6.dpToPx)
                view.background =
                    createSolidRoundRect(4.dpToPx, 0x80000000.toInt())
                view.textSize = 13f
                view.setTextColor(0xFFF8E71C.toInt())
                TextViewHolder(view)
            }
        }
    }
}
