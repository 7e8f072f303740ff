/*
 * Runs one group chat screen. initLayout needs a logged-in user and a DataGroup extra, registers
 * with GroupManager and EventBus, and sets group, which setupExtraViews then reads while it wires
 * the input bar, builds the newest-first adapter and starts loading group info, local messages,
 * remote pages and unread gifts. Incoming and revoked messages arrive as EventBus events and are
 * merged into the adapter by id. Outgoing text is shown at once and then sent. Media is first
 * uploaded to OSS with a fresh STS token and then sent the same way. Picker screens report back
 * through onActivityResult request codes 11, 39 and 209.
 */
package com.quadabex.magpie.ui.group

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.os.Environment
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ApiClient
import by.kirich1409.viewbindingdelegate.viewBinding
import app.widget.DialogHelper
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.sankuai.waimai.router.Router
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.api.NetworkException
import app.databinding.GroupChatActivityBinding as ActivityGroupChatBinding
import com.quadabex.magpie.ext.contentLayout
import com.quadabex.magpie.ext.hide
import com.quadabex.magpie.ui.launchCatching
import com.quadabex.magpie.ext.localPath
import com.quadabex.magpie.ext.pickMedia
import com.quadabex.magpie.ext.requestPermissionsWithRationale
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showIf
import com.quadabex.magpie.helper.PermissionManager
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.DataGroupChatMemberProfile
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.model.DataGroupMessage
import com.quadabex.magpie.model.DataGroupNotification
import com.quadabex.magpie.model.DataGroupUploadToken
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.WSMessage
import com.quadabex.magpie.storage.CopsMgr
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.chat.BaseChatActivity
import com.quadabex.magpie.ui.gift.GiftsRequestParams
import com.quadabex.magpie.ui.gift.GiftsView
import com.quadabex.magpie.ui.group.rank.GroupMemberRankActivity
import com.quadabex.magpie.ui.packet.CreatePacketActivity
import com.quadabex.magpie.ui.stream.gifts.SendGiftDialog
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.FileUtil
import com.quadabex.magpie.util.JsonUtils
import com.quadabex.magpie.util.LogUtils
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.toastError
import com.quadabex.magpie.util.toastSuccess
import event.GroupMessageEvent
import event.GroupMessageRevokeEvent
import io.reactivex.Observable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import app.text.binding.BindingSpan
import app.text.span.DirtySpan
import app.text.span.NoCopyEditableFactory
import app.text.span.SpanSelector
import app.text.span.SpannableFactory
import app.text.span2.PredicateSpanRemover
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import app.prefs.SimuPrefs

class GroupChatActivity : BaseChatActivity() {

    /**
     * Built when the activity is constructed, limited to GiftsView.nonFcTypes. When the dialog has
     * no recipient, it opens MembersManagementActivity in "gift" mode. That reply returns as
     * request 39 and reopens the dialog with the picked member. The lambda reads group only when
     * it runs, by which point initLayout has set it.
     */
    private val giftDialog = SendGiftDialog(GiftsView.nonFcTypes).also {
        it.onTargetMissing = {
            val intent = Intent(this, MembersManagementActivity::class.java)
            intent.putExtra("extra_group", group)
            intent.putExtra("extra_mode", "gift")
            // result handled in onActivityResult with request code 39
            startActivityForResult(intent, 39)
        }
    }

    /**
     * Index in the input where a trailing "@" was typed, or -1 when no mention is pending.
     * onTextChanged sets it, and a successful 209 result consumes it and resets it to -1.
     */
    private var mentionStart = -1

    private val binding by viewBinding(ActivityGroupChatBinding::bind)

    lateinit var group: DataGroup

    private lateinit var groupHelper: GroupHelper

    private lateinit var adapter: GroupChatAdapter

