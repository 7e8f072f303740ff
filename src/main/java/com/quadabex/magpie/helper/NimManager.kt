package com.quadabex.magpie.helper

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.widget.DialogHelper
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.getMediaPath
import com.quadabex.magpie.ext.launchWithCallbacks
import com.quadabex.magpie.model.DataConversation
import com.quadabex.magpie.model.DataPushTrekTopAward
import com.quadabex.magpie.model.NimUser
import com.quadabex.magpie.model.PushModel
import com.quadabex.magpie.model.toNimUser
import com.quadabex.magpie.push.NotificationProvider
import com.quadabex.magpie.storage.PageMaintenance
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.group.GroupManager
import com.quadabex.magpie.ui.main.NimPushProxyActivity
import com.quadabex.magpie.ui.main.PairSuccessActivity
import com.quadabex.magpie.ui.one2one.AvChatLabel
import com.quadabex.magpie.ui.stream.trek.TrekTopAwardDialog
import com.quadabex.magpie.util.JsonUtils as GsonUtil
import com.quadabex.magpie.util.LogUtils
import com.quadabex.magpie.util.NotificationHelper
import com.quadabex.magpie.util.ToastHelper as ToastUtil
import event.MessagesEvent
import event.PairEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.min

/**
 * Shared entry point for the IM SDK: login and status, the conversation list, unread counts,
 * incoming custom notifications and message building.
 */
object NimManager : PageMaintenance() {
    val instance: NimManager get() = this
    const val TAG = "NimManager"

    const val APPOINTMENTS_ID = "custom_appointments"

    const val APPOINTMENTS_BY_ID = "custom_appointments_by"

    // Message uuids are queried in chunks of this size
    private const val QUERY_CHUNK = 300

    private val statusLiveData = MutableLiveData<StatusCode?>()

    private val conversationsLiveData = MutableLiveData<ArrayList<DataConversation>?>()

    // Time of the last recent-contact change reported by the SDK
    val recentContactsChangedAt = MutableStateFlow(0L)

    fun getStatusLiveData() = statusLiveData

    fun getConversationsLiveData() = conversationsLiveData

    /**
     * Every SDK call that needs a session is guarded by this, so before login they fall back to
     * local state or do nothing.
     */
    fun isLoggedIn() = statusLiveData.value == StatusCode.LOGINED

    fun getLocalUnreadCount() = unreadCount

    private var unreadCount = 0

    /**
     * The SDK count is only added while logged in. The local count always is, because it comes
     * from team and group-apply contacts that queryConversations leaves out of the SDK list.
     */
    fun getTotalUnreadCount2() = (if (isLoggedIn())
        NIMClient.getService(MsgService::class.java).totalUnreadCount
    else 0) + unreadCount

    fun setChattingAccount2(id: String?) {
        if (isLoggedIn())
            NIMClient.getService(MsgService::class.java)
                .setChattingAccount(id, SessionTypeEnum.P2P)
    }

    fun setUnreadCount(unreadCount: Int) {
        NimManager.unreadCount = unreadCount
    }

    fun notifyRecentContactsChanged() {
        recentContactsChangedAt.value = System.currentTimeMillis()
    }

    /**
     * Fetches up to 50 messages before lastMsg. Failure and exception both resume with null
     * instead of throwing, so callers must treat null as "no history".
     */
    suspend fun pullMessageHistory(lastMsg: IMMessage) =
        suspendCancellableCoroutine<List<IMMessage>?> {
            NIMClient.getService(MsgService::class.java)
                .pullMessageHistory(lastMsg, 50, false, false)
                .setCallback(object : RequestCallback<List<IMMessage>?> {
                    override fun onSuccess(result: List<IMMessage>?) {
                        it.resume(result)
                    }

                    override fun onFailed(code: Int) {
                        it.resume(null)
                    }

                    override fun onException(exception: Throwable?) {
                        it.resume(null)
                    }

                })
        }

    /**
     * Blocking SDK query, so it is moved to the IO dispatcher. It returns up to 50 messages older
     * than the given one.
     */
    suspend fun getMessageList(message: IMMessage): List<IMMessage> = withContext(Dispatchers.IO) {
        NIMClient.getService(MsgService::class.java)
            .queryMessageListExBlock(message, QueryDirectionEnum.QUERY_OLD, 50, true)
    }

    private suspend fun refreshConversationSuspend() = withContext(Dispatchers.IO) {
        conversationsLiveData.postValue(queryConversations())
    }

