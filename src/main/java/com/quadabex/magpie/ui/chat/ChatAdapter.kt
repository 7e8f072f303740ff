/*
 * Renders a one-to-one chat's NIM messages as list rows and handles taps and long-presses on them.
 * getDefItemViewType picks a layout resource for each message from its type, its direction and the
 * first matching key in its remote extension. That id is the view type, and onCreateDefViewHolder
 * inflates it. convert then binds the shared parts of the row (time label, avatar, send status)
 * and hands off to a bind method chosen by that same id. Many handlers cast the adapter's context
 * to ChatActivity for sending, playing, saving and accepting, so the adapter only works when
 * ChatActivity hosts it. A long-press opens a bottom sheet whose copy, save and delete actions
 * depend on the view type.
 */
package com.quadabex.magpie.ui.chat

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.createSolidRoundRectOrNull
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.helper.NimManager
import com.quadabex.magpie.model.GiftWallMessage
import com.quadabex.magpie.model.NimUser
import com.quadabex.magpie.model.toGift
import com.quadabex.magpie.model.toUser
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.ui.group.GroupInfoActivity
import com.quadabex.magpie.ui.packet.OpenPacketActivity
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.TimeFormatter
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.widget.viewer.ImageViewerLauncher
import com.quadabex.magpie.widget.viewer.ViewerItem
import app.databinding.ActionButtonsBinding
import app.widget.DialogHelper
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import kotlin.math.min

/**
 * The incoming side of every row uses toUser for its avatar and profile link. Because it is a var,
 * the peer can be swapped without rebuilding the adapter.
 */
class ChatAdapter(var toUser: NimUser) : BaseQuickAdapter<IMMessage, BaseViewHolder>(0), LoadMoreModule {


