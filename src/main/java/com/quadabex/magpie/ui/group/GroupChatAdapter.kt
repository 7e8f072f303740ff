/*
 * Binds a group chat's message list, drawing each message as text, rich text, image, video, voice,
 * gift or link card, red packet or shared live room, each on its own or the other side.
 * getDefItemViewType folds the message type, any special key in its ext JSON and whether the
 * current user sent it into one view type. onCreateDefViewHolder picks a layout from that number,
 * and convert binds the shared parts before passing the content to one bind method. Taps and long
 * presses lead to navigation, playback, a bottom-sheet menu, or revoke and remove calls. Much of
 * this runs through the hosting GroupChatActivity.
 */
package com.quadabex.magpie.ui.group

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import org.greenrobot.eventbus.EventBus as EventDispatcher

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.OnCompleteListener
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getScreenHeight
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.model.DataGroupChatLink
import com.quadabex.magpie.model.DataGroupChatMemberProfile
import com.quadabex.magpie.model.DataGroupMessage
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.model.GiftWallMessage
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.toGift
import com.quadabex.magpie.model.toGiftWallMessage
import com.quadabex.magpie.model.toLink
import com.quadabex.magpie.model.toOverride
import com.quadabex.magpie.model.toShareLink
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.packet.OpenPacketActivity
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.CommentTextUtil
import com.quadabex.magpie.util.DialogFactory
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.StringUtil2
import com.quadabex.magpie.util.TimeFormatter
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.views.SmAvatarView
import com.quadabex.magpie.views.htmltextview.LocalLinkMovementMethod
import com.quadabex.magpie.widget.BadgeLabelsView
import com.quadabex.magpie.widget.viewer.ImageViewerLauncher
import com.quadabex.magpie.widget.viewer.ViewerItem

import app.databinding.ActionButtonsBinding

import event.GroupEvent as GroupMemberEvent

import app.network.ApiClient

import org.json.JSONObject

import app.widget.DialogHelper

import kotlin.math.min

/**
 * 群聊消息列表Adapter
 * - viewType = 消息类型 * 10 + (对方消息为 1，自己消息为 0)
 * - 文本消息的 ext 中含 red_packet / share_live / 礼物或链接时，类型分别按 101 / 102 / 100 处理
 */
class GroupChatAdapter : BaseQuickAdapter<DataGroupMessage, BaseViewHolder>(0), LoadMoreModule {

    /**
     * Read once when the adapter is built, so a logged-in user must exist by then or the !!
     * throws. Every own-versus-other check below compares sender ids against this value.
     */
    val currentUser: User = UserMgr.user!!

    /** 自己在群内的昵称，显示自己的消息时优先使用 */
    var selfNickname: String = ""
        set(value) {
            // Refreshes only when the value really changes, so setting the same nickname again
            // costs nothing. When it does change, every row is rebound, because any of the current
            // user's rows may show it.
            if (field != value) {
                field = value
                // 昵称变化后刷新列表
                notifyDataSetChanged()
            }
        }

    /**
     * Encodes the view type as content type times 10 plus 1 for others' messages and 0 for the
     * user's own. For example, an image (type 2) from someone else gives 21. A type-0 text whose
     * ext holds red_packet and was sent by the user gives 1010.
     */
    override fun getDefItemViewType(position: Int): Int {
        val msg = getItem(position)
        var type = msg.type
        // Only type-0 messages are checked for ext keys; other types keep their own number.
        if (type == 0) {
            val ext = msg.ext
            if (!ext.isNullOrEmpty()) {
                // If ext is not valid JSON, the exception is swallowed and the message stays type
                // 0, so it is drawn as plain text instead of failing the bind.
                try {
                    val jo = JSONObject(msg.ext!!)
                    // The order sets precedence. If ext has both red_packet and link, the row
                    // becomes a red packet (101), and the card branch is never reached.
                    if (jo.has("red_packet")) {
                        type = 101
                    } else if (jo.has("share_live")) {
                        type = 102
                    } else if (jo.has("gift_wall") || jo.has("link") || jo.has("gift") || jo.has("share_link")) {
                        type = 100
                    }
                } catch (e: Exception) {
                    // ext 不是合法 JSON 时按原类型处理
                }
            }
        }
        val isOther = msg.from.id != currentUser.id
        val parity = if (isOther) 1 else 0
        return type * 10 + parity
    }

