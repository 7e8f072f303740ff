package com.quadabex.magpie.ui.group

import android.annotation.SuppressLint
import com.google.gson.reflect.TypeToken
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.api.NetworkException
import com.quadabex.magpie.ext.SentryReporter
import com.quadabex.magpie.ext.launchWithCallbacks
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.helper.ChatDatabaseHolder
import com.quadabex.magpie.helper.NimManager
import com.quadabex.magpie.model.DataGroupContact
import com.quadabex.magpie.model.DataGroupMessage
import com.quadabex.magpie.model.DataGroupUploadToken
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.WSMessage
import com.quadabex.magpie.model.WSResBody
import com.quadabex.magpie.push.NotificationProvider
import com.quadabex.magpie.storage.PageMaintenance
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.util.JsonUtils
import com.quadabex.magpie.util.LogUtils
import event.GroupMessageRevokeEvent
import event.GroupMessageEvent as GroupMessageSendEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.network.ApiClient
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import app.prefs.SimuPrefs
import org.greenrobot.eventbus.EventBus

@SuppressLint("CheckResult")
object GroupManager : PageMaintenance() {

    const val TAG = "GroupManager"
    const val CUSTOM_GROUP_APPLIES = "custom_group_applies"

    private var heartbeatDisposable: Disposable? = null
    private var socket: WebSocket? = null
    private var reconnectCount = 0
    private val handler = AppConfig.instance.mainHandler
    private val activityRefs = LinkedHashMap<String, WeakReference<GroupChatActivity>>()
    private var connectionState = -1
    val httpClient by lazy { createHttpClient() }

    private val socketListener = GroupSocketListener()
    private val pendingMessageLists = LinkedHashMap<String, CancellableContinuation<List<DataGroupMessage>>>()
    private val pendingSendMessages = LinkedHashMap<String, CancellableContinuation<DataGroupMessage>>()
    private val pendingUploadTokens = LinkedHashMap<String, CancellableContinuation<DataGroupUploadToken>>()


    fun markReadExtension(extension: Map<String, Any?>): Map<String, Any?> {
        return extension + mapOf("unread" to 0, "has_at" to false)
    }


    fun fetchGroupInfo(groupId: String) {
        ApiClient.smApi.getGroup(groupId).subscribe({ }, { })
    }


    fun refreshGroupApplyRecent() {
        if (!NimManager.instance.isLoggedIn()) return
        val notiProvider = NotificationProvider.instance
        val apply = notiProvider.unread?.group_latest_apply ?: return
        val unread = notiProvider.unread!!.group_apply_count
        val service = NIMClient.getService(MsgService::class.java)
        val session = SessionTypeEnum.P2P
        val recent = service.queryRecentContact(CUSTOM_GROUP_APPLIES, session)
        // 创建会话时的时间戳需要调整
        val time = (if (apply.created_at > 0.0) apply.created_at.toLong() * 1000 else System.currentTimeMillis())
        val extension = hashMapOf("content" to (apply.user.nickname + apply.title), "unread" to unread, "updated_at" to time)
        if (recent != null) {
            recent.extension = (recent.extension ?: LinkedHashMap()) + extension
            service.updateRecentAndNotify(recent)
        } else {
            val recentContact = service.createEmptyRecentContact(CUSTOM_GROUP_APPLIES, session, 0, time, true)
            recentContact?.also { r ->
                r.extension = extension
                service.updateRecentAndNotify(r)
            }
        }
    }

    fun registerChatActivity(imId: String, activity: GroupChatActivity) {
        activityRefs.remove(imId)?.get()?.finish()
        activityRefs[imId] = WeakReference(activity)
    }

    fun connectWebSocket() {
        val user = UserMgr.user ?: return
        if (connectionState != -1) return
        if (user.wim_url.isNullOrEmpty() || NimManager.instance.getStatusLiveData().value != StatusCode.LOGINED) {
            return
        }
        connectionState = 0
        val request = Request.Builder()
                .url(user.wim_url!!)
                .header("UID", user.id)
                .header("User-Agent", ApiClient.userAgent)
                .build()
        httpClient.newWebSocket(request, socketListener)
    }