    /**
     * Every bound view is reset or set on every branch, because recycled holders keep whatever
     * listeners, visibility and drawables the previous message left on them.
     */
    override fun convert(holder: BaseViewHolder, message: IMMessage) {
        val position = getItemPosition(message)

        val tvTime = holder.getView<TextView>(R.id.tv_time)
        // The neighbour at position + 1 counts as the older message, so the list runs newest first
        // and the last index is the oldest. That row always shows its time, and other rows show it
        // only when the gap is over 300,000 ms. Example: 10:07 against a 10:01 neighbour is 6
        // minutes, so the time is shown.
        if (position == getDefItemCount() - 1) {
            tvTime.show()
            tvTime.text = TimeFormatter.formatDateTime(message.time)
        } else {
            val previousMessage = getItem(position + 1)
            //历史超过 5分钟，显示时间
            if (message.time - previousMessage.time > 5 * 60 * 1000) {
                tvTime.show()
                tvTime.text = TimeFormatter.formatDateTime(message.time)
            } else {
                tvTime.hideIfVisible()
            }
        }
        //头像
        if (message.direct == MsgDirectionEnum.In) {
            val ivAvatar = holder.getViewOrNull<ImageView>(R.id.iv_avatar)
            if (ivAvatar != null) {
                ImageLoader2.loadAvatar(context, ivAvatar, toUser.avatar, toUser.gender, ImageLoader2.smallThumbSize)
                ivAvatar.setOnClickListener {
                    // Tapping an admin's avatar does nothing.
                    if (!toUser.isAdmin) {
                        context.startActivity(HomePageActivity.createIntentByUserId(context, toUser.id))
                    }
                }
            }
        } else {
            val pbHud = holder.getViewOrNull<ProgressBar>(R.id.pb_sending)
            val ivRetryHint = holder.getViewOrNull<ImageView>(R.id.iv_retry)
            // Retrying resends this same message through ChatActivity; the true flag is passed on
            // as it stands.
            ivRetryHint?.setOnClickListener { (context as ChatActivity).sendMessage(message, true) }
            when (message.status) {
                MsgStatusEnum.sending -> {
                    pbHud?.show()
                    ivRetryHint?.hideIfVisible()
                }

                MsgStatusEnum.fail -> {
                    pbHud?.hideIfVisible()
                    ivRetryHint?.show()
                }

                else -> {
                    pbHud?.hideIfVisible()
                    ivRetryHint?.hideIfVisible()
                }
            }
        }

        // Later branches (system link, group invite, common card, gift wall, share link) attach a
        // row click. Clearing it first stops a recycled row from keeping the previous message's
        // action.
        holder.itemView.setOnClickListener(null)

        run {
            val tvContent = holder.getViewOrNull<TextView>(R.id.tv_content)
            val iv = holder.getViewOrNull<ImageView>(R.id.iv_content)
            when (holder.itemViewType) {
                R.layout.item_chat_text_left -> {
                    if (tvContent != null) {
                        if (message.isAvChatMessage()) {
                            bindAVChat(tvContent, message)
                        } else if (message.msgType == MsgTypeEnum.text) {
                            tvContent.text = message.content
                            // The compound drawable is cleared because bindAVChat puts a call icon
                            // there, and a recycled row would otherwise keep it.
                            tvContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        } else {
                            tvContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            tvContent.text = context.getString(R.string.unsupported_message)
                        }
                        tvContent.setLongClickListener(message, position, holder.itemViewType)
                    }

                }

                // Unlike the left layout, any non-call message here shows its raw content, with no
                // fallback label for unsupported types.
                R.layout.item_chat_text_right -> {
                    if (tvContent != null) {
                        if (message.isAvChatMessage()) {
                            bindAVChat(tvContent, message)
                        } else {
                            tvContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            tvContent.text = message.content
                        }
                        tvContent.setLongClickListener(message, position, holder.itemViewType)
                    }
                }

                R.layout.item_chat_image_right, R.layout.item_chat_image_left -> {
                    if (iv != null) {
                        bindImage(iv, message)
                        iv.setLongClickListener(message, position, holder.itemViewType)
                    }
                }

                R.layout.item_chat_video_left, R.layout.item_chat_video_right -> {
                    if (iv != null) {
                        bindVideo(iv, message)
                        iv.setLongClickListener(message, position, holder.itemViewType)
                    }
                }

                R.layout.item_chat_red_packet_right, R.layout.item_chat_red_packet_left -> {

                    // The red_packet map is cast without checks, and name and id are required
                    // Strings. An empty or missing msg falls back to the default greeting.
                    val redPacket = message.remoteExtension["red_packet"] as HashMap<String, Any>
                    holder.getViewOrNull<TextView>(R.id.tv_packet_name)?.text = redPacket["name"] as String
                    holder.getViewOrNull<TextView>(R.id.tv_packet_msg)?.text =
                        (redPacket["msg"] as? String)?.takeIf { it.isNotEmpty() } ?: "恭喜发财"
                    holder.getViewOrNull<View>(R.id.layout_packet)?.setOnClickListener {
                        OpenPacketActivity.start(context, redPacket["id"] as String)
                    }
                }

                R.layout.item_chat_gift_right, R.layout.item_chat_gift_left -> {
                    // Only bindGift sets the card's click and the row's long-press, so a row
                    // recycled from a gift drops them first.
                    holder.getView<View>(R.id.cl_main).apply { setOnClickListener(null); isClickable = false }
                    holder.itemView.setOnLongClickListener(null)
                    // gift_wall is checked before share_link and gift, which is the reverse of the
                    // order getDefItemViewType uses. A message carrying gift and gift_wall
                    // therefore gets a gift layout but is bound as a gift wall.
                    val remoteExtension = message.remoteExtension
                    if (remoteExtension["gift_wall"] != null) {
                        bindGiftWall(holder, message)
                    } else if (remoteExtension["share_link"] != null) {
                        bindShareLink(holder, message)
                    } else {
                        bindGift(holder, message)
                    }
                }

                R.layout.item_chat_system_link -> {
                    // title, description, button and img_link must all be present as Strings, or
                    // the casts throw. img_ratio is optional and defaults to 1.0.
                    val link =
                        message.remoteExtension["system_link"] as HashMap<String, Any>
                    val linkTitle = holder.getView<TextView>(R.id.tv_title)
                    val linkInfo = holder.getView<TextView>(R.id.tv_description)
                    linkTitle.text = link["title"] as String
                    linkInfo.text = link["description"] as String

                    val btnLink = holder.getView<TextView>(R.id.tv_button)
                    btnLink.text = link["button"] as String
                    val imageLink = link["img_link"] as String

                    val ivLink = holder.getView<ImageView>(R.id.iv_link)
                    if (imageLink.isNotEmpty()) {
                        ivLink.show()
                        val ratio = link["img_ratio"] as? Double ?: 1.0
                        // The image spans the screen width minus 120dp, and its height follows
                        // from width / ratio. Example: a 1080px screen at density 3 gives w = 1080
                        // − 360 = 720, and a ratio of 1.5 gives h = 480.
                        val w = Resources.getSystem().displayMetrics.widthPixels - 120.dpToPx()
                        val h = (w / ratio).toInt()
                        ivLink.layoutParams.height = h
                        ImageLoader2.loadImageWithFallback(context, ivLink, imageLink, ImageLoader2.mediumThumbSize, null, null)
                    } else {
                        ivLink.hideIfVisible()
                    }

                    val text = btnLink.text
                    // The button hides when the title set above is empty.
                    btnLink.setHiddenOrVisible(text.isNullOrEmpty())

                    holder.itemView.setOnClickListener {
                        val schema = link["link"] as String
                        val fallbackLink = link["fallback_link"] as? String ?: ""
                        // If the router has no handler for the scheme, RouteCompleteListener opens
                        // fallback_link instead. A missing fallback_link becomes an empty string.
                        val request =
                            DefaultUriRequest(context, schema)
                                .onComplete(RouteCompleteListener(context, fallbackLink))
                        Router.startUri(request)
                    }
                }

                R.layout.item_tip -> {
                    holder.getView<TextView>(R.id.tv_tip).text = message.content
                }

                // item_chat_audio is the incoming audio layout, so the other one is only used for
                // outgoing audio.
                R.layout.item_chat_audio_right, R.layout.item_chat_audio -> {
                    bindAudio(holder, message)
                    holder.getView<View>(R.id.layout_audio)
                        .setLongClickListener(message, position, holder.itemViewType)
                }

                R.layout.item_chat_common_group_invite_left, R.layout.item_chat_common_group_invite_right -> {
                    bindGroupInvite(holder, message)
                }

                R.layout.item_chat_fans_club_right, R.layout.item_chat_fans_club_left -> {
                    setFCRetain(holder, message)
                }

                R.layout.item_chat_common_common_left, R.layout.item_chat_common_common_right -> {
                    bindCommon(holder, message)
                }

                R.layout.item_chat_common_share_live_left, R.layout.item_chat_common_share_live_right -> {
                    bindShareLive(holder, message)
                }


            }
        }
    }