    /**
     * Splits getDefItemViewType's number back into its parts. For 21, parity is 21 % 10 = 1 and
     * type is 21 / 10 = 2, which gives the image layout for others. Rich text (5) has a single
     * layout whatever the parity. Any type not listed, including 0 and 1, gets the text layout.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val parity = viewType % 10
        val type = viewType / 10
        val layoutId = when (type) {
            2, 3 -> if (parity == 0) R.layout.item_group_chat_image_mine else R.layout.item_group_chat_image_other
            4 -> if (parity == 0) R.layout.item_group_chat_voice_mine else R.layout.item_group_chat_voice_other
            5 -> R.layout.item_group_chat_rich
            100 -> if (parity == 0) R.layout.item_group_chat_card_mine else R.layout.item_group_chat_card_other
            101 ->
                if (parity == 0) R.layout.item_group_chat_packet_mine else R.layout.item_group_chat_packet_other
            102 ->
                if (parity == 0) R.layout.item_group_chat_live_mine else R.layout.item_group_chat_live_other
            else -> if (parity == 0) R.layout.item_group_chat_text_mine else R.layout.item_group_chat_text_other
        }
        return createBaseViewHolder(parent, layoutId)
    }

    /**
     * Binds a row in a fixed order: time separator, avatar, nickname, badge, send status, content,
     * then the long-press menu. The content type is worked out again from getDefItemViewType, so
     * the binder always matches the layout created for that row.
     */
    override fun convert(holder: BaseViewHolder, msg: DataGroupMessage) {
        val pos = getItemPosition(msg)

        // 时间分隔线：对比上一条
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        // The item at the last index always shows its timestamp. Any other item shows one only
        // when its time is more than 5 minutes (300000 ms) past the item at the next index. For
        // example, times of 10:06 and 10:00 show the separator, and 10:04 and 10:00 hide it.
        if (pos == getDefItemCount() - 1) {
            tvTime.show()
            tvTime.text = TimeFormatter.instance.formatDateTime(msg.time)
        } else {
            val lastMsg = getItem(pos + 1)
            if (msg.time - lastMsg.time > 5 * 60 * 1000) {
                tvTime.show()
                tvTime.text = TimeFormatter.instance.formatDateTime(msg.time)
            } else {
                tvTime.hideIfVisible()
            }
        }

        // The user's own rows use currentUser for the avatar. Others' rows use the sender mapped
        // to a User.
        val isOther = msg.from.id != currentUser.id
        val displayUser = msg.from.toUser()

        // 头像
        holder.getViewOrNull<SmAvatarView>(R.id.avatar)?.bindUser(if (isOther) displayUser else currentUser)

        // 昵称：自己的消息优先显示群内昵称，否则显示发送人昵称
        holder.getViewOrNull<TextView>(R.id.tv_nickname)?.apply {
            // A non-empty group nickname wins only on the user's own rows; otherwise the sender
            // nickname carried by the message is shown.
            if (!isOther && selfNickname.isNotEmpty()) {
                text = selfNickname
            } else {
                text = msg.getSenderNickname()
            }
            setOnClickListener { openHomePage(it, displayUser) }
        }

        // 身份标签
        val badgeView = holder.getViewOrNull<BadgeLabelsView>(R.id.badge_labels)
        // The user's own badge comes from UserMgr.user, read again at bind time, while others'
        // badges come from the message sender. If either the user or the view is missing, the
        // badge is not touched.
        val badgeUser = if (!isOther) UserMgr.user else msg.from.toUser()
        if (badgeUser != null && badgeView != null) {
            badgeView.setBadge(badgeUser)
        }

        // 发送状态
        if (!isOther) {
            val pbSending = holder.getViewOrNull<ProgressBar>(R.id.pb_sending)
            val ivFailed = holder.getViewOrNull<ImageView>(R.id.iv_failed)
            if (ivFailed != null) {
                // Retry sets the status to 1 and flips the indicators first, so the row shows
                // sending at once, before the activity resends. The adapter's context must be a
                // GroupChatActivity, or the cast throws.
                ivFailed.setOnClickListener {
                    msg.msg_status = 1
                    pbSending?.show()
                    ivFailed.hideIfVisible()
                    (context as GroupChatActivity).resendMessage(msg)
                }
            }
            when (msg.msg_status) {
                1 -> {
                    pbSending?.show(); ivFailed?.hideIfVisible()
                }
                2 -> {
                    pbSending?.hideIfVisible(); ivFailed?.show()
                }
                else -> {
                    pbSending?.hideIfVisible(); ivFailed?.hideIfVisible()
                }
            }
        }

        // 内容区
        val contentType = getDefItemViewType(pos) / 10
        // The values match the type part of the view type, so 100, 101 and 102 are the ext-derived
        // card, red packet and live kinds.
        when (contentType) {
            0 -> bindSystemText(holder, msg.content ?: "")
            2, 3 -> bindImage(holder, msg)
            4 -> bindVoice(holder, msg)
            5 -> bindRichText(holder, msg)
            100 -> bindGiftOrLink(holder, msg)
            101 -> bindRedPacket(holder, msg)
            102 -> bindShareLive(holder, msg)
            else -> bindSystemText(holder, "未知的消息类型，请升级到最新版本")
        }

        // 长按菜单
        holder.itemView.setOnLongClickListener {
            // Passes the derived content type, so the menu sees, for example, 101 for a red packet
            // instead of the message's stored type 0.
            showMessageMenu(msg, contentType)
            true
        }
    }

