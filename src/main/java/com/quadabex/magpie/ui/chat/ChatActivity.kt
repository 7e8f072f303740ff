/*
 * Shows a one-to-one conversation with a single contact and sends text, audio, image and video
 * messages to it through NimManager. initLayout reads the contact id and NimUser from the intent.
 * setupExtraViews then wires the header, the footer and the adapter, and starts loadMore and
 * requestUser. Outgoing messages are inserted at adapter position 0 before NimManager.sendMessage
 * runs, and onSendMessageResultEvent later finds them by uuid to set their success or fail status.
 * EventBus delivers incoming messages, send results and user changes to the Subscribe methods
 * between registration in initLayout and unregistration in onDestroy.
 */
package com.quadabex.magpie.ui.chat

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.view.ViewGroup
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.quadabex.magpie.R
import app.databinding.CallPanelBinding as ActivityChatBinding
import com.quadabex.magpie.ext.getActivityRootView
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ui.launchWithErrorHandler
import com.quadabex.magpie.ext.pickMedia
import com.quadabex.magpie.ext.requestPermissionsWithRationale
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.NimManager
import com.quadabex.magpie.helper.PermissionManager
import com.quadabex.magpie.model.NimUser
import com.quadabex.magpie.model.toGift
import com.quadabex.magpie.model.toUser
import com.quadabex.magpie.storage.CopsMgr
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.gift.GiftsRequestParams
import com.quadabex.magpie.ui.gift.GiftsView
import com.quadabex.magpie.ui.group.GroupChatActivity
import com.quadabex.magpie.ui.group.GroupInfoActivity
import com.quadabex.magpie.ui.launchInBaseActivity
import com.quadabex.magpie.ui.packet.CreatePacketActivity
import com.quadabex.magpie.ui.setting.PushSettingActivity
import com.quadabex.magpie.ui.stream.gifts.SendGiftDialog
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.ui.user.HomePageSettingsActivity
import com.quadabex.magpie.ui.user.ReportActivity
import com.quadabex.magpie.util.FileUtil
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.LogUtils
import com.quadabex.magpie.util.ToastHelper
import event.MessagesEvent as ReceiveMessageEvent
import event.SendMessageResultEvent
import event.UserChangedEvent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitSingle as await
import kotlinx.coroutines.withContext
import app.network.ApiClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.widget.DialogHelper

// The form of launchInActivity that takes the handlers first and the block last; kept to this
// file, since beside the ext form a call with three plain lambdas would fit both.
private fun androidx.appcompat.app.AppCompatActivity.launchInActivity(
    onException: (Throwable) -> Unit,
    onComplete: () -> Unit = {},
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
): kotlinx.coroutines.Job = launchInActivity(block, onException, onComplete)

/**
 * Every send path builds its message from contactId, fromUser and toUser, so initLayout must set
 * them before any button or event handler runs.
 */
open class ChatActivity : BaseChatActivity() {

    val binding by viewBinding(ActivityChatBinding::bind)