    /**
     * Finishes early when no user is logged in or the intent has no group. On the second path
     * EventBus is already registered, and onDestroy still unregisters it.
     */
    override fun initLayout() {
        if (UserMgr.user == null) {
            finish()
            return
        }
        setContentView(R.layout.activity_group_chat)
        setMiddleLayout(binding.middle)
        bindFooterView(binding.footer)
        binding.backButton.setOnClickListener { onBackPressed() }

        EventBus.getDefault().register(this)

        val group =
            intent.getParcelableExtra<DataGroup>(EXTRA_GROUP)
        if (group == null) {
            finish()
            return
        }
        this.group = group
        // Paired with removeChatActivity in finish.
        GroupManager.registerChatActivity(this.group.im_id, this)
        // The group listener finishes this screen when its own group is disbanded. An update
        // refreshes the header and the adapter's self nickname only when group.update returns
        // true, and the nickname is copied only if it is non-empty.
        groupHelper = GroupHelper(this, object : GroupEventAdapter() {
            override fun onDisband(id: String) {
                if (id == this@GroupChatActivity.group.id) {
                    this@GroupChatActivity.finish()
                }
            }

            override fun onGroupUpdated(updateGroup: DataGroup) {
                if (this@GroupChatActivity.group.update(updateGroup)) {
                    refreshGroupInfo()

                    val nickname = this@GroupChatActivity.group.settings?.nickname
                    if (!nickname.isNullOrEmpty()) {
                        adapter.selfNickname = nickname
                    }
                }
            }
        })
    }

    /**
     * Sender profile attached to outgoing messages. Gender "b" maps to 1 and anything else to 2.
     * The group nickname wins over the account nickname when it is non-empty. Badges are
     * serialized into ext as JSON. It throws if the user or the account nickname is null.
     */
    private fun getSelfProfile(): DataGroupChatMemberProfile {
        val me: User = UserMgr.user!!
        val avatar = me.avatar
        val userID = me.id
        val gender = if (me.gender == "b") 1 else 2
        val nickname =
            group.settings?.nickname?.takeIf { it.isNotEmpty() } ?: me.nickname!!
        val ext = JsonUtils.toJson2(mapOf("badges" to me.badges))

        return DataGroupChatMemberProfile(avatar, gender, userID, nickname, ext)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 11 comes from the rank page and opens the gift dialog without a recipient.
        // Request 39 carries the member to gift, and 209 carries the member to mention.
        if (resultCode == RESULT_OK && requestCode == 11) {
            // back from the member rank page
            sendGift(null)
        } else if (resultCode == RESULT_OK && requestCode == 39) {
            // a gift receiver was picked
            val user: User? = data?.getParcelableExtra("select_user")
            if (user != null) {
                val profile = DataGroupChatMemberProfile(
                    user.avatar,
                    if (user.gender == "b") 1 else 2,
                    user.id,
                    user.nickname!!
                )
                sendGift(profile)
            }
        } else if (resultCode == RESULT_OK && requestCode == 209) {
            // a member to mention was picked
            val user: User? = data?.getParcelableExtra<User>("user")
            if (user != null) {
                // Replaces the single "@" at mentionStart with a span holding the User. For
                // example, with text "hi @" and mentionStart 3, range 3..4 becomes "@Ann ", giving
                // "hi @Ann ".
                val text = inputBinding().messageInput.text as SpannableStringBuilder
                val span = SpannableFactory.createSpannable("@${user.nickname} ", user)
                text.replace(mentionStart, mentionStart + 1, span)
            }
            mentionStart = -1
        }
    }