    fun updateExtensionForMessage(message: DataGroupMessage, extension: Map<String, Any?>): Map<String, Any?> {
        val newExtension = HashMap(extension)
        if (!activityRefs.containsKey(message.conversation_id)) {
            if (message.is_unreadable == true) {
                newExtension["unread"] = (extension["unread"] as Int) + 1
            }
            if (message.hasAtMe()) {
                newExtension["has_at"] = true
            }
        }
        newExtension["last_message"] = message.toBrief()
        newExtension["updated_at"] = message.time
        return newExtension
    }

    fun updateRecentExtension(imId: String, merge: Boolean = false, updateFunc: (Map<String, Any?>) -> Map<String, Any?>): Boolean {
        val service = NIMClient.getService(MsgService::class.java)
        val recent = service.queryRecentContact(imId, SessionTypeEnum.P2P)
        if (recent != null) {
            recent.extension = updateFunc(recent.extension ?: HashMap())
            if (merge) {
                service.updateRecentAndNotify(recent)
            } else {
                service.updateRecent(recent)
            }
        }
        return recent != null
    }

    fun updateRecentAvatarAndName(imId: String, avatar: String, name: String) {
        val service = NIMClient.getService(MsgService::class.java)
        val recent = service.queryRecentContact(imId, SessionTypeEnum.P2P)
        if (recent != null) {
            val oldAvatar = recent.extension?.get("avatar")
            val oldName = recent.extension?.get("name")
            if (oldAvatar != avatar || oldName != name) {
                val extension: MutableMap<String, Any> = recent.extension ?: HashMap()
                extension["avatar"] = avatar
                extension["name"] = name
                recent.extension = extension
                service.updateRecentAndNotify(recent)
            }
        }
    }

    suspend fun suGetMessages(op: WSMessage) = try {
        withTimeout(6000) {
            suspendCancellableCoroutine<List<DataGroupMessage>> {
                when {
                    socket == null -> it.resumeWithException(NetworkException(-99, "连接断开，请稍后再试"))
                    else -> try {
                        sendText(op.toJSon())
                        pendingMessageLists[op.seq] = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                        it.resumeWithException(e)
                    }
                }
            }
        }
    } catch (e: TimeoutCancellationException) {
        pendingMessageLists.remove(op.seq)?.also {
            it.cancel()
        }
        throw NetworkException(-99, "连接超时，请稍后再试")
    }

    private fun requestConversationList() {
        val message = WSMessage.msgConversation(SimuPrefs.getLastGroupConversationUpdate(SmApplication.instance))
        sendText(message)
    }

    fun leaveGroup(imId: String) {
        quitGroup(imId)
    }