    companion object Navigator {

        const val MAX_RECORD_SECONDS = 60
        const val TYPE_TEXT = 1
        const val TYPE_IMAGE = 2
        const val TYPE_VIDEO = 3
        const val TYPE_AUDIO = 4

        const val EXTRA_CONTACT_ID = "contactId"
        const val EXTRA_USER = "user"

        // FLAG_ACTIVITY_CLEAR_TOP makes an existing ChatActivity in the task clear the activities
        // above it rather than have a second chat stacked on top of them.
        fun createIntent(context: Context, contactId: String, toUser: NimUser): Intent {
            return Intent(context, ChatActivity::class.java)
                    .putExtra(EXTRA_CONTACT_ID, contactId)
                    .putExtra(EXTRA_USER, toUser)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    // The session id of the conversation; message building, the loading anchor and
    // onReceiveMessageEvent's filter all key on it.
    private lateinit var contactId: String

    // Paging cursor for loadMore: it starts as an empty P2P message with time 0 and then moves to
    // the last message of each loaded batch.
    private lateinit var anchor: IMMessage
    private lateinit var adapter: ChatAdapter
    private lateinit var toUser: NimUser
    private lateinit var fromUser: NimUser

    override fun initLayout() {
        // Without a logged-in user the screen closes before any layout is set; missing intent
        // extras also close it, before EventBus registration.
        val user = UserMgr.user ?: return finish()
        setContentView(R.layout.activity_chat)
        bindMiddleView(binding.middleView)
        bindFooterView(binding.footerView)
        fromUser = user.toNimUser()
        try {
            // The !! turns a missing extra into an exception, which the catch below answers with
            // finish().
            contactId = intent.getStringExtra(EXTRA_CONTACT_ID)!!
            toUser = intent.getParcelableExtra(EXTRA_USER)!!
        } catch (e: Exception) {
            return finish()
        }
        EventBus.getDefault().register(this)
    }

    override fun setupExtraViews() {
        binding.footerView.root.setHiddenOrVisible(toUser.isAdmin)
        // Contacts whose id starts with live_admin reuse the feedback button as a push settings
        // entry; the click listener below makes the same check to pick the target screen.
        if (contactId.startsWith("live_admin"))  {
            binding.feedback.show()
            binding.feedback.setText(R.string.push_setting)
        } else {
            binding.feedback.showOrHide(toUser.isAdmin)
        }

        binding.avatar.bindUser(toUser.toUser())
        binding.nameText.text = toUser.remarkName

        adapter = ChatAdapter(toUser)
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        // Stops the load-more module from firing on its own when the first page does not fill the
        // screen; loadMore is instead called directly at the end of this method.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        middleBinding.recyclerView.adapter = adapter
        // Time 0 is the anchor for the first query; loadMore replaces it with real messages as
        // pages arrive.
        anchor = MessageBuilder.createEmptyMessage(contactId, SessionTypeEnum.P2P, 0)

        binding.btnMore.setHiddenOrVisible(toUser.isCustomServer || toUser.isAdmin)
        binding.btnMore.setOnClickListener {
            HomePageSettingsActivity.start(this, toUser.toUser(), true)
        }
        binding.avatar.setOnClickListener {
            if (!toUser.isAdmin) {
                startActivity(HomePageActivity.createIntentByUserId(this, toUser.id))
            }
        }

        binding.followButton.setOnClickListener { followCurrentUser() }

        binding.closeButton.setOnClickListener { binding.viewFollow.hideIfVisible() }
        binding.feedback.setOnClickListener {
            if (contactId.startsWith("live_admin")) {
                startActivity(Intent(this, PushSettingActivity::class.java))
            } else {
                startActivity(ReportActivity.createIntent(this, "feedback", null))
            }
        }

        footerBinding.sendButton.setOnClickListener { requestSendText() }
        // The red packet entry is added to the tool panel and as its own footer button only when
        // the remote config's red_packet.user flag is true; a null config or field adds nothing.
        CopsMgr.copsConfig?.red_packet?.let { redPacket ->
            if (redPacket.user){
                footerBinding.funcsLayout.addView(createToolItem("红包", R.drawable.ic_red_packet) {
                    setPanelHidden(true)
                    CreatePacketActivity.openFromUser(this, toUser.toUser())
                })
                footerBinding.packetButton.show()
                footerBinding.packetButton.setOnClickListener {
                    CreatePacketActivity.openFromUser(this, toUser.toUser())
                }
            }
        }
        listOf(footerBinding.moreButton).forEach {
            it.hideIfVisible()
            it.tag = "disable"
        }
        footerBinding.mediaButton.show()
        footerBinding.packetButton.showOrHide(CopsMgr.copsConfig?.red_packet?.user == true)
        footerBinding.groupRankButton.tag = "disable"
        configWindowInsetsBehavior(binding.root)
        // Both calls need the adapter and the anchor set above, so they stay last.
        loadMore()
        requestUser()
    }

    fun followCurrentUser() {
        launchInBaseActivity {
            // The follow bar hides only after the request returns; an exception ends the block
            // first and leaves the bar visible.
            ApiClient.smApi.likeUser(toUser.id, mapOf("source" to "chat")).await()
            binding.viewFollow.hideIfVisible()
        }
    }

    fun loadMore() {
        launchWithErrorHandler({
            // Example: with 20 messages before the anchor, the anchor moves to the 20th,
            // pullMessageHistory adds what follows it, and if it finds 10, 30 rows go to the
            // adapter.
            var data = NimManager.getMessageList(anchor)
            // Less than a full page before the anchor: append the messages after it as well
            if (data.size < 50){
                if (data.isNotEmpty()){anchor = data[data.size - 1]}
                val data2 = NimManager.pullMessageHistory(anchor) ?: emptyList()
                data += data2
            }
            // Only the first load picks the list sizing: more than 8 rows keep a fixed-size list,
            // while 8 or fewer switch the RecyclerView to wrap its content height.
            if (adapter.data.isEmpty()){
                if (data.size > 8){
                    middleBinding.recyclerView.setHasFixedSize(true)
                }else{
                    middleBinding.recyclerView.setHasFixedSize(false)
                    middleBinding.recyclerView.let {
                        val lp = it.layoutParams as FrameLayout.LayoutParams
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        it.layoutParams = lp
                    }
                }
            }
            // An empty batch ends paging for good: load more is switched off and loadMoreEnd(true)
            // ends it without showing the end footer.
            if (data.isNotEmpty()) {
                anchor = data[data.size - 1]
                adapter.addData(data)
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.isEnableLoadMore = false
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }, onError = {
            LogUtils.logObjectError(it, "getMessageList")
        })
    }

    open fun refreshUnreadGifts() {
        launchWithErrorHandler({
            // The list is read through a null-safe chain, so a missing data or list and an empty
            // list all skip the gift effect.
            ApiClient.smApi.getUnreadGifts(toUser.id).await().data?.list.let {
                if (!it.isNullOrEmpty()) {
                    giftEffectsView.addGifts(toUser.toUser(), it)
                }
            }
        })
    }

    open fun requestUser() {
        launchWithErrorHandler({
            // The !! throws on a missing data field, which ends the block before callButton and
            // the follow bar are touched.
            val user = ApiClient.smApi.getUserById(toUser.id, false).await().data!!
            binding.callButton.bindUser(user)
            // The follow bar shows only when user_relation is be_like.
            binding.viewFollow.showOrHide(user.user_relation == "be_like")
        })
    }

    override fun onRecordComplete(file: File, duration: Long) {
        // A missing recording file is ignored; otherwise the audio message is shown at the top
        // before it is sent.
        if (file.exists()) {
            val message = NimManager.buildAudioMessage(contactId, file, duration, fromUser, toUser)
            adapter.addData(0, message!!)
            sendMessage(message, false)
            middleBinding.recyclerView.scrollToPosition(0)
        }
    }

    fun saveAttachment(attachment: FileAttachment) {
        requestPermissionsWithRationale(
            *PermissionManager.getMediaPermissions(),
            desc = "为存储图片到相册，需要存储权限",
            denyBlock = {
                ToastHelper.showError(this, "无法获得存储权限，请到设置里面授予权限")
            },
            grantedBlock = {
                launchInBaseActivity {
                    // The file copy runs on the IO dispatcher, and the media scan afterwards lets
                    // the gallery index the saved file.
                    val savedPath = withContext(Dispatchers.IO) {
                        FileUtil.saveAttachment(attachment)
                    }
                    MediaScannerConnection.scanFile(this@ChatActivity, arrayOf(savedPath.absolutePath), null, null)
                    ToastHelper.showInfo(this@ChatActivity, "保存成功")
                }
            }
        )
    }

    override fun showMorePanel() {
        // Nothing is picked until checkAndShowRules runs its callback for the chat rules.
        DialogHelper.checkAndShowRules(this, "chat") {
            pickMedia(
                maxSelectNum = 9,
                withVideo = true
            ) {
                val messages = ArrayList<IMMessage>()
                it.forEach { media ->
                    // 1: image, 2: video; other media types are skipped
                    val message = when (PictureMimeType.getMimeType(media.mimeType)) {
                        SelectMimeType.TYPE_IMAGE -> NimManager.buildImageMessage(contactId, media, fromUser, toUser)
                        SelectMimeType.TYPE_VIDEO -> NimManager.buildVideoMessage(contactId, media, fromUser, toUser)
                        else -> null
                    }
                    if (message != null) {
                        messages.add(message)
                    }
                }
                // The whole batch goes into the list in one insert at position 0, and only then is
                // each message sent on its own.
                adapter.addData(0, messages)
                middleBinding.recyclerView.scrollToPosition(0)
                messages.forEach { msg ->
                    sendMessage(msg, false)
                }
            }
        }
    }

    fun sendMessage(message: IMMessage, resend: Boolean) {
        // When the send finishes, onComplete redraws the row with the same uuid so its status
        // shows; a row no longer in the adapter gives index -1 and is skipped.
        launchInActivity(onException = {
            it.printStackTrace()
        }, onComplete = {
            adapter.data.indexOfFirst { it.uuid == message.uuid }.let {
                if (it > -1) {
                    adapter.notifyItemChanged(it)
                }
            }
        }) {
            NimManager.sendMessage(message, resend)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onReceiveMessageEvent(event: ReceiveMessageEvent) {
        // Events can carry messages from other sessions, so only those whose sessionId matches
        // contactId are shown.
        val messages = event.messages.filter { it.sessionId == contactId }
        adapter.addData(0, messages)
        middleBinding.recyclerView.scrollToPosition(0)

        // Gift messages are those with a gift key in remoteExtension; outgoing ones play their
        // effect at once from the message itself, with the logged-in user as the sender.
        val giftMessages = messages.filter { it.remoteExtension?.get("gift") != null }
        val sentGiftMessages = giftMessages.filter { it.direct == MsgDirectionEnum.Out }
        val gifts = sentGiftMessages.map { (it.remoteExtension["gift"] as HashMap<String, Any>).toGift() }
        if (gifts.isNotEmpty()) {
            giftEffectsView.addGifts(UserMgr.user!!, gifts)
        }

        // Any gift message that is not outgoing makes the counts differ, and those gifts are then
        // fetched through refreshUnreadGifts. Example: 3 gift messages with 1 outgoing give 3 > 1,
        // so a refresh runs.
        val hasOtherGiftMessage = giftMessages.size > gifts.size
        if (hasOtherGiftMessage) {
            refreshUnreadGifts()
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks this contact as the open conversation while the screen is resumed; onStop resets
        // it to MSG_CHATTING_ACCOUNT_NONE.
        NimManager.setChattingAccount2(contactId)
        refreshUnreadGifts()
    }

    @Subscribe
    fun onSendMessageResultEvent(event: SendMessageResultEvent) {
        val message = event.message
        // Only code 200 counts as success; every other code marks the message failed.
        when (event.code) {
            200 -> message.status = MsgStatusEnum.success
            else -> message.status = MsgStatusEnum.fail
        }
        // The row is matched by uuid, so a result for a message that is not in this list changes
        // nothing.
        adapter.data.indexOfFirst { it.uuid == message.uuid }.let {
            if (it > -1) {
                adapter.setData(it, message)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        NimManager.setChattingAccount2(MsgService.MSG_CHATTING_ACCOUNT_NONE)
    }

    @Subscribe
    fun onUserChanged(event: UserChangedEvent) {
        if (event.user.id == toUser.id) {
            binding.nameText.text = toUser.remarkName
            // Only the avatar is copied from the event into toUser before it is reloaded at the
            // small thumbnail size.
            toUser.avatar = event.user.avatar
            ImageLoader2.loadImage(this, binding.avatar, toUser.avatar, toUser.gender, ImageLoader2.smallThumbSize)
        }
    }

    fun requestSendText() {
        DialogHelper.checkAndShowRules(this, "chat") {
            footerBinding.messageInput.let {
                // Whitespace-only input sends nothing and keeps the field; otherwise the field is
                // cleared before the message is built.
                val text = it.text.toString().trim()
                if (text.isNotEmpty()) {
                    it.setText("")
                    val message = NimManager.buildTextMessage(contactId, text, fromUser, toUser)
                    adapter.addData(0, message!!)
                    middleBinding.recyclerView.scrollToPosition(0)
                    sendMessage(message, false)
                }
            }
        }
    }

    override fun onEditTextFocused() {
        giftDialog.show(this, GiftsRequestParams(toUser.toUser()))
        // Moves giftEffectsView to the front of the root view's children so its effects are drawn
        // above the other children.
        getActivityRootView().bringChildToFront(giftEffectsView)
    }

    // Created once with the activity and reused by every onEditTextFocused call.
    private val giftDialog = SendGiftDialog(GiftsView.allTypes)

    fun acceptGroupInvite(inviteId: String) {
        launchInActivity(onException = {
            ToastHelper.showError(this, it.message)
        }, onComplete = {
            dismissLoading()
        }) {
            // The loading indicator shows inside the block and onComplete dismisses it; a failure
            // shows the exception message as an error toast.
            showLoading()
            val invite = withContext(Dispatchers.IO) {
                 ApiClient.smApi.acceptGroupInvite(inviteId).await().data!!
            }
            // A returned group opens group chat when its action is chat and the group info screen
            // otherwise; with no group, the server's info text is shown.
            if (invite.group != null) {
                if (invite.group!!.action == "chat") {
                    GroupChatActivity.start(this@ChatActivity, invite.group!!)
                } else {
                    GroupInfoActivity.startWithGroup(this@ChatActivity, invite.group!!)
                }
            } else {
                ToastHelper.showInfo(this@ChatActivity, invite.info)
            }
        }
    }
}