    override fun finish() {
        // The chat is unregistered in finish rather than onDestroy.
        super.finish()
        // initLayout may call finish before group is assigned, so the check avoids an
        // UninitializedPropertyAccessException.
        if (this::group.isInitialized) {
            GroupManager.removeChatActivity(group.im_id)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onMessageReceived(event: GroupMessageEvent) {
        // Events for other conversations are ignored. A message whose ext JSON has a "gift" object
        // also reloads unread gift bullets.
        if (this.group.im_id == event.message.conversation_id) {
            if (!event.message.ext.isNullOrEmpty() &&
                JSONObject(event.message.ext!!).optJSONObject("gift") != null
            ) {
                loadGifts()
            }

            // A known id is replaced in place, for example a status or content update. An unknown
            // id is inserted at index 0, because the list is newest-first.
            val i = adapter.data.indexOfFirst { it.id == event.message.id }
            if (i > -1) {
                adapter.setData(i, event.message)
            } else {
                adapter.addData(0, event.message)
            }
            // Auto-scrolls only when the first visible item is below 5, that is, when the user is
            // near the newest messages. A user reading older history is not pulled away.
            if ((middleBinding().recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() < 5) {
                middleBinding().recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    @Subscribe
    fun onMessageRevoke(event: GroupMessageRevokeEvent) {
        if (this.group.im_id == event.message.conversation_id) {
            adapter.updateMessage(event.message)
        }
    }

    /**
     * Loads one page of remote history. The cursor is the id of the adapter's last, oldest item,
     * and 0 (an empty list or a 0 id) means the first page. Each request carries a random UUID
     * seq.
     */
    @SuppressLint("CheckResult")
    private fun loadMessages() {
        val seq = UUID.randomUUID().toString()
        val message = adapter.data.lastOrNull()
        val next = message?.id ?: 0L
        var startTime = System.currentTimeMillis()
        launchCatching({
            val params = WSMessage.msgMessages(group.im_id, next, seq)
            val result = GroupManager.suGetMessages(params)
            LogUtils.logTag("GroupManager",
                "query remote messages spend: ${System.currentTimeMillis() - startTime}")
            startTime = System.currentTimeMillis()
            val mergeMessages = ArrayList(result)
            // Only a non-empty first page is merged with the local database. mergeRemoteMessages
            // runs on IO and fills mergeMessages, which starts as a copy of the remote result.
            if (next == 0L && result.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    mergeRemoteMessages(this@GroupChatActivity, result, mergeMessages)
                }
                LogUtils.logTag("GroupManager",
                    "delete local insert new spend: ${System.currentTimeMillis() - startTime}")
            }

            // An empty result ends paging. A first page replaces the whole list, and later pages
            // are appended at the bottom as older messages.
            if (mergeMessages.isEmpty()) {
                adapter.loadMoreModule.loadMoreEnd(true)
            } else {
                if (next == 0L) {
                    adapter.setList(mergeMessages)
                } else {
                    adapter.addData(mergeMessages)
                }
                adapter.loadMoreModule.loadMoreComplete()
            }
        }, { e ->
            if (next == 0L) {
                adapter.loadMoreModule.loadMoreEnd(true)
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
            toastError(e.message)
        })
    }

    override fun onEditTextFocused() {
        sendGift(null)
    }

    override fun setupExtraViews() {
        // The input's Editable comes from NoCopyEditableFactory with a remover matching DirtySpan.
        // The key listener lets SpanSelector act on the text when delete is pressed and returns
        // false, so the key's default handling still runs.
        inputBinding().messageInput.setEditableFactory(NoCopyEditableFactory(PredicateSpanRemover { it is DirtySpan }))
        inputBinding().messageInput.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                SpanSelector.selectBindingSpan((view as EditText).text)
            }
            false
        }

        // The red packet entries appear only when the remote config enables group red packets. The
        // tool item pauses the screen before opening, while packetButton does not.
        if (CopsMgr.currentConfig?.red_packet?.group == true) {
            inputBinding().funcsLayout.addView(
                createToolItem(
                    "红包",
                    R.drawable.ic_chat_red_packet
                ) {
                    setPaused(true)
                    CreatePacketActivity.openFromGroup(this, group)
                }
            )
            inputBinding().packetButton.show()
            inputBinding().packetButton.setOnClickListener {
                CreatePacketActivity.openFromGroup(this, group)
            }
        }
        inputBinding().run {
            // The record button is hidden and tagged "disable". Voice messages still arrive
            // through onRecordComplete.
            val disableViews = listOf(recordButton)
            disableViews.forEach {
                it.hide()
                it.tag = "disable"
            }
            mediaButton.show()
            packetButton.showIf(CopsMgr.currentConfig?.red_packet?.group == true)
            groupRankButton.show()
        }

        // A single listener is shared by the tools panel item and groupRankButton. It opens the
        // rank page for request 11.
        with(View.OnClickListener {
            setPaused(true)
            val intent = Intent(this, GroupMemberRankActivity::class.java)
            intent.putExtra("group", group)
            startActivityForResult(intent, 11)
        }) {
            inputBinding().funcsLayout.addView(createToolItem("排行榜", R.drawable.ic_chat_rank, this))
            inputBinding().groupRankButton.setOnClickListener(this)
        }
        inputBinding().messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // an "@" typed at the end opens the member picker
                if (start == (s?.length ?: 0) - 1 && s.toString().endsWith("@")) {
                    this@GroupChatActivity.mentionStart = start
                    MentionMembersActivity.start(
                        this@GroupChatActivity,
                        this@GroupChatActivity.group.id
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Sending first passes the group rules check. Mentions are taken from the BindingSpan
        // instances in the input that are Users, and each carries only id and nickname.
        // Whitespace-only text is rejected with a toast.
        inputBinding().sendButton.setOnClickListener { view ->
            DialogHelper.checkAndShowRules(view.context, "group") {
                val text = inputBinding().messageInput.text
                val users = text.getSpans(0,
                    text.length,
                    BindingSpan::class.java).filterIsInstance<User>()
                val mentions = users.map {
                    DataGroupChatMemberProfile(null, null, it.id, it.nickname!!)
                }
                val content = inputBinding().messageInput.text.toString()
                if (content.trim().isEmpty()) {
                    toastError("消息不能为空")
                } else {
                    sendTextMessage(content, mentions)
                }
            }
        }

        adapter = GroupChatAdapter()
        middleBinding().recyclerView.adapter = adapter
        // Load-more does not fire while the list is shorter than one page. Otherwise reaching the
        // end requests the next older remote page.
        adapter.loadMoreModule.setEnableLoadMoreIfNotFullPage(false)
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMessages()
        }
        configWindowInsetsBehavior(binding.root)

        // The header is first drawn from the intent's group, then refreshed by loadGroup.
        // loadDbMessages and loadMessages run concurrently. Local messages are applied only if the
        // adapter is still empty, so an earlier remote first page takes precedence.
        refreshGroupInfo()
        loadGroup()
        loadDbMessages()
        loadMessages()
        loadGifts()
    }

    /**
     * Fetches fresh group data. It shows a dismissible alert, syncs the local group, lists pending
     * applies and updates the recent-conversation avatar and name, using "" when there is no
     * avatar.
     */
    private fun loadGroup() {
        launchCatching({
            val resBody = ApiClient.smApi.getGroup(group.id).awaitFirst()
            val data: DataGroup = resBody.data!!
            val alert = data.alert
            if (alert != null) {
                val dismisses = HashSet(SimuPrefs.getReadGroupIds(this@GroupChatActivity))
                // Dismissed alerts are stored in prefs as group.id + alert.id. For example, group
                // "g1" with alert "7" gives "g17", so a new alert id shows again.
                if (!dismisses.contains(group.id + alert.id)) {
                    binding.warnLayout.show()
                    binding.warnLayout.setOnClickListener {
                        val url = alert.url
                        if (!url.isNullOrEmpty()) {
                            Router.startUri(this@GroupChatActivity, url)
                        }
                    }
                    binding.warnText.text = alert.text
                    binding.closeWarnButton.showIf(alert.can_close)
                    binding.closeWarnButton.setOnClickListener {
                        binding.warnLayout.hide()
                        // only the latest dismissed alert of this group is remembered
                        dismisses.firstOrNull { it.startsWith(group.id) }?.let { dismisses.remove(it) }
                        val newDismisses = HashSet(dismisses)
                        newDismisses.add(group.id + alert.id)
                        SimuPrefs.setReadGroupIds(this@GroupChatActivity, newDismisses)
                    }
                }
            }
            group.update(data)
            refreshGroupInfo()

            showApplies(data.applies)
            GroupManager.updateRecentAvatarAndName(group.im_id,
                group.avatar ?: "",
                group.name)
        })
    }

    /**
     * On failure the message is marked status 2 and persisted through refreshMsgStatus. A toast
     * appears only for NetworkException codes above 10000, and other errors stay silent.
     */
    private fun sendGroupTextMessage(message: DataGroupMessage) {
        launchCatching({
            // Resolves to the two-argument overload, not to this one-argument method.
            sendGroupTextMessage(message, this@GroupChatActivity)
        }, { e ->
            message.msg_status = 2
            if (e is NetworkException && e.code > 10000) {
                toastError(e.message)
            }
            refreshMsgStatus(message)
        })
    }

    private fun sendMediaMessage(message: DataGroupMessage) {
        launchCatching({
            // A fresh upload token is fetched for every send, including resends. The upload
            // finishes before sending, so the message carries the uploaded object keys; it is
            // then stored and sent as a text is.
            val token: DataGroupUploadToken =
                ApiClient.smApi.getGroupUploadToken(group.id).awaitFirst().data!!
            // The OSS putObject calls in uploadMedia block, so the upload runs on the IO
            // dispatcher.
            withContext(Dispatchers.IO) {
                uploadMedia(token, message)
            }
            sendGroupTextMessage(message, this@GroupChatActivity)
        }, { e ->
            message.msg_status = 2
            if (e is NetworkException && e.code > 10000) {
                toastError(e.message)
            }
            refreshMsgStatus(message)
        })
    }

    /**
     * The message is added to the list first: it goes to index 0, the list scrolls to it and the
     * input is cleared. The send then proceeds, and its result later updates the same object.
     */
    private fun sendTextMessage(content: String, mentions: List<DataGroupChatMemberProfile>) {
        val message = DataGroupMessage.createTextMessage(group.im_id,
            getSelfProfile(),
            content,
            mentions)
        adapter.addData(0, message)
        middleBinding().recyclerView.scrollToPosition(0)
        inputBinding().messageInput.setText("")
        sendGroupTextMessage(message)
    }

    fun refreshMsgStatus(message: DataGroupMessage) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The fully qualified name calls the package-level function. An unqualified call here
            // would resolve to this member and recurse. The database write runs on IO, while the
            // adapter refreshes immediately.
            com.quadabex.magpie.ui.group.refreshMsgStatus(message)
        }
        adapter.updateMessage(message)
    }

    fun showMemberProfile(profile: DataGroupChatMemberProfile) {
        startActivity(HomePageActivity.createIntent(this, profile.toUser()))
    }

    /**
     * Shows a media message at the top without sending or uploading it.
     */
    fun prepareMediaMessage(message: DataGroupMessage) {
        adapter.addData(0, message)
        middleBinding().recyclerView.scrollToPosition(0)
    }

    private fun showApplies(data: List<DataGroupNotification>?) {
        if (!data.isNullOrEmpty()) {
            binding.appliesView.show()
            binding.appliesView.setApplies(data)
            return
        }
        binding.appliesView.hide()
    }

    /**
     * A null recipient opens the dialog without a target. Gift effects are brought to the front so
     * animations draw above the content.
     */
    fun sendGift(toMember: DataGroupChatMemberProfile?) {
        val extras = GiftsRequestParams(user = toMember?.toUser(),
            groupId = group.id)
        giftDialog.show(this, extras)
        contentLayout().bringChildToFront(giftEffectsView())
    }

    override fun onRecordComplete(file: File, duration: Long) {
        // Audio messages are uploaded under the "audio_" key in uploadMedia (type 4) before
        // sending.
        val m: DataGroupMessage = DataGroupMessage.createAudioMessage(group.im_id,
            getSelfProfile(),
            file.absolutePath,
            duration)
        adapter.addData(0, m)
        middleBinding().recyclerView.scrollToPosition(0)
        sendMediaMessage(m)
    }

    override fun showMorePanel() {
        DialogHelper.checkAndShowRules(this, "group") {
            // Only the first picked item is used. Images and videos become messages and are
            // uploaded, and any other MIME type is ignored.
            pickMedia { list ->
                val media: LocalMedia? = list.firstOrNull()
                if (media != null) {
                    when (PictureMimeType.getMimeType(media.mimeType)) {
                        SelectMimeType.TYPE_IMAGE -> DataGroupMessage.createImageMessage(group.im_id,
                            getSelfProfile(),
                            media.localPath())
                        SelectMimeType.TYPE_VIDEO -> DataGroupMessage.createVideoMessage(group.im_id,
                            getSelfProfile(),
                            media.localPath())
                        else -> null
                    }?.let {
                        adapter.addData(0, it)
                        middleBinding().recyclerView.scrollToPosition(0)
                        sendMediaMessage(it)
                    }
                }
            }
        }
    }

    fun saveMediaToGallery(message: DataGroupMessage) {
        // The download starts only after media permissions are granted. A denial only shows a
        // toast.
        requestPermissionsWithRationale(
            *PermissionManager.getMediaPermissions(),
            desc = "为保存图片，请授权我们使用你的存储权限",
            denyBlock = { toastError("获取存储权限失败，请去设置中予以授权") }
        ) {
            downloadMedia(message)
        }
    }

    private fun downloadMedia(message: DataGroupMessage) {
        val rawUrl = message.payload?.url
        if (!rawUrl.isNullOrEmpty() && rawUrl.startsWith("http")) {
            val url = rawUrl.removeSuffix("!")
            showLoading()
            Observable.fromCallable {
                // Type 2 goes to Pictures, 3 to Movies and anything else to Downloads. The file is
                // streamed in 1 KB chunks on the IO thread.
                val dir = when (message.type) {
                    2 -> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    3 -> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                    else -> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                }
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val file = File(dir, "${System.currentTimeMillis()}.${FileUtil.fileExtension(url)}")
                java.net.URL(url).openStream().use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(1024)
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) {
                                break
                            }
                            output.write(buffer, 0, read)
                        }
                    }
                }
                file.absolutePath
            }.compose(RxTransformers.ioToMain<String>())
                .doFinally { dismissLoading() }
                .subscribe({ path ->
                    MediaScannerConnection.scanFile(this, arrayOf(path), null, null)
                    toastSuccess("保存成功")
                }, { e ->
                    LogUtils.logObjectError(this, e.message)
                    toastError("保存失败, 请稍后再试")
                })
        }
    }

    fun deleteMessage(message: DataGroupMessage) {
        // Only messages with a positive id are deleted on the server over the socket. The local
        // row is always deleted, on IO.
        if (message.id > 0L) {
            GroupManager.sendText(WSMessage.msgDelete(message.conversation_id, message.id)
                .toJSon())
        }
        lifecycleScope.launch(Dispatchers.IO) {
            com.quadabex.magpie.ui.group.deleteMessage(message)
        }
    }

    fun resendMessage(message: DataGroupMessage) {
        // Type 0 is resent as text. Every other type goes through sendMediaMessage, which uploads
        // the local file again with a new token.
        if (message.type == 0) {
            sendGroupTextMessage(message)
        } else {
            sendMediaMessage(message)
        }
    }

    private fun refreshGroupInfo() {
        binding.run {
            ImageLoader2.loadImage(this@GroupChatActivity, avatarImage, group.avatar, null, ImageLoader2.smallThumbSize)
            nameText.text = group.name

            groupSettingButton.setOnClickListener {
                // An action of "chat" opens group settings, and any other value opens group info.
                // Tapping the avatar reuses the same choice.
                if (group.action == "chat") {
                    GroupSettingActivity.start(this@GroupChatActivity, group)
                } else {
                    GroupInfoActivity.startWithGroup(this@GroupChatActivity, group)
                }
            }
            avatarImage.setOnClickListener {
                groupSettingButton.performClick()
            }
        }
    }

    /**
     * Blocking, and called on the IO dispatcher. Object keys are token.path, a type prefix, the
     * local path's hashCode and the extension, so the same file maps to the same key. The payload
     * stores object keys, not full URLs.
     */
    fun uploadMedia(token: DataGroupUploadToken, message: DataGroupMessage) {
        val oss = OSSClient(SmApplication.context(),
            token.endpoint,
            OSSStsTokenCredentialProvider(token.access_key_id,
                token.access_key_secret,
                token.security_token))
        val path = message.payload!!.path_local!!
        val ext = FileUtil.fileExtension(path)
        when (message.type) {
            3 -> {
                // upload a thumbnail taken from the video first
                val retriever = MediaMetadataRetriever()
                val bitmap = try {
                    retriever.setDataSource(path)
                    retriever.getFrameAtTime(1)
                } finally {
                    retriever.release()
                }
                val bos = ByteArrayOutputStream()
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 85, bos)
                val bytes = bos.toByteArray()
                bitmap.recycle()
                bos.close()
                val thumb = "${token.path}/video_thumb_${path.hashCode()}.jpg"
                putObject(oss, thumb, token.bucket, bytes)
                message.payload!!.thumb_url = thumb

                val file = "${token.path}/video_${path.hashCode()}.$ext"
                putObject(oss, file, token.bucket, path)
                message.payload!!.url = file
            }
            4 -> {
                val file = "${token.path}/audio_${path.hashCode()}.$ext"
                putObject(oss, file, token.bucket, path)
                message.payload!!.url = file
            }
            else -> {
                val file = "${token.path}/image_${path.hashCode()}.$ext"
                putObject(oss, file, token.bucket, path)
                message.payload!!.url = file
            }
        }
    }

    /**
     * A ByteArray is uploaded as in-memory bytes. Any other value's toString is passed as a local
     * file path. CRC64 checking is enabled for the upload.
     */
    @Throws(ClientException::class, ServiceException::class)
    private fun putObject(client: OSSClient, objectKey: String, bucket: String, data: Any): PutObjectResult {
        val request = if (data is ByteArray) {
            PutObjectRequest(bucket, objectKey, data)
        } else {
            PutObjectRequest(bucket, objectKey, data.toString())
        }
        request.setCRC64(OSSRequest.CRC64Config.YES)
        return client.putObject(request)
    }

    /**
     * A null database result becomes an empty list. It is applied only when nothing has loaded
     * yet, and remote paging is then handled by loadMessages.
     */
    private fun loadDbMessages() {
        launchCatching({
            val start = System.currentTimeMillis()
            val localMessages: List<DataGroupMessage>? = withContext(Dispatchers.IO) {
                com.quadabex.magpie.ui.group.loadDbMessages(this@GroupChatActivity)
            }
            val messages: List<DataGroupMessage> = localMessages ?: ArrayList()
            LogUtils.logTag("GroupManager", "query local messages spend: ${System.currentTimeMillis() - start}")

            if (adapter.data.isEmpty()) {
                // More than 8 messages keeps a fixed-size list. With 8 or fewer, the RecyclerView
                // is set to wrap its content.
                if (messages.size > 8) {
                    middleBinding().recyclerView.setHasFixedSize(true)
                } else {
                    // few messages: let the list wrap its content
                    middleBinding().recyclerView.setHasFixedSize(false)
                    middleBinding().recyclerView.updateLayoutParams<FrameLayout.LayoutParams> {
                        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
                adapter.loadMoreModule.loadMoreEnd(true)
                adapter.setList(messages)
            }
        })
    }

    /**
     * Each unread gift becomes a bullet in the gift effects view. Errors are ignored, and the
     * subscription is tied to disposables.
     */
    private fun loadGifts() {
        ApiClient.smApi.getGroupUnreadGifts(group.id)
            .compose(RxTransformers.unwrapToMain<DataList<Gift>>())
            .compose(RxTransformers.disposeOnSubscribe<DataList<Gift>>(disposables))
            .subscribe({ data ->
                data.list?.forEach { gift ->
                    giftEffectsView().addGiftBullet(gift.from!!, gift)
                }
            }, { })
    }

    companion object {
        const val EXTRA_GROUP = "extra_group"

        /**
         * Opens the chat with the group stored under EXTRA_GROUP, the key initLayout reads.
         */
        fun start(context: Context, group: DataGroup) {
            val intent = Intent(context, GroupChatActivity::class.java)
            intent.putExtra(EXTRA_GROUP, group)
            context.startActivity(intent)
        }
    }
}