    private fun bindSystemText(holder: BaseViewHolder, text: String) {
        holder.getView<TextView>(R.id.tv_content).text = text
    }

    /**
     * Chooses the text in this order: HTML under the rich key, then content swapped by override,
     * then the plain content. The bubble's rounded background is set again on every bind.
     */
    private fun bindRichText(holder: BaseViewHolder, msg: DataGroupMessage) {
        var content = msg.content
        val bubble = holder.getView<TextView>(R.id.tv_rich)
        bubble.background = createSolidRoundRect(
            12.dpToPx(),
            AppConfig.instance.dimenBorder
        )
        val ext = msg.ext
        if (!ext.isNullOrEmpty()) {
            val jo = JSONObject(msg.ext)
            if (jo.has("rich")) {
                bubble.text = Html.fromHtml(jo.optString("rich"))
                // Links in the rich HTML are sent through the router. Each clicked URL first goes
                // through StringUtil2.extractUrl, and nothing opens when the result is empty.
                CommentTextUtil.instance.linkifyText(
                    bubble,
                    object : LocalLinkMovementMethod.OnUrlClickListener {
                        override fun onUrlClick(url: String) {
                            val newUrl = StringUtil2.extractUrl(url)!!
                            if (newUrl.isNotEmpty()) {
                                Router.startUri(context, newUrl)
                            }
                        }
                    })
                bubble.setLinkTextColor(0xFFF109F3.toInt())
            } else if (jo.has("override")) {
                // The override replaces the text only when the current user's id is in its ids
                // list; everyone else sees the original content.
                val jo2 = jo.optJSONObject("override")
                if (jo2 != null) {
                    val data = jo2.toOverride()
                    if (data != null && data.ids.contains(currentUser.id)) {
                        content = data.content
                    }
                }
                bubble.text = content
            } else {
                bubble.text = content
            }
        } else {
            bubble.text = content
        }
    }