    /**
     * The isCompleted checks keep a late or repeated callback from resuming the continuation
     * twice. A failure code becomes the exception message.
     */
    suspend fun sendMessage(msgBean: IMMessage, resend: Boolean) =
        suspendCancellableCoroutine<Unit> {
            NIMClient.getService(MsgService::class.java)
                .sendMessage(msgBean, resend)
                .setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        if (!it.isCompleted) it.resume(Unit)
                    }

                    override fun onFailed(code: Int) {
                        if (!it.isCompleted) it.resumeWithException(Throwable("$code"))
                    }

                    override fun onException(exception: Throwable?) {
                        if (!it.isCompleted) it.resumeWithException(
                            exception ?: Throwable("发送消息异常")
                        )
                    }
                })
        }

    /**
     * Builds the conversation list. Contacts whose id contains "TEAM", and the group-apply entry,
     * are taken as they are. Their "unread" extension values are summed into unreadCount. Other
     * contacts are matched to their latest message by uuid.
     */
    private fun queryConversations(): ArrayList<DataConversation> = with(
        NIMClient.getService(MsgService::class.java)
    ) {
        queryRecentContactsBlock()?.let { recentContacts ->
            if (recentContacts.isNotEmpty()) {
                var count = 0
                val result = ArrayList<DataConversation>()
                val customs = linkedMapOf<String, RecentContact>()
                recentContacts.forEach { contact ->
                    when {
                        // Only an Int "unread" counts. A missing or differently typed value adds
                        // 0.
                        contact.contactId.contains("TEAM")
                                || contact.contactId == "custom_group_applies" -> {
                            count += (contact.extension?.get("unread") as? Int) ?: 0
                            DataConversation(
                                contactId = contact.contactId,
                                extension = HashMap(contact.extension)
                            ).let { result.add(it) }
                        }

                        // Contacts with no recent message id are dropped. Keys are message ids, so
                        // a later contact with the same id replaces an earlier one.
                        !contact.recentMessageId.isNullOrEmpty() -> {
                            customs[contact.recentMessageId.toString()] = contact
                        }

                        else -> {}
                    }
                }

                // This replaces unreadCount rather than adding to it, so each query recounts from
                // scratch.
                unreadCount = count

                val ids = customs.keys.toList()
                val messages = mutableListOf<IMMessage>()

                when {
                    ids.size > QUERY_CHUNK -> {
                        // Ceiling division. For example, 650 ids give 2 + 1 = 3 chunks: [0, 300),
                        // [300, 600) and [600, 650). The min() keeps the last slice inside the
                        // list.
                        val chunks = ids.size / QUERY_CHUNK + if (ids.size % QUERY_CHUNK == 0) 0 else 1
                        var offset = 0
                        while (offset < chunks) {
                            messages.addAll(
                                queryMessageListByUuidBlock(
                                    ids.subList(
                                        offset * QUERY_CHUNK,
                                        min(offset * QUERY_CHUNK + QUERY_CHUNK, ids.size)
                                    )
                                )
                            )
                            ++offset
                        }
                    }

                    else -> {
                        // 300 ids or fewer go in a single query, including an empty list.
                        messages.addAll(queryMessageListByUuidBlock(ids))
                    }
                }

                // A contact is kept only if its message came back and conversationUser returns a
                // user. Anything else is left out of the result.
                messages.forEach { presentable ->
                    customs[presentable.uuid]?.let { contact ->
                        presentable.toNimUser()?.let { user ->
                            contact.toDataConversation().let { conversation ->
                                when (presentable.msgType) {
                                    MsgTypeEnum.tip -> {
                                        // Tip messages replace the conversation text, but only
                                        // when their content is non-empty.
                                        when (!presentable.content.isNullOrEmpty()) {
                                            true -> {
                                                conversation.content =
                                                    presentable.content
                                            }

                                            else -> {}
                                        }
                                    }

                                    else -> {}
                                }
                                conversation.user = user
                                // Message extensions overwrite whatever the contact carried.
                                conversation.extension = HashMap(presentable.remoteExtension)
                                result.add(conversation)
                            }
                        }
                    }
                }
                // Newest conversations come first.
                ArrayList(result.sortedByDescending { it.time })
            } else ArrayList()
        } ?: ArrayList()
    }

    fun refreshConversation() {
        AppConfig.scope.launchWithCallbacks({
            refreshConversationSuspend()
        }, { printError(it) })
    }

    /**
     * Only records the time of the change. The list itself is rebuilt by refreshConversation, not
     * here.
     */
    private val recentContactObserver = Observer<List<RecentContact>> {
        notifyRecentContactsChanged()
    }

    private val messageObserver = Observer<List<IMMessage>> { postMessages(it) }

    private fun postMessages(messages: List<IMMessage>?) {
        // Null or empty batches are not posted.
        if (messages.isNullOrEmpty()) return
        org.greenrobot.eventbus.EventBus.getDefault().post(MessagesEvent(messages))
    }

    private val systemMessageObserver = Observer<CustomNotification> { notification ->
        handleCustomNotification(notification)
    }

    private fun handleCustomNotification(
        notification: CustomNotification
    ) {
        val payload = notification.content
        val obj = JSONObject(payload)
        val type = obj.optString("type")
        val isForeground = ActivityManager.isForeground
        try {
            val activity = ActivityManager.currentActivityRef.get()
            when (type) {
                "web_pay" -> AppConfig.scope.launchWithCallbacks({
                })

                "av_chat_order" -> {
                    LogUtils.logTagError(TAG, notification.content)
                    // Orders are handled only within 30000 ms (30 s) of the notification time.
                    // Older ones are ignored entirely, including the unread refresh.
                    if (notification.time + 30000 > System.currentTimeMillis()) {
                        NotificationProvider.refreshUnread()
                        when {
                            // In the foreground the order goes to CallManager. Otherwise only a
                            // plain notification is shown.
                            isForeground -> {
                                CallManager.handleAvChatOrder()
                            }

                            else -> {
                                NotificationHelper.showSimpleNotification(
                                    SmApplication.instance,
                                    PushModel(
                                        title = "",
                                        content = notification.apnsText,
                                        link = "",
                                        push_type = type
                                    )
                                )
                            }
                        }
                    }
                }

                "pair" -> {
                    // A missing from_user throws here. That ends handling before PairEvent is
                    // posted.
                    val fromUser = obj.optJSONObject("from_user")!!
                    when {
                        // The pair screen is opened directly only when it is not already showing,
                        // the app is in the foreground with a current activity, and no live or
                        // call is active. Otherwise a push linking to the pair screen is sent.
                        PairSuccessActivity.isShowing
                                ||
                                (
                                        !isForeground ||
                                                null == activity
                                                ||
                                                LiveManager.isLiveActive() ||
                                                CallManager.isCallActive()
                                        ) -> {
                            NotificationHelper.dispatchPush(
                                SmApplication.instance,
                                PushModel(
                                    title = "",
                                    content = notification.apnsText,
                                    link = "simu://pair_success/?contact_id=" +
                                            Uri.encode(notification.sessionId) + "&user=" + Uri.encode(fromUser.toString()),
                                    push_type = "system_pair"
                                )
                            )
                        }

                        else -> {
                            PairSuccessActivity.start(
                                activity,
                                notification.sessionId, fromUser.toNimUser()
                            )
                        }
                    }
                    // Posted whether the screen was opened or a push was sent.
                    org.greenrobot.eventbus.EventBus.getDefault()
                        .post(PairEvent(fromUser.optString("id")))
                }

                "avchat_session" -> {
                    org.greenrobot.eventbus.EventBus.getDefault().post(
                        AvChatLabel(
                            obj.optString("av_chat_id"),
                            obj.optString("text"),
                            obj.optString("color")
                        )
                    )
                }

                "star_trek_week_rank" -> {
                    val award = GsonUtil.gson.fromJson(payload, DataPushTrekTopAward::class.java)
                    // Without a current activity the award is not shown at all.
                    if (activity != null) {
                        TrekTopAwardDialog(activity, award).show()
                    }
                }

                "new_global_red_packet_give" -> {
                    val title = obj.optString("title", "")
                    val content = obj.optString("content", "")
                    // Both title and content are required. The dialog needs an activity, so
                    // without one a notification is shown instead.
                    if (title.isNotEmpty() && content.isNotEmpty()) {
                        if (null != activity) {
                            DialogHelper.showImageAlert(
                                activity,
                                title,
                                content
                            )
                        } else {
                            NotificationHelper.showSimpleNotification(
                                SmApplication.instance,
                                PushModel(
                                    title = title,
                                    content = content,
                                    link = "",
                                    push_type = type
                                )
                            )
                        }
                    }
                }

                "avatar_auth" -> {
                    when {
                        // In the foreground the result is shown as a toast and the user is
                        // refetched to pick up the new status. In the background a push is sent
                        // that opens the auth center.
                        isForeground -> {
                            when {
                                obj.optBoolean("success", false) -> {
                                    ToastUtil.showInfo(
                                        SmApplication.instance, notification.apnsText
                                    )
                                }

                                else -> {
                                    ToastUtil.showError(
                                        SmApplication.instance, notification.apnsText
                                    )
                                }
                            }
                            UserMgr.fetchUser()
                        }

                        else -> {
                            /*通知*/
                            NotificationHelper.dispatchPush(
                                SmApplication.instance,
                                PushModel(
                                    title = "",
                                    content = notification.apnsText,
                                    link = "simu://auth_center/",
                                    push_type = type
                                )
                            )
                        }
                    }
                }

                "name_auth" -> {
                    when {
                        isForeground -> {
                            when {
                                obj.optBoolean("success", false) -> {
                                    ToastUtil.showInfo(
                                        SmApplication.instance, notification.apnsText
                                    )
                                }

                                else -> {
                                    ToastUtil.showError(
                                        SmApplication.instance, notification.apnsText
                                    )
                                }
                            }
                            UserMgr.fetchUser()
                        }

                        else -> {
                            /*通知*/
                            NotificationHelper.dispatchPush(
                                SmApplication.instance,
                                PushModel(
                                    title = "",
                                    content = notification.apnsText,
                                    link = "simu://auth_center/",
                                    push_type = type
                                )
                            )
                        }
                    }
                }

                else -> GsonUtil.fromJson2(
                    payload,
                    PushModel::class.java
                ).let { model ->
                    AppConfig.mainHandler.post {
                        // Unknown types are parsed as a PushModel and dispatched on the main
                        // thread.
                        dispatchPush(model)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun dispatchPush(model: PushModel) {
        // av_chat pushes are never shown from here.
        if (model.push_type == "av_chat") return
        NotificationHelper.dispatchPush(SmApplication.instance, model)
    }

    private val onlineStatusObserver =
        Observer<StatusCode> { status -> onStatusChanged(status) }

    private fun onStatusChanged(status: StatusCode?) {
        // Status is stored before any refresh, so isLoggedIn() already reports LOGINED while the
        // steps below run.
        statusLiveData.value = status
        when (status) {
            StatusCode.LOGINED -> {
                // Refreshes on login only when no conversations are loaded yet. A non-empty list
                // is kept until something else refreshes it.
                when {
                    null == conversationsLiveData.value
                            ||
                            conversationsLiveData.value?.isEmpty() == true -> refreshConversation()
                }
                GroupManager.connectWebSocket()
                GroupManager.refreshGroupApplyRecent()
            }

            else -> {}
        }
    }

    private fun printError(error: Throwable) = error.printStackTrace()

    private var initialized = false

    fun autoLogin() {
        NIMClient.getStatus().let { status ->
            when {
                // Skips login while a connection or login is already running, and when the status
                // says no re-login is needed.
                status != StatusCode.CONNECTING
                        &&
                        status != StatusCode.LOGINING
                        &&
                        status.shouldReLogin() -> {
                    // Observers are registered before login so the resulting status change reaches
                    // onStatusChanged.
                    initialize()
                    // Without a stored user, no login is attempted.
                    UserMgr.user?.let {
                        NIMClient.getService(AuthService::class.java).login(
                            LoginInfo(
                                it.im_id,
                                it.im_token
                            )
                        )
                    }
                }
            }
        }
    }

    fun initialize() {
        // The flag makes repeated calls a no-op, so the observers and the network callback are
        // registered only once.
        if (initialized) return
        initialized = true
        NIMClient.initSDK()
        with(NIMClient.getService(MsgServiceObserve::class.java)) {
            observeRecentContact(recentContactObserver, true)
            observeReceiveMessage(messageObserver, true)
            observeCustomNotification(systemMessageObserver, true)
        }
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(onlineStatusObserver, true)
        CallManager.syncCallState()
        AppConfig.scope.launchWithCallbacks({
            initializeSuspend()
        })
        (SmApplication.instance.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager)
            .registerDefaultNetworkCallback(NetworkChangeCallback())
    }

    private suspend fun initializeSuspend() = withContext(Dispatchers.IO) {
    }

    /**
     * Rebuilds the conversation list each time a default network becomes available.
     */
    private class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            refreshConversation()
        }
    }

    /**
     * Shared instances. syncPages clears them in place rather than replacing them, so holders of
     * these references see the cleared state.
     */
    val appointmentsConversation = DataConversation(
        APPOINTMENTS_ID
    )

    val appointmentsByConversation = DataConversation(
        APPOINTMENTS_BY_ID
    )

    private val notificationConfig = StatusBarNotificationConfig().apply {
        notificationSmallIconId = R.drawable.notification_icon
        notificationEntrance = NimPushProxyActivity::class.java
        ledARGB = Color.GREEN
        // Green LED blinking 1000 ms on and 1500 ms off.
        ledOnMs = 1000
        ledOffMs = 1500
    }

    fun getNotificationConfig() = notificationConfig

    fun updateNotificationConfig(
        notify: Boolean,
        showContent: Boolean
    ) {
        NIMClient.toggleNotification(notify)
        // The same config object is changed and applied again, so earlier fields such as the icon
        // and entrance are kept.
        notificationConfig.hideContent = !showContent
        NIMClient.updateStatusBarNotificationConfig(notificationConfig)
    }

    override suspend fun loadPages() {
        initialize()
        autoLogin()
    }

    override suspend fun preloadPages() {
    }

    /**
     * Logs out and resets all local state: the conversation list, the appointment conversations
     * and the local unread count.
     */
    override suspend fun syncPages() {
        NIMClient.getService(AuthService::class.java).logout()
        conversationsLiveData.value = ArrayList()
        arrayOf(
            appointmentsConversation,
            appointmentsByConversation
        ).forEach { it.clear() }
        unreadCount = 0
    }

    fun updateIMMessage(message: IMMessage) {
        with(
            NIMClient.getService(
                MsgService::class.java
            )
        ) { updateIMMessage(message) }
    }

    fun removeConversation(sessionId: String, refreshPush: Boolean) {
        val index =
            conversationsLiveData.value?.indexOfFirst { it.contactId == sessionId }
        when {
            null != index && index > -1 -> {
                // The list is changed in place and no new value is set, so observers only see the
                // removal on the next emission.
                conversationsLiveData.value?.removeAt(index)
            }

            else -> {}
        }
        // Removes the contact, the server history and the unread count for this P2P session.
        with(NIMClient.getService(MsgService::class.java)) {
            deleteRecentContact2(sessionId, SessionTypeEnum.P2P)
            clearServerHistory(sessionId, SessionTypeEnum.P2P)
            clearUnreadCount(sessionId, SessionTypeEnum.P2P)
        }
        when {
            refreshPush -> {
                NotificationProvider.markRefreshed()
            }

            else -> {}
        }
    }

    fun deleteMessage(message: IMMessage) {
        with(
            NIMClient.getService(MsgService::class.java)
        ) {
            // Draft and failed messages go through deleteChattingHistory. Every other status uses
            // deleteMsgSelf.
            when (message.status) {
                MsgStatusEnum.draft, MsgStatusEnum.fail -> {
                    deleteChattingHistory(message)
                }

                else -> {
                    deleteMsgSelf(message, null)
                }
            }
        }
    }

    /**
     * All builders create P2P messages and attach the from and to users through setUserExtension.
     */
    fun buildAudioMessage(
        sessionId: String,
        file: File,
        duration: Long,
        fromUser: NimUser,
        toUser: NimUser
    ) = MessageBuilder.createAudioMessage(
        sessionId, SessionTypeEnum.P2P, file, duration
    ).also { message -> message.setUserExtension(fromUser, toUser) }

    fun buildImageMessage(
        sessionId: String,
        media: LocalMedia,
        fromUser: NimUser,
        toUser: NimUser
    ) = MessageBuilder.createImageMessage(
        sessionId, SessionTypeEnum.P2P, File(
            media.getMediaPath()
        )
    ).also { message -> message.setUserExtension(fromUser, toUser) }

    fun buildTextMessage(
        sessionId: String,
        text: String,
        fromUser: NimUser,
        toUser: NimUser
    ) = MessageBuilder.createTextMessage(
        sessionId, SessionTypeEnum.P2P, text
    ).also { message -> message.setUserExtension(fromUser, toUser) }

    fun buildVideoMessage(
        sessionId: String,
        media: LocalMedia,
        fromUser: NimUser,
        toUser: NimUser
    ) = MessageBuilder.createVideoMessage(
        sessionId, SessionTypeEnum.P2P, File(
            media.getMediaPath()
        ), media.duration, media.width, media.height, null
    ).also { message -> message.setUserExtension(fromUser, toUser) }
}