    private fun handleConversationList(wsResBody: WSResBody<DataList<DataGroupContact>>) {
        if (wsResBody.code == 0) {
            val list = wsResBody.data?.list ?: return
            Single.create<Unit> {
                val service = NIMClient.getService(MsgService::class.java)
                for ((i, contact) in list.withIndex()) {
                    if (i == 0) {
                        SimuPrefs.setLastGroupConversationUpdate(SmApplication.instance, contact.updated_at)
                    }
                    updateRecentExtension(contact.id) { existExtension ->
                        existExtension + contact.toNimExtension()
                    }.also { exist ->
                        if (!exist) {
                            val recent = service.createEmptyRecentContact(contact.id, SessionTypeEnum.P2P, 0, if (contact.updated_at > 0) contact.updated_at else System.currentTimeMillis(), true)
                            if (recent != null) {
                                recent.extension = contact.toNimExtension()
                                service.updateRecent(recent)
                            } else {
                                LogUtils.logTagError(TAG, "Group: ${contact.id} save to NIM DB failed")
                            }
                        }
                    }
                }
                it.onSuccess(Unit)
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        NimManager.instance.refreshConversation()
                    }, {
                        LogUtils.logTagError(TAG, it.message)
                        SentryReporter.reportError("handleConversation >>> id: ${UserMgr.user?.id} error: ${it.message}")
                    })
        }
    }

    fun resetUnreadExtension(extension: Map<String, Any?>): Map<String, Any?> {
        return extension + mapOf("unread" to 0)
    }

    private fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(ApiClient.HeaderInterceptor())
                .readTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .build()
    }

    fun updateRecentForMessage(message: DataGroupMessage) {
        val merge = updateRecentExtension(message.conversation_id) { extension ->
            updateExtensionForMessage(message, extension)
        }
        NimManager.instance.refreshConversation()
        if (!merge) {
            requestConversationList()
        }
    }

    private fun startHeartbeat() {
        heartbeatDisposable?.dispose()
        heartbeatDisposable = Observable.interval(10, TimeUnit.SECONDS)
                .subscribe({
                    sendText(WSMessage.msgPing())
                }, { LogUtils.logTagError(TAG, it.message) })
    }

    private fun scheduleReconnect() {
        val attempts = reconnectCount + 1
        reconnectCount = attempts
        val delayMs = (2.0.pow(attempts) * 1000).toLong()
        when {
            attempts > 10 -> return
            else -> {
                handler.postDelayed({ retryConnect() }, min(delayMs, 15000))
            }
        }
    }

    private fun retryConnect() {
        connectWebSocket()
    }

    fun removeChatActivity(imId: String) {
        activityRefs.remove(imId)
        markConversationRead(imId)
    }

    fun sendText(text: String) {
        LogUtils.logTagVerbose(TAG, "sendMsg: $text")
        socket?.send(text)
    }


    private class GroupSocketListener : WebSocketListener() {
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            LogUtils.logTag(TAG, "ws: ${webSocket.hashCode()} onClosed: $code >>> $reason")
            socket?.cancel()
            socket = null
            connectionState = -1
            heartbeatDisposable?.dispose()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            LogUtils.logTagError(TAG, "ws: ${webSocket.hashCode()} onFailed: $t")
            socket?.cancel()
            socket?.close(4002, "onFailure")
            socket = null
            connectionState = -1
            heartbeatDisposable?.dispose()
            scheduleReconnect()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            LogUtils.logTag(TAG, "ws: ${webSocket.hashCode()} onMessage: $text")
            handler.post({
                handleMessage(text)
            })
        }


        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            reconnectCount = 0
            socket = webSocket
            LogUtils.logTag(TAG, "ws: ${webSocket.hashCode()} onOpen")
            startHeartbeat()
            requestConversationList()
        }

        private fun handleMessage(text: String) {
            try {
                dispatchCommand(text)
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }
    }

    private fun dispatchCommand(jsonText: String) {
        val jsonObject = JSONObject(jsonText)
        when (jsonObject.optString("cmd")) {
            "oss.get.url" -> handleUploadToken(jsonText)
            "msg.get.list" -> {
                val body = JsonUtils.gson.fromJson<WSResBody<DataList<DataGroupMessage>>>(jsonText, object : TypeToken<WSResBody<DataList<DataGroupMessage>>>() {}.type)
                handleMessageList(body)
            }
            "conversation.get.list" -> {
                val body = JsonUtils.gson.fromJson<WSResBody<DataList<DataGroupContact>>>(jsonText, object : TypeToken<WSResBody<DataList<DataGroupContact>>>() {}.type)
                handleConversationList(body)
            }
            "msg.send" -> {
                handleSendMessageSuccess(jsonText)
            }
            "msg.send.fail" -> {
                handleSendFail(jsonText)
            }
            "msg.revoke" -> {
                handleRevokeMessage(jsonText)
            }
        }
    }

    private fun handleRevokeMessage(jsonText: String) {
        val body: WSResBody<DataGroupMessage>? = JsonUtils.gson.fromJson(jsonText, object : TypeToken<WSResBody<DataGroupMessage>>() {}.type)
        body?.also { wsResBody ->
            wsResBody.data?.also { message ->
                updateRecentForMessage(message)
                EventBus.getDefault().post(GroupMessageRevokeEvent(message))
                AppConfig.instance.scope.launch(Dispatchers.IO) {
                    try {
                        ChatDatabaseHolder.getDao()?.deleteMessage(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun handleSendFail(jsonText: String) {
        val body: WSResBody<DataGroupMessage> = JsonUtils.gson.fromJson(jsonText, object : TypeToken<WSResBody<DataGroupMessage>>() {}.type)
        body.data?.also {
            pendingSendMessages.remove(it.client_id)?.also { continuation ->
                continuation.resumeWithException(NetworkException(body.code, body.msg ?: ""))
            }
        }
    }

    private fun handleSendMessageSuccess(jsonText: String) {
        val body: WSResBody<DataGroupMessage>? = JsonUtils.gson.fromJson(jsonText, object : TypeToken<WSResBody<DataGroupMessage>>() {}.type)
        body?.data?.also { message ->
            val continuation = pendingSendMessages.remove(message.client_id)
            if (continuation != null) {
                message.msg_status = 0
                continuation.resume(message)
            } else {
                updateRecentForMessage(message)
                EventBus.getDefault().post(GroupMessageSendEvent(message))
                AppConfig.instance.scope.launch(Dispatchers.IO) {
                    try {
                        ChatDatabaseHolder.getDao()?.insertMessages(arrayListOf(message))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    private fun handleMessageList(body: WSResBody<DataList<DataGroupMessage>>) {
        val continuation = pendingMessageLists.remove(body.seq) ?: return
        when (body.code == 0) {
            false -> continuation.resumeWithException(NetworkException(body.code, body.msg ?: ""))
            else -> {
                continuation.resume(body.data?.list ?: ArrayList())
            }
        }
    }

    override suspend fun logout() {
        connectionState = -1
        socket?.close(4001, "user logout")
        socket = null
        AppConfig.instance.scope.launchWithCallbacks({
            withContext(Dispatchers.Default) {
                SimuPrefs.setLastGroupConversationUpdate(SmApplication.instance, 0)
                SimuPrefs.setReadGroupIds(SmApplication.instance, HashSet())
            }
        })
    }

    fun resetGroupApplyUnread() {
        updateRecentExtension(CUSTOM_GROUP_APPLIES) { extension ->
            resetUnreadExtension(extension)
        }
    }

    fun markConversationRead(conversationId: String?) {
        if (conversationId == null) return
        LogUtils.logTag(TAG, "markRead: $conversationId")
        updateRecentExtension(conversationId, true) { extension ->
            markReadExtension(extension)
        }
        sendText(WSMessage.msgMarkRead(conversationId))
    }

    suspend fun suSendMessage(message: DataGroupMessage) = try {
        withTimeout(16000) {
            suspendCancellableCoroutine<DataGroupMessage> {
                when {
                    socket == null -> it.resumeWithException(NetworkException(-99, "连接断开，请稍后再试"))
                    else -> try {
                        sendText(message.toWSMessage().toJSon())
                        pendingSendMessages[message.client_id] = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                        it.resumeWithException(e)
                    }
                }
            }
        }
    } catch (e: TimeoutCancellationException) {
        pendingSendMessages.remove(message.client_id)?.also {
            it.cancel()
        }
        throw NetworkException(-99, "连接超时，请稍后再试")
    }

    fun quitGroup(imId: String) {
        NIMClient.getService(MsgService::class.java).deleteRecentContact2(imId, SessionTypeEnum.P2P)
        AppConfig.instance.scope.launch(Dispatchers.IO) {
            try {
                ChatDatabaseHolder.getDao()?.deleteByConversation(imId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    suspend fun suGetUploadToken(): DataGroupUploadToken {
        val seq = UUID.randomUUID().toString()
        return try {
            withTimeout(6000) {
                suspendCancellableCoroutine<DataGroupUploadToken> {
                    when {
                        socket == null -> it.resumeWithException(NetworkException(-99, "连接断开，请稍后再试"))
                        else -> try {
                            sendText(WSMessage.msgRequestUploadToken(seq).toJSon())
                            pendingUploadTokens[seq] = it
                        } catch (e: Exception) {
                            e.printStackTrace()
                            it.resumeWithException(e)
                        }
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            pendingUploadTokens.remove(seq)?.also {
                it.cancel()
            }
            throw NetworkException(-99, "连接超时，请稍后再试")
        }
    }

    private fun handleUploadToken(jsonText: String) {
        val body: WSResBody<DataGroupUploadToken> = JsonUtils.gson.fromJson(jsonText, object : TypeToken<WSResBody<DataGroupUploadToken>>() {}.type)
        pendingUploadTokens.remove(body.seq)?.also {
            it.resume(body.data!!)
        }
    }
}