    /**
     * The payload's seconds value is in milliseconds: it is divided by 1000 for both width and
     * label. With a 1080 px wide screen at density 3, minWidth is 198 px and the step is (1080 −
     * 360 − 198) / 60 = 8.7 px per second. A 15000 ms clip then gets 198 + 15 × 8.7 ≈ 328 px and
     * the label 15″. With no payload the value is 10, which divides to 0, so the bubble stays at
     * minWidth.
     */
    private fun bindVoice(holder: BaseViewHolder, msg: DataGroupMessage) {
        val body = holder.getView<View>(R.id.voice_body)
        val seconds = msg.payload?.seconds ?: 10L
        val minWidth = 66.dpToPx()
        // The fixed divisor of 60 means a 60-second clip reaches the full width.
        val maxWidth = (context.resources.displayMetrics.widthPixels - 120.dpToPx() - minWidth) / 60f // max 60s
        body.layoutParams.width = (minWidth + seconds / 1000 * maxWidth).toInt()
        holder.getView<TextView>(R.id.tv_seconds).text = "${seconds / 1000}″"

        // 播放动画
        val iv = holder.getView<ImageView>(R.id.iv_voice_anim)
        val icon = iv.drawable as AnimationDrawable
        val chatActivity = (context as GroupChatActivity)
        // The animation runs only on the row whose client_id matches the activity's playingId. A
        // rebind after playback changes therefore starts or stops the right icon.
        if (chatActivity.playingId == msg.client_id) icon.start() else icon.stop()

        body.setOnClickListener { onMediaClick(msg, it) }
        body.setOnLongClickListener { onMediaLongClick(msg, it) }
    }

    /**
     * Type 2 is drawn as an image; every other type that reaches here, meaning 3, is drawn as a
     * video with the play icon shown. In both cases a non-empty local path is loaded before any
     * remote URL, so a message still being sent shows its local file.
     */
    private fun bindImage(holder: BaseViewHolder, msg: DataGroupMessage) {
        val iv = holder.getView<ImageView>(R.id.iv_image)
        val playIcon = holder.getView<ImageView>(R.id.iv_play)

        // A missing width or height comes through as 0, which resizeImageView swaps for 100dp.
        resizeImageView(iv, msg.payload?.width ?: 0, msg.payload?.height ?: 0)

        val thumbUrl = msg.payload?.thumb_url
        val raw = msg.payload?.url
        val local = msg.payload?.path_local
        if (msg.type == 2) {
            // 图片：优先显示本地原图或拍摄图，再回退网络
            val filePath = local
            if (!filePath.isNullOrEmpty()) ImageLoader2.loadImageWithFallback(
                context,
                iv,
                filePath
            ) else ImageLoader2.loadImageWithFallback(
                context,
                iv,
                raw,
                ImageLoader2.mediumThumbSize
            )
            playIcon.hideIfVisible()
        } else {
            // 视频：如拍摄/本地有缩略图优先显示
            val filePath = local
            val thumbFile = filePath
            if (!thumbFile.isNullOrEmpty()) ImageLoader2.loadImageWithFallback(
                context,
                iv,
                thumbFile
            ) else ImageLoader2.loadImageWithFallback(
                context,
                iv,
                thumbUrl,
                ImageLoader2.mediumThumbSize
            )
            playIcon.show()
        }

        iv.setOnClickListener { view ->
            // 预览规范：
            // - 图片：placeholder = 缩略图，url = 大图（同时发送 w/h）
            // - 视频：placeholder / url 取首帧，videoUrl = 视频
            val thumb = msg.payload?.thumb_url
            val imageUrl = msg.payload?.url
            // A message without a remote URL does not open the viewer, so a tap on a local-only
            // upload does nothing.
            if (imageUrl.isNullOrEmpty()) return@setOnClickListener
            // The image viewer item is built from the same remote URL at two sizes. The view
            // bounds are passed so the viewer can open from the tapped view.
            val item = if (msg.type == 2) {
                ViewerItem(
                    url = ImageLoader2.buildUrl(imageUrl, ImageLoader2.hdSize),
                    placeholder = ImageLoader2.buildUrl(imageUrl, ImageLoader2.mediumThumbSize),
                    type = 0,
                    width = msg.payload?.width ?: 0,
                    height = msg.payload?.height ?: 0
                ).withViewBounds(view)
            } else {
                ViewerItem(
                    url = ImageLoader2.buildUrl(thumb, ImageLoader2.hdSize),
                    placeholder = ImageLoader2.buildUrl(thumb, ImageLoader2.mediumThumbSize),
                    videoUrl = imageUrl,
                    type = 1,
                    width = msg.payload?.width ?: 0,
                    height = msg.payload?.height ?: 0
                ).withViewBounds(view)
            }
            ImageViewerLauncher.show(context, listOf(item))
        }
        iv.setOnLongClickListener { onMediaLongClick(msg, it) }
    }

