package com.quadabex.magpie.helper

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.network.ApiClient
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.avsignalling.SignallingService
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo
import com.quadabex.magpie.ext.launchWithCallbacks
import com.quadabex.magpie.model.DataCall
import com.quadabex.magpie.storage.PageMaintenance
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.ToastHelper
import java.util.UUID
import kotlinx.coroutines.rx2.awaitFirst

/**
 * One-to-one calls over NIM signalling. The caller's side creates a channel, joins it and invites
 * the peer; hanging up, cancelling and refusing go both to the peer and to the server.
 */
object CallManager : PageMaintenance() {
    val instance: CallManager get() = this

    var state: CallState = CallState.IDLE
        private set
    private var listener: ErrorListener? = null
    private var channel: ChannelBaseInfo? = null
    private var requestId = ""

    val isInCall: Boolean get() = state != CallState.IDLE
    fun isCalling() = isInCall
    fun isCallActive() = isInCall

    private val signalling: SignallingService get() = NIMClient.getService(SignallingService::class.java)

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
        state = CallState.INVITING(call)
        AppConfig.scope.launchWithCallbacks({
            val created = signalling.createNimChannel(call.nimSignalType).value!!
            channel = created
            signalling.joinNimChannel(created.channelName, call.fromUser.uid.toLong())
            requestId = UUID.randomUUID().toString()
            signalling.invite(inviteBuilder(call)!!.customInfo(call.toJson()))
        }, onError = { listener?.onPayload(ExitState.Error(it.message)) })
    }

    /** The peer's invitation is taken: the call goes on in the joined channel. */
    fun accept() {
        val call = (state as? CallState.BEING_INVITED)?.data ?: return
        state = CallState.CALLING(call)
    }

    fun cancelInvite() {
        inviteBuilder()?.let { AppConfig.scope.launchWithCallbacks({ signalling.cancelInvite(it) }) }
        reset()
    }

    fun rejectInvite() {
        inviteBuilder()?.let { AppConfig.scope.launchWithCallbacks({ signalling.rejectInvite(it) }) }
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
        val current = call ?: (state as? CallState.INVITING)?.data ?: (state as? CallState.BEING_INVITED)?.data ?: return null
        val channelId = channel?.channelId ?: return null
        return InviteParamBuilder(channelId, current.toUser.im_id, requestId).offlineEnabled(true)
    }

    override suspend fun logout() {
        reset()
    }
}