    /**
     * Bubble width grows linearly with duration from a 68dp minimum and reaches the content width
     * at 60 seconds. Example at density 3 on a 1080px screen: contentWidth = 720 and minWidth =
     * 204, so perSecondWidth = 8.6, and a 10 s clip gets 204 + 86 = 290px.
     */
    fun bindAudio(holder: BaseViewHolder, message: IMMessage) {
        val attachment = message.attachment as AudioAttachment
        val duration = attachment.duration
        val minWidth = 68.dpToPx()
        val contentWidth = Resources.getSystem().displayMetrics.widthPixels - 120.dpToPx()
        val perSecondWidth = (contentWidth - minWidth) / 60f

        // Integer division, so 9,999 ms shows and sizes as 9 seconds.
        val durationCalc = duration / 1000
        val wBg = holder.getView<View>(R.id.layout_audio)
        wBg.layoutParams.width = (minWidth + durationCalc * perSecondWidth).toInt()
        holder.getView<TextView>(R.id.tv_duration).text = "$durationCalc″"
        val playingAnim =
            holder.getView<ImageView>(R.id.iv_audio_anim).background as AnimationDrawable
        // ChatActivity.playingId holds the uuid of the clip playing now. Only that row's animation
        // runs, and every other rebound row is stopped.
        if ((context as ChatActivity).playingId == message.uuid) {
            playingAnim.start()
        } else {
            playingAnim.stop()
        }

        //播放小红点
        val vRedPoint = holder.getViewOrNull<View>(R.id.view_unread)

        //点击播放
        wBg.setOnClickListener {
            //标记为已播放
            if (holder.itemViewType == R.layout.item_chat_audio) {
                // Only incoming clips get the played mark. It is merged into localExtension so
                // other local keys survive, and it is written back through NimManager so the
                // unread dot stays hidden after a reload.
                message.localExtension =
                    (message.localExtension ?: emptyMap()) + mapOf("isPlayed" to true)
                vRedPoint?.hideIfVisible()
                //更新数据库里数据
                NimManager.updateIMMessage(message)
            }
            (context as ChatActivity).playAudio(message.uuid, attachment.path ?: attachment.url)

        }
        //获取播放状态，确认是否显示小红点
        val isPlayed = message.localExtension?.get("isPlayed") ?: false
        // The dot shows until isPlayed is exactly true. Outgoing layouts may lack the dot view,
        // which is why it is looked up nullable.
        vRedPoint?.setHiddenOrVisible(isPlayed == true)
    }