    /**
     * A card is filled from the first object found in the order gift, link, gift_wall, share_link.
     * If none of these keys holds a JSON object, no branch runs and the views keep the values from
     * their earlier bind.
     */
    private fun bindGiftOrLink(holder: BaseViewHolder, msg: DataGroupMessage) {
        val jo = JSONObject(msg.ext)
        val ivPic = holder.getView<ImageView>(R.id.iv_card_pic)
        val tvTitle = holder.getView<TextView>(R.id.tv_card_title)
        val tvSub = holder.getView<TextView>(R.id.tv_card_sub)
        val tvAction = holder.getView<TextView>(R.id.tv_card_action)
        val wrapper = holder.getView<View>(R.id.card_container)

        val giftJson = jo.optJSONObject("gift")
        val linkJson = jo.optJSONObject("link")
        val wallJson = jo.optJSONObject("gift_wall")
        val shareJson = jo.optJSONObject("share_link")

        when {
            giftJson != null -> {
                val gift = giftJson.toGift()
                ImageLoader2.loadImageWithFallback(context, ivPic, gift.thumb, ImageLoader2.smallThumbSize)
                val receiverName = gift.to?.remarkName
                // A missing gift count counts as 1, and the subtitle shows coin count times count.
                // For example, coin_count 10 and count 3 show 30钻.
                val giftCount = gift.count ?: 1
                tvTitle.text = "送@${receiverName}${giftCount}个${gift.name}"

                tvSub.show()
                val coinCount = gift.coin_count ?: 0
                val count = gift.count ?: 1
                tvSub.text = "${coinCount * count}钻"
                tvAction.text = "送礼给TA"
                wrapper.setOnClickListener { openGiftRecipientProfile(gift) }
            }

            linkJson != null -> {
                val link = linkJson.toLink()
                ImageLoader2.loadImageWithFallback(
                    context,
                    ivPic,
                    link.img_link,
                    ImageLoader2.smallThumbSize
                )
                tvTitle.text = link.title
                // Link cards hide the subtitle while the other card kinds show it again. The
                // reused views need this because a recycled row may have come from another kind of
                // card.
                tvSub.hideIfVisible()
                tvAction.text = link.button
                wrapper.setOnClickListener { openLinkMessage(link) }
            }

            wallJson != null -> {
                val wall = wallJson.toGiftWallMessage()
                ImageLoader2.loadImageWithFallback(context, ivPic, wall.cover, ImageLoader2.smallThumbSize)
                tvTitle.text = wall.title
                tvSub.show()
                tvSub.text = wall.subTitle
                tvAction.text = "查看"
                wrapper.setOnClickListener { openGiftWall(wall) }
            }

            shareJson != null -> {
                val share = shareJson.toShareLink()
                ImageLoader2.loadImageWithFallback(
                    context,
                    ivPic,
                    share.img_link,
                    ImageLoader2.smallThumbSize
                )
                tvTitle.text = share.title
                tvSub.show()
                tvSub.text = share.subTitle
                tvAction.text = share.button
                wrapper.setOnClickListener { openShareLink(share) }
            }
        }
    }

