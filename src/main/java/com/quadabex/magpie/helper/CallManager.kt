package com.quadabex.magpie.helper

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.network.ApiClient
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.avsignalling.SignallingService
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo
import com.quadabex.magpie.ext.launchWithCallbacks
import com.quadabex.magpie.model.DataCall
import com.quadabex.magpie.storage.PageMaintenance
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.one2one.CallActivity
import com.quadabex.magpie.util.JsonUtils
import com.quadabex.magpie.util.ToastHelper
import java.util.UUID
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One-to-one calls over NIM signalling. The caller's side creates a channel, joins it and invites
 * the peer; the peer's side is shown the call and accepts by joining the channel. An accepted
 * invitation hands its channel id to the call screen, which joins the RTC channel of that id;
 * hanging up, cancelling and refusing go both to the peer and to the server.
 */
object CallManager : PageMaintenance() {
    val instance: CallManager get() = this

    var state: CallState = CallState.IDLE
        private set
    private var listener: ErrorListener? = null
    private var channel: ChannelBaseInfo? = null
    private var requestId = ""
    private var invited: InvitedEvent? = null

    val isInCall: Boolean get() = state != CallState.IDLE
    fun isCalling() = isInCall
    fun isCallActive() = isInCall

    private val signalling: SignallingService get() = NIMClient.getService(SignallingService::class.java)

    private val signalObserver = Observer<ChannelCommonEvent> { event ->
        val current = event.channelBaseInfo.channelId == channel?.channelId
        when (event.eventType) {
            SignallingEventType.INVITE -> if (!isInCall) onInvited(event as InvitedEvent)
            SignallingEventType.ACCEPT -> (state as? CallState.INVITING)?.takeIf { current }?.let {
                state = CallState.CALLING(it.data)
                listener?.onAcceptInvite(event.channelBaseInfo.channelId)
            }
            SignallingEventType.REJECT -> if (current && state is CallState.INVITING) listener?.onPayload(ExitState.PeerRejected)
            SignallingEventType.CANCEL_INVITE -> if (current && state is CallState.BEING_INVITED) listener?.onPayload(ExitState.PeerCancelled)
        }
    }

    init {
        NIMClient.getService(SignallingServiceObserver::class.java).observeOnlineNotification(signalObserver, true)
    }

    /** The peer's invitation opens the call screen; the call rides in its custom info. */
    private fun onInvited(event: InvitedEvent) {
        val call = JsonUtils.gson.fromJson(event.customInfo, DataCall::class.java)
        invited = event
        channel = event.channelBaseInfo
        state = CallState.BEING_INVITED(call)
        CallActivity.startCall(call)
    }

    fun setCallListener(listener: ErrorListener?) {
        this.listener = listener
    }

    /** False, with the message shown, while the user's do-not-disturb is on. */
    fun checkDoNotDisturb(context: Context, message: String): Boolean {
        val disturb = UserMgr.user?.avchat?.disturbEnabled == true
        if (disturb) ToastHelper.showError(context, message)
        return !disturb
    }

    fun checkDndMode(context: Context, message: String) = checkDoNotDisturb(context, message)

    fun checkCallAllowed(context: Context, message: String) = checkDoNotDisturb(context, message)

    /** The call screen is up: the incoming-call notification is no longer needed. */
    fun onCallPageShown() {
        CallSoundPlayer.reloadSound()
    }

    /** Invites the peer of a call that the server has created. */
    fun startRing(call: DataCall) {
        val ringing = CallState.INVITING(call)
        state = ringing
        AppConfig.scope.launchWithCallbacks({
            val created = signalling.createNimChannel(call.nimSignalType).value!!
            if (state !== ringing) return@launchWithCallbacks
            channel = created
            signalling.joinNimChannel(created.channelName, call.fromUser.uid.toLong())
            if (state !== ringing) return@launchWithCallbacks
            requestId = UUID.randomUUID().toString()
            signalling.invite(inviteBuilder(call)!!.customInfo(call.toJson()))
        }, onError = { listener?.onPayload(ExitState.Error(it.message)) })
    }

    /** The peer's invitation is taken: the call goes on in the joined channel. */
    fun accept() {
        val call = (state as? CallState.BEING_INVITED)?.data ?: return
        val event = invited ?: return
        state = CallState.CALLING(call)
        AppConfig.scope.launchWithCallbacks({
            val joined = suspendCancellableCoroutine<NimResult<ChannelFullInfo>> {
                signalling.acceptInviteAndJoin(event.toInviteParamBuilder(), (UserMgr.user?.uid ?: 0).toLong())
                    .setCallback(NimRequestCallback("signalAcceptAndJoin", it))
            }
            listener?.onAcceptInvite(joined.value!!.channelId)
        }, onError = { listener?.onPayload(ExitState.Error(it.message)) })
    }

    /** The caller gives up (hang-up, or no answer): the peer is told and the screen ends with [exit]. */
    fun cancelInvite(exit: ExitState = ExitState.Cancelled) {
        inviteBuilder()?.let { AppConfig.scope.launchWithCallbacks({ signalling.cancelInvite(it) }) }
        listener?.onPayload(exit)
        reset()
    }

    fun rejectInvite() {
        invited?.let { AppConfig.scope.launchWithCallbacks({ signalling.rejectInvite(it.toInviteParamBuilder()) }) }
        listener?.onPayload(ExitState.Rejected)
        reset()
    }

    /** Leaves the call's signalling state; the channel ends with its last member. */
    fun closeSignal() {
        reset()
    }

    /** Tells the server the call is over; ended is 1 when it was answered. */
    fun endCall(callId: String?, ended: Int) {
        callId?.let {
            AppConfig.scope.launchWithCallbacks({
                ApiClient.smApi.hangUpCall(it, mapOf("ended" to ended)).awaitFirst()
            })
        }
        closeSignal()
    }

    fun cancelFastOrder(orderId: String) {
        AppConfig.scope.launchWithCallbacks({ ApiClient.smApi.cancelOrder(orderId).awaitFirst() })
    }

    fun reset() {
        state = CallState.IDLE
        channel = null
        requestId = ""
        invited = null
    }

    fun onAppForeground() = syncCallState()

    /** A call screen that is gone leaves no call behind. */
    fun syncCallState() {
        if (isInCall && listener == null) reset()
    }

    /** A new quick-call order: the screen in front shows it. */
    fun handleAvChatOrder() {
        val activity = ActivityManager.currentActivityRef.get() as? BaseActivity ?: return
        activity.lifecycleScope.launchWithCallbacks({
            val orders = ApiClient.smApi.getPairedOrders("", 1, null).awaitFirst().data?.list
            orders?.firstOrNull()?.let { activity.showFastOrder(it) }
        })
    }

    private fun inviteBuilder(call: DataCall? = null): InviteParamBuilder? {
        val current = call ?: (state as? CallState.INVITING)?.data ?: return null
        val channelId = channel?.channelId ?: return null
        return InviteParamBuilder(channelId, current.toUser.im_id, requestId).offlineEnabled(true)
    }

    override suspend fun logout() {
        reset()
    }
}