    /**
     * Sets a call icon and a status label only when the remote extension holds an av_chat map.
     * Without one, the TextView keeps whatever text it had.
     */
    fun bindAVChat(view: TextView, message: IMMessage) {
        //音视频通话
        message.remoteExtension?.let { dict ->
            if (dict["av_chat"] != null) {
                val json = dict["av_chat"] as HashMap<String, Any>
                // Only the call_type "audio" gets the audio icon, and anything else gets the video
                // icon. The icon is wrapped before tinting so the shared drawable state is not
                // altered.
                val isVoice = json["call_type"] == "audio"
                val drawable = DrawableCompat.wrap(
                    ContextCompat.getDrawable(
                        context,
                        if (isVoice) R.drawable.ic_call_audio2 else R.drawable.ic_call_video
                    )!!
                )
                DrawableCompat.setTint(
                    drawable,
                    if (message.direct == MsgDirectionEnum.In) Color.WHITE else Color.BLACK
                )
                view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                // event_type must be an Int or the cast throws. 102 needs an Int duration in
                // seconds. 102, −2 and 103 have their own labels, and any other value shows the
                // cancelled label. Each label starts with a space to separate it from the icon.
                val text = when (json["event_type"] as Int) {
                    102 -> {
                        val duration = json["duration"] as Int
                        " 通话时长${TimeFormatter.formatDurationSeconds(duration)}"
                    }

                    -2 -> {
                        " 对方无应答"
                    }

                    103 -> {
                        " 已拒绝"
                    }

                    else -> {
                        " 已取消"
                    }
                }

                view.text = text
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindGiftWall(holder: BaseViewHolder, message: IMMessage) {
        val view = holder.itemView
        // Gift wall rows reuse the gift layout. The message line is forced visible because
        // bindGift may have hidden it, and the coin label is hidden.
        val giftWall = GiftWallMessage.fromMap(message.remoteExtension["gift_wall"] as HashMap<String, Any?>)
        ImageLoader2.loadImage(view.context, holder.getView<ImageView>(R.id.iv_gift), giftWall.cover)
        holder.getView<TextView>(R.id.tv_title).text = giftWall.title
        holder.getView<TextView>(R.id.tv_message)
            .apply {
                show()
                text = giftWall.subTitle
            }
        holder.getView<TextView>(R.id.tv_button).text = "立即查看"
        holder.getView<View>(R.id.tv_coin).hideIfVisible()
        view.setOnClickListener {
            Router.startUri(view.context, giftWall.link)
        }
    }

    /**
     * Title combines count and name through gift_format. The message line hides when empty. The
     * coin total is coin_count × count with nulls treated as 0, so 10 coins × 3 gifts shows 30.
     */
    @SuppressLint("SetTextI18n")
    fun bindGift(holder: BaseViewHolder, message: IMMessage) {
        val view = holder.itemView
        val giftInfo = message.remoteExtension["gift"] as HashMap<String, Any>
        val gift = giftInfo.toGift()
        view.run {
            ImageLoader2.loadImage(view.context, holder.getView<ImageView>(R.id.iv_gift), gift.thumb)
            holder.getView<TextView>(R.id.tv_title).text = context.getString(
                R.string.gift_format, gift.count.toString(), gift.name
            )
            holder.getView<TextView>(R.id.tv_message)
                .apply {
                    text = gift.message
                    setHiddenOrVisible(gift.message.isNullOrEmpty())
                }
            holder.getView<TextView>(R.id.tv_coin).text =
                "${(gift.coin_count ?: 0) * (gift.count ?: 0)}${context.getString(R.string.coin_unit)}"
            holder.getView<TextView>(R.id.tv_button).text = "送礼给TA"
            // Tapping the card asks ChatActivity to focus the input rather than opening anything.
            holder.getView<View>(R.id.cl_main).setOnClickListener {
                (this@ChatAdapter.context as ChatActivity).onEditTextFocused()
            }
        }
        // Gift rows take the long-press on the whole row, using the holder's current adapter
        // position rather than the one convert captured.
        holder.itemView.setLongClickListener(message, holder.bindingAdapterPosition, holder.itemViewType)
    }

    /**
     * The tag records which message the ImageView was bound to. A zero dimension is replaced by
     * 100dp.
     */
    fun bindImage(imageView: ImageView, message: IMMessage) {
        val view = imageView
        imageView.tag = message.uuid
        val an = message.attachment as ImageAttachment
        val widthOfImage = if (an.width == 0) 100.dpToPx() else an.width
        val heightOfImage = if (an.height == 0) 100.dpToPx() else an.height
        // Width is capped at half the screen and height follows the aspect ratio, then is capped
        // at screen height minus 200dp. Example on a 1080px screen: a 2000×1000 image shows at
        // 540×270.
        val showWidth = min(Resources.getSystem().displayMetrics.widthPixels / 2, widthOfImage)
        val showHeight = min(
            (context.resources.displayMetrics.heightPixels - 200.dpToPx()),
            ((heightOfImage * showWidth) / widthOfImage)
        )
        val imageParams = view.layoutParams
        imageParams.width = showWidth
        imageParams.height = showHeight
        // Tries thumbUrl, then thumbPath, then the local path. If all are null, nothing is loaded
        // and the view keeps its previous image.
        when {
            an.thumbUrl != null -> ImageLoader2.loadImage(context, view, an.thumbUrl)
            an.thumbPath != null -> ImageLoader2.loadImage(context, view, an.thumbPath)
            an.path != null -> ImageLoader2.loadImage(context, view, an.path)
        }
        view.setOnClickListener {
            showMediaViewer(view, message)
        }
    }

    /**
     * Same sizing as bindImage, but only thumbnails are tried and there is no fallback to the
     * video path.
     */
    fun bindVideo(imageView: ImageView, message: IMMessage) {
        imageView.tag = message.uuid
        val an = message.attachment as VideoAttachment
        val widthOfImage = if (an.width == 0) 100.dpToPx() else an.width
        val heightOfImage = if (an.height == 0) 100.dpToPx() else an.height

        val showWidth = min(Resources.getSystem().displayMetrics.widthPixels / 2, widthOfImage)
        val showHeight = min(
            (context.resources.displayMetrics.heightPixels - 200.dpToPx()),
            ((heightOfImage * showWidth) / widthOfImage)
        )
        val imageParams = imageView.layoutParams
        imageParams.width = showWidth
        imageParams.height = showHeight

        when {
            an.thumbUrl != null -> ImageLoader2.loadImage(context, imageView, an.thumbUrl)
            an.thumbPath != null -> ImageLoader2.loadImage(context, imageView, an.thumbPath)
        }
        imageView.setOnClickListener {
            showMediaViewer(imageView, message)
        }
    }

    /**
     * Opens the viewer with a single item taken from the tapped view's bounds. A video needs a
     * thumbnail and a URL or path, and an image needs a URL or path; otherwise the !! throws.
     * Other attachment types open nothing.
     */
    fun showMediaViewer(imageView: ImageView, item: IMMessage) {
        val attachment = item.attachment

        val viewerItem: ViewerItem? = when (attachment) {
            is VideoAttachment -> {
                val thumb = (attachment.thumbUrl ?: attachment.thumbPath)!!
                val videoUrl = (attachment.url ?: attachment.path)!!
                // type 1: video
                ViewerItem(
                    url = thumb,
                    videoUrl = videoUrl,
                    type = 1,
                    width = attachment.width,
                    height = attachment.height
                ).withViewBounds(imageView)
            }
            is ImageAttachment -> {
                // type 0: image
                ViewerItem(
                    url = (attachment.url ?: attachment.path)!!,
                    placeholder = attachment.thumbUrl ?: attachment.thumbPath ?: "",
                    type = 0,
                    width = attachment.width,
                    height = attachment.height
                ).withViewBounds(imageView)
            }
            else -> null
        }

        viewerItem?.let {
            ImageViewerLauncher.show(context, listOf(viewerItem))
        }
    }

    /**
     * avatar, title and group_id must be Strings. Only incoming invites wire the accept button,
     * which passes invite_id to ChatActivity.
     */
    fun bindGroupInvite(holder: BaseViewHolder, message: IMMessage) {
        val link =
            message.remoteExtension["group_invite"] as HashMap<String, Any>
        val ivAvatar = holder.getView<ImageView>(R.id.iv_group_avatar)
        ImageLoader2.loadImage(context, ivAvatar, link["avatar"] as String)
        val tvNick = holder.getView<TextView>(R.id.tv_group_title)
        tvNick.text = link["title"] as String

        if (message.direct == MsgDirectionEnum.In) {
            val btnAccept =
                holder.getViewOrNull<TextView>(R.id.tv_accept)
            btnAccept?.setOnClickListener {
                (context as ChatActivity).acceptGroupInvite(link["invite_id"] as String)
            }
        }

        holder.itemView.setOnClickListener {
            GroupInfoActivity.startWithGroupId(context, link["group_id"] as String)
        }

    }

    /**
     * The message, position and view type are captured at bind time. The position can go stale if
     * rows are inserted before this one, which deleteMessage allows for.
     */
    fun View.setLongClickListener(
        message: IMMessage,
        position: Int,
        viewType: Int
    ) {
        setOnLongClickListener { view -> onMessageLongClick(viewType, message, position, view) }
    }

    /**
     * The bottom sheet is built fresh for each long-press, and returning true consumes the press
     * so no click follows.
     */
    private fun onMessageLongClick(
        viewType: Int,
        message: IMMessage,
        position: Int,
        view: View
    ): Boolean {
        val actionDialog = BottomSheetDialog(context)
        val actionDialogViewBinding = DataBindingUtil.inflate<ActionButtonsBinding>(
            LayoutInflater.from(context),
            R.layout.actionButtons,
            null,
            false
        )
        when (viewType) {
            // Text-layout rows never offer save and offer copy only for real text messages, so
            // call rows hide copy. View types not listed here keep all three actions.
            R.layout.item_chat_text_right, R.layout.item_chat_text_left -> {
                actionDialogViewBinding.save.hideIfVisible()
                actionDialogViewBinding.copy.setHiddenOrVisible(message.msgType != MsgTypeEnum.text)
            }

            R.layout.item_chat_video_right, R.layout.item_chat_video_left, R.layout.item_chat_image_right, R.layout.item_chat_image_left -> {
                actionDialogViewBinding.copy.hideIfVisible()
            }

            R.layout.item_chat_audio_right, R.layout.item_chat_audio, R.layout.item_chat_gift_right, R.layout.item_chat_gift_left -> {
                actionDialogViewBinding.save.hideIfVisible()
                actionDialogViewBinding.copy.hideIfVisible()
            }
        }

        actionDialogViewBinding.delete.setOnClickListener {
            onDeleteClick(actionDialog, message, position)
        }
        actionDialogViewBinding.copy.setOnClickListener {
            onCopyClick(actionDialog, message)
        }
        // Save assumes the attachment is a FileAttachment; the sheet stays open after saving.
        actionDialogViewBinding.save.setOnClickListener {
            (context as ChatActivity).saveAttachment(message.attachment as FileAttachment)
        }
        actionDialog.setContentView(actionDialogViewBinding.root)
        actionDialog.show()
        return true
    }

    private fun onDeleteClick(
        dialog: BottomSheetDialog,
        message: IMMessage,
        messagePosition: Int
    ) {
        // The sheet is dismissed first so that only the confirmation dialog is on screen.
        dialog.dismiss()
        DialogHelper.createConfirmDialog(
            context,
            desc = context.getString(R.string.confirm_delete_message),
            txtRight = "删除",
            rightClick = {
               deleteMessage(message, messagePosition)
            },
        )
    }

    private fun deleteMessage(
        message: IMMessage,
        messagePosition: Int
    ) {
        NimManager.deleteMessage(message)
        // The row index is found again by uuid instead of trusting the captured position, which
        // may have shifted since binding (for example after older messages load).
        removeAt(data.indexOfFirst { it.uuid == message.uuid })
    }

    private fun onCopyClick(dialog: BottomSheetDialog, message: IMMessage) {
        dialog.dismiss()
        val copyManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies content as plain text; a null content becomes the string "null".
        val copyData = ClipData.newPlainText(
            "label",
            message.content.toString()
        )
        copyManager.setPrimaryClip(copyData)
        ToastHelper.showInfo(context, context.getString(R.string.copied))
    }

    private fun onCommonClick(button: HashMap<String, String>) {
        Router.startUri(context, button["link"])
    }

    /**
     * Opens the live room of the chat peer, converted through toUser().
     */
    private fun onFansClubActiveClick() {
        AudienceActivity.start(context, toUser.toUser())
    }

    fun bindShareLive(holder: BaseViewHolder, message: IMMessage) {
        val link =
            message.remoteExtension["share_live"] as Map<String, Any?>

        val clMain = holder.getView<View>(R.id.cl_main)
        // The fill colour is a signed ARGB int.
        clMain.background = createSolidRoundRect(10.dpToPx(), -14737617)
        val avatarWrapper = holder.getView<View>(R.id.layout_cover)
        avatarWrapper.background = createSolidRoundRectOrNull(10.dpToPx())
        val iconLive = holder.getView<ImageView>(R.id.iv_live_cover)
        ImageLoader2.loadImage(context, iconLive, link["cover"] as? String, ImageLoader2.mediumThumbSize)
        val tvTitle = holder.getView<TextView>(R.id.tv_live_title)
        tvTitle.text = link["title"] as? String
        val tvAudience = holder.getView<TextView>(R.id.tv_live_info)
        tvAudience.text = link["info"] as? String
        // Only the cover responds to taps, and only when user_id is a String.
        iconLive.setOnClickListener {
            val userId = link["user_id"] as? String
            if (userId != null) {
                AudienceActivity.startWithUserId(context, userId)
            }
        }
    }

    /**
     * Binds fans-club notices, whose action button depends on the type key.
     */
    fun setFCRetain(holder: BaseViewHolder, message: IMMessage) {
        val clMain = holder.getView<View>(R.id.cl_main)
        clMain.background = createSolidRoundRectOrNull(8.dpToPx())

        val link = message.remoteExtension["fans_club"] as Map<String, Any?>

        val tvContent = holder.getView<TextView>(R.id.tv_fans_content)
        // toString turns a missing content into the text "null".
        tvContent.text = link["content"].toString()
        val type = link["type"]
        val fcId = link["fans_club_id"]
        val tvAction = holder.getViewOrNull<TextView>(R.id.tv_action).apply {
            this?.background = createSolidRoundRect(3.dpToPx(), -1)
        }
        when (type) {
            "fans_club_join" -> {
                // A join notice offers an undo until localExtension records handled = true.
                if (message.localExtension?.get("handled") != true) {
                    tvAction?.show()
                    tvAction?.text = "撤销退团"
                    tvAction?.setOnClickListener {
                        (context.findActivity() as? BaseActivity)?.launchRequest {
                            // o is awaitSingle from kotlinx-coroutines-rx2, so the coroutine
                            // suspends until the request emits. If it throws, the toast and the
                            // handled mark below are skipped.
                            ApiClient.smApi.leaveFansClub(fcId.toString(), mapOf("cancel" to true)).o()
                            ToastHelper.showInfo(context, "退团申请已撤销")
                            message.localExtension =
                                (message.localExtension ?: emptyMap()) + mapOf("handled" to true)
                            NimManager.updateIMMessage(message)
                            // Rebinding the row reads handled = true and hides the button.
                            notifyItemChanged(holder.bindingAdapterPosition)
                        }
                    }
                } else {
                    tvAction?.hideIfVisible()
                }
            }

            "fans_club_active" -> {
                tvAction?.show()
                tvAction?.text = "激活身份"
                tvAction?.setOnClickListener { onFansClubActiveClick() }
            }

            else -> {
                tvAction?.hideIfVisible()
            }
        }
        val lp = tvContent.layoutParams as LinearLayout.LayoutParams

        // The content gets a 10dp top margin when the button shows and 24dp otherwise, including
        // when the layout has no button at all.
        lp.topMargin = if (tvAction?.visibility == View.VISIBLE) 10.dpToPx() else 24.dpToPx()
        tvContent.layoutParams = lp
    }

    //普通内容卡片
    @SuppressLint("SetTextI18n")
    fun bindCommon(holder: BaseViewHolder, message: IMMessage) {
        // title and info must be Strings and button must be a map. Tapping anywhere on the row
        // routes to that button's link.
        val link = message.remoteExtension["common"] as HashMap<String, Any?>

        val tvTitle = holder.getView<TextView>(R.id.tv_common_title)
        tvTitle.text = link["title"] as String
        val tvContent = holder.getView<TextView>(R.id.tv_common_info)
        tvContent.text = link["info"] as String
        val ivIcon = holder.getView<ImageView>(R.id.iv_common_cover)
        ImageLoader2.loadImage(context, ivIcon, link["cover"] as? String)
        val btn = link["button"] as HashMap<String, String>
        val btnLink = holder.getView<TextView>(R.id.tv_button)
        btnLink.text = btn["name"]
        holder.itemView.setOnClickListener {
            onCommonClick(btn)
        }

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The view type is a layout resource id, so it is passed straight through as the layout to
        // inflate.
        return createBaseViewHolder(parent, viewType)
    }

    override fun getDefItemViewType(position: Int): Int {
        val message = getItem(position)
        val msgType = message.msgType
        val map = message.remoteExtension

        return when (msgType) {
            // For text messages the first key present wins, in this order: gift, system_link,
            // group_invite, red_packet, gift_wall, share_link, fans_club, share_live, common.
            // Example: a message with both gift and common gets the gift layout. Outgoing messages
            // take the right-side variant.
            MsgTypeEnum.text -> when {
                map["gift"] != null -> {
                    if (message.direct == MsgDirectionEnum.Out) R.layout.item_chat_gift_right
                    else R.layout.item_chat_gift_left
                }

                map["system_link"] != null -> R.layout.item_chat_system_link

                map["group_invite"] != null -> {
                    if (message.direct == MsgDirectionEnum.Out) R.layout.item_chat_common_group_invite_right
                    else R.layout.item_chat_common_group_invite_left
                }

                map["red_packet"] != null -> {
                    if (message.direct == MsgDirectionEnum.Out) {
                        R.layout.item_chat_red_packet_right
                    } else {
                        R.layout.item_chat_red_packet_left
                    }

                }

                map["gift_wall"] != null -> {
                    if (message.direct == MsgDirectionEnum.Out) {
                        R.layout.item_chat_gift_right
                    } else {
                        R.layout.item_chat_gift_left
                    }

                }

                map["share_link"] != null -> {
                    if (message.direct == MsgDirectionEnum.Out) R.layout.item_chat_gift_right
                    else R.layout.item_chat_gift_left
                }

                map["fans_club"] != null -> {
                    if (message.direct == MsgDirectionEnum.Out) R.layout.item_chat_fans_club_right
                    else R.layout.item_chat_fans_club_left
                }

                map["share_live"] != null -> {
                    if (message.direct == MsgDirectionEnum.Out) R.layout.item_chat_common_share_live_right
                    else R.layout.item_chat_common_share_live_left

                }

                map["common"] != null -> {
                    if (message.direct == MsgDirectionEnum.Out) R.layout.item_chat_common_common_right
                    else R.layout.item_chat_common_common_left

                }

                else -> {
                    if (message.direct == MsgDirectionEnum.Out) R.layout.item_chat_text_right
                    else R.layout.item_chat_text_left
                }
            }

            MsgTypeEnum.avchat -> if (message.direct == MsgDirectionEnum.In) R.layout.item_chat_text_left else R.layout.item_chat_text_right
            MsgTypeEnum.image -> if (message.direct == MsgDirectionEnum.Out) R.layout.item_chat_image_right else R.layout.item_chat_image_left
            MsgTypeEnum.video -> if (message.direct == MsgDirectionEnum.Out) R.layout.item_chat_video_right else R.layout.item_chat_video_left
            MsgTypeEnum.tip -> R.layout.item_tip
            MsgTypeEnum.audio -> if (message.direct == MsgDirectionEnum.Out) R.layout.item_chat_audio_right else R.layout.item_chat_audio
            // Custom messages only get a direction-aware layout when they carry av_chat. Every
            // other custom or unknown type falls back to the incoming text layout, which shows the
            // unsupported label.
            MsgTypeEnum.custom -> if (map["av_chat"] != null) {
                if (message.direct == MsgDirectionEnum.Out) {
                    R.layout.item_chat_text_right
                } else {
                    R.layout.item_chat_text_left
                }
            } else R.layout.item_chat_text_left

            else -> R.layout.item_chat_text_left
        }
    }

    /**
     * Share links reuse the gift layout: the subtitle is forced visible, the coin label is hidden,
     * and tapping the row routes to link, which must be a String.
     */
    fun bindShareLink(holder: BaseViewHolder, message: IMMessage) {
        val link = message.remoteExtension["share_link"] as HashMap<String, Any?>
        val clMain = holder.itemView
        val view = holder.itemView
        val ivAvatar = holder.getView<ImageView>(R.id.iv_gift)
        ImageLoader2.loadImage(view.context, ivAvatar, link["cover"] as? String)
        val tvName = holder.getView<TextView>(R.id.tv_title)
        val tvInfo = holder.getView<TextView>(R.id.tv_message)
        tvName.text = link["title"] as? String
        tvInfo.apply {
            show()
            text = link["sub_title"] as? String
        }
        val tvAction = holder.getView<TextView>(R.id.tv_button)
        tvAction.text = link["button_title"] as? String

        val tvCoin = holder.getView<View>(R.id.tv_coin)
        tvCoin.hideIfVisible()

        clMain.setOnClickListener {
            Router.startUri(view.context, link["link"] as String)
        }
    }

}