    /**
     * The click handler captures this row's red_packet object, and openRedPacket reads its id. If
     * msg is absent, the subtitle falls back to the default greeting.
     */
    private fun bindRedPacket(holder: BaseViewHolder, msg: DataGroupMessage) {
        val jo = JSONObject(msg.ext)
        val title = holder.getView<TextView>(R.id.tv_packet_name)
        val subtitle = holder.getView<TextView>(R.id.tv_packet_msg)
        val rp = jo.optJSONObject("red_packet")
        title.text = rp.optString("name")
        subtitle.text = rp.optString("msg", "恭喜发财")

        holder.getView<View>(R.id.packet_container).setOnClickListener { openRedPacket(rp) }
    }

    /**
     * The container and label backgrounds are built in code on every bind. Cover, title and info
     * come from the share_live object.
     */
    private fun bindShareLive(holder: BaseViewHolder, msg: DataGroupMessage) {
        val jo = JSONObject(msg.ext).optJSONObject("share_live")
        val container = holder.getView<View>(R.id.live_container)
        container.background = createSolidRoundRect(10.dpToPx(), 0xFF1F1F2F.toInt())
        holder.getView<View>(R.id.live_label)
            .background = createBlueGradient(10.dpToPx())
        val cover = holder.getView<ImageView>(R.id.iv_live_cover)
        ImageLoader2.loadImageWithFallback(
            context,
            cover,
            jo.optString("cover"),
            ImageLoader2.mediumThumbSize
        )
        holder.getView<TextView>(R.id.tv_live_title).text = jo.optString("title")
        holder.getView<TextView>(R.id.tv_live_info).text = jo.optString("info")
        cover.setOnClickListener { openAudienceRoom(jo) }
    }

    /* ---------------- 工具 ---------------- */
    private fun openHomePage(view: View, user: User) {
        view.context.startActivity(HomePageActivity.createIntent(view.context, user))
    }

    /**
     * Opens the recipient's profile inside the activity, built from the gift's to field with 0 as
     * the second argument. A missing nickname becomes an empty string.
     */
    private fun openGiftRecipientProfile(gift: Gift) {
        val activity = context as GroupChatActivity
        val id = gift.to!!.id
        val avatar = gift.to!!.avatar
        val nickname = gift.to!!.nickname ?: ""
        activity.showMemberProfile(DataGroupChatMemberProfile(avatar, 0, id, nickname))
    }

    private fun openLinkMessage(link: DataGroupChatLink) {
        // The listener opens the link's fallback_link when the router reports 404 for the main
        // link.
        Router.startUri(DefaultUriRequest(context, link.link).onComplete(FallbackLinkListener(this, link)))
    }

    private fun openGiftWall(wall: GiftWallMessage) {
        // Gift wall links go straight to the router without a fallback listener.
        Router.startUri(DefaultUriRequest(context, wall.link!!))
    }

    private fun openShareLink(share: DataGroupChatLink) {
        Router.startUri(DefaultUriRequest(context, share.link).onComplete(ShareLinkFallbackListener(this, share)))
    }

    private fun openRedPacket(rp: JSONObject) {
        OpenPacketActivity.start(context, rp.optString("id"))
    }

    private fun openAudienceRoom(jo: JSONObject) {
        val userId = jo.optString("user_id")
        if (userId != null) {
            AudienceActivity.start(context, userId)
        }
    }

    /**
     * Hands the local file, or the remote URL if there is none, to the activity with the message's
     * client_id. That is the id bindVoice later checks against playingId.
     */
    private fun onMediaClick(msg: DataGroupMessage, view: View) {
        val chat = context as GroupChatActivity
        chat.playAudio(msg.client_id, msg.payload?.path_local ?: msg.payload?.url)
    }

    /**
     * Uses the stored message type instead of the derived content type, so a voice bubble's long
     * press passes 4 and an image's passes 2 or 3.
     */
    private fun onMediaLongClick(msg: DataGroupMessage, view: View): Boolean {
        showMessageMenu(msg, msg.type)
        return true
    }

    /**
     * Scales to fit the screen with the aspect ratio kept, using integer arithmetic. For an
     * 800×600 image on a 1080×1920 screen at density 3, the width is min(1080 − 480, 800) = 600.
     * The height is min(1920 − 600, 600 × 600 / 800) = 450. If the capped height is smaller, the
     * ratio is not kept.
     */
    private fun resizeImageView(iv: ImageView, w: Int, h: Int) {
        val actualW = if (w == 0) 100.dpToPx() else w
        val actualH = if (h == 0) 100.dpToPx() else h
        val maxW = min(context.getScreenWidth() - 160.dpToPx(), actualW)
        val maxH = min(context.getScreenHeight() - 200.dpToPx(), actualH * maxW / actualW)
        val lp = iv.layoutParams
        lp.width = maxW
        lp.height = maxH
        iv.layoutParams = lp
    }

    /**
     * The five flags stand for delete, copy, save, revoke, and revoke plus remove. Delete is
     * always shown, copy only for text (0), and save only for images and videos. Types 1, 5, 100
     * and 101 open no menu at all.
     */
    private fun showMessageMenu(msg: DataGroupMessage, type: Int) {
        if (type == 1 || type == 5 || type == 100 || type == 101) return
        val showMap = mutableListOf(true, false, false, false, false)
        when (type) {
            0 -> showMap[1] = true
            2, 3 -> showMap[2] = true
        }

        // The user's own messages can be revoked for up to 2 minutes (120 s) after their
        // timestamp, and never removed. For others' messages, the creator gets both actions. An
        // admin gets both unless the sender is the creator, and other members get neither.
        if (msg.from.id == currentUser.id) {
            val diff = (System.currentTimeMillis() - msg.time).div(1000)
            showMap[3] = (diff < 2 * 60)
        } else {
            val ca = context as GroupChatActivity
            val group = ca.group
            if (group.is_creator) {
                showMap[3] = true
                showMap[4] = true
            } else if (group.is_admin) {
                showMap[3] = msg.from.id != group.creator_id
                showMap[4] = msg.from.id != group.creator_id
            }
        }

        val menu = BottomSheetDialog(context)
        val mb = DataBindingUtil.inflate<ActionButtonsBinding>(
            LayoutInflater.from(context),
            R.layout.action_buttons,
            null,
            false
        )

        mb.delete.showOrHide(showMap[0])
        mb.copy.showOrHide(showMap[1])
        mb.save.showOrHide(showMap[2])
        mb.revoke.showOrHide(showMap[3])
        mb.revokeRemove.showOrHide(showMap[4])

        // The menu closes first and the confirm dialog follows. The row is removed locally before
        // the activity is told to delete the message.
        mb.delete.setOnClickListener {
            menu.dismiss()
            DialogHelper.createConfirmDialog(
                this.context,
                "删除消息",
                "操作不可撤销，确定要删除吗？",
                rightClick = {
                    remove(msg)
                    (context as GroupChatActivity).deleteMessage(msg)
                }
            )
        }

        mb.copy.setOnClickListener {
            menu.dismiss()
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                ClipData.newPlainText(
                    "label",
                    msg.content.toString()
                )
            )
            ToastHelper.showInfo(context, context.getString(R.string.copied))
        }

        mb.save.setOnClickListener {
            menu.dismiss()
            (context as GroupChatActivity).saveMediaToGallery(msg)
        }

        mb.revoke.setOnClickListener {
            menu.dismiss()
            revokeMessage(msg)
        }
        mb.revokeRemove.setOnClickListener {
            menu.dismiss()
            confirmRevokeAndRemove(msg)
        }

        menu.setContentView(mb.root)
        menu.show()
    }

    /**
     * The prompt names the sender by their remark name, and nothing happens unless the user
     * confirms.
     */
    private fun confirmRevokeAndRemove(msg: DataGroupMessage) {
        DialogHelper.createConfirmDialog(
            context,
            desc = "确定撤回并将${msg.from.getRemarkName()}移除群？",
            rightClick = {
                revokeAndRemoveMember(msg)
            }
        )
    }

    /**
     * Blocks the screen with a non-cancelable progress dialog until the request ends. doFinally
     * closes it on both success and error, and errors are shown as a toast.
     */
    private fun revokeMessage(msg: DataGroupMessage) {
        val sim = DialogFactory.instance.createCancelableDialog(context, false)
        sim.show()

        val act = context as GroupChatActivity
        val group = act.group
        // The message is identified by its id, sender id and timestamp, with the time sent in
        // seconds (ms / 1000).
        ApiClient.smApi
            .revokeGroupMessage(
                group.id,
                mapOf(
                    "msg_id" to msg.id,
                    "msg_time" to msg.time / 1000,
                    "msg_user_id" to msg.from.id
                )
            )
            .compose(RxTransformers.ioToMain())
            .doFinally {
                sim.dismiss()
            }
            .subscribe({ res ->
                // The message itself changes when the server's revoke arrives over the socket.
            }, { err ->
                ToastHelper.showError(context, err.message)
            })
    }

    /**
     * switchMap starts the member removal only after the revoke call emits. If either call fails,
     * the chain skips the success handler and shows the error.
     */
    private fun revokeAndRemoveMember(msg: DataGroupMessage) {
        val sim = DialogFactory.instance.createCancelableDialog(context, false)
        sim.show()

        val act = context as GroupChatActivity
        val group = act.group

        // 撤回后再踢出成员
        ApiClient.smApi
            .revokeGroupMessage(
                group.id,
                mapOf(
                    "msg_id" to msg.id,
                    "msg_time" to msg.time / 1000,
                    "msg_user_id" to msg.from.id
                )
            )
            .switchMap {
                ApiClient.smApi.removeGroupMember(
                    group.id,
                    msg.from.id
                )
            }
            .compose(RxTransformers.ioToMain())
            .doFinally {
                sim.dismiss()
            }
            .subscribe({ res ->
                ToastHelper.showInfo(context, "撤回并移除成功")
                // The removal is posted to EventBus, so the removed member can be updated outside
                // this adapter.
                EventDispatcher.getDefault().post(
                    GroupMemberEvent.MemberRemoved(
                        group.id,
                        msg.from.id
                    )
                )
            }, { err ->
                ToastHelper.showError(context, err.message)
            })
    }

    /**
     * Finds the message by client_id, not the server id, so a locally created message can be
     * replaced once the server confirms it. Does nothing if no row matches.
     */
    fun updateMessage(msg: DataGroupMessage) {
        val i = data.indexOfFirst { it.client_id == msg.client_id }
        if (i > -1) {
            setData(i, msg)
        }
    }

    // 路由未找到时打开备用链接
    private class FallbackLinkListener(
        private val adapter: GroupChatAdapter,
        private val link: DataGroupChatLink
    ) : OnCompleteListener {
        override fun onSuccess(request: UriRequest) {
        }

        /**
         * Only a 404 result from the router leads to the fallback link; other errors and success
         * do nothing.
         */
        override fun onError(request: UriRequest, resultCode: Int) {
            if (resultCode == 404) {
                Router.startUri(adapter.context, link.fallback_link)
            }
        }
    }

    // 路由未找到时打开备用链接
    private class ShareLinkFallbackListener(
        private val adapter: GroupChatAdapter,
        private val link: DataGroupChatLink
    ) : OnCompleteListener {
        override fun onSuccess(request: UriRequest) {
        }

        /**
         * Does the same for share cards as FallbackLinkListener does for link cards, opening the
         * share's fallback_link only on a 404 result.
         */
        override fun onError(request: UriRequest, resultCode: Int) {
            if (resultCode == 404) {
                Router.startUri(adapter.context, link.fallback_link)
            }
        }
    }
}
