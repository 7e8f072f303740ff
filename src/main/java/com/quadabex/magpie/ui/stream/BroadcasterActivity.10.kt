package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.ext.isActivityGone
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.helper.RtmInvitationListener
import com.quadabex.magpie.helper.parseLocalInvitationContent
import com.quadabex.magpie.helper.parseRemoteInvitationContent
import com.quadabex.magpie.model.ConnectResponse
import com.quadabex.magpie.ui.stream.music.DubsManager
import com.quadabex.magpie.util.JsonUtils as GsonUtil
import com.quadabex.magpie.util.ToastHelper
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import java.lang.ref.WeakReference

class BroadcasterActivity : BaseStreamActivity(), StreamUserView, StreamInviteView {

    private val nowPlaying by lazy { IntentOptions(this).nowPlaying }

    private val rtmCallEventHandler = SafeRtmCallEventHandler(
        WeakReference(this)
    )

    val dubsManager: DubsManager = DubsManager(this)

    private val hostAgoraKit: HostAgoraKit by lazy { HostAgoraKit(this) }

    // Holds the activity weakly so RTM callbacks don't keep it alive.
    class SafeRtmCallEventHandler(
        val activityRef: WeakReference<BroadcasterActivity>
    ) : RtmInvitationListener {
        override fun onLocalInvitationReceivedByPeer(localInvitation: LocalInvitation) {
            val activity = activityRef.get()
            // The activity may already be collected or finishing when the callback arrives; either
            // way the callback does nothing.
            if (activity == null || isActivityGone(activity)) {
                return
            }
            // Any exception from parsing the content or updating views ends the callback without
            // further effect.
            try {
                val lineConnectRequest = localInvitation.parseLocalInvitationContent()
                if (lineConnectRequest.isLine) {
                    val streamEntity = activity.streamEntity
                    val liner = streamEntity.liner
                    if (liner == null) {
                        return
                    }
                    // The callback is only acted on when it matches the invitation this liner is
                    // waiting on, so stale or repeated callbacks for another callee change
                    // nothing.
                    if (liner.pendingLocalInvitation?.calleeId != localInvitation.calleeId) {
                        return
                    }
                    // The liner's state is set and its pending invitation cleared before the
                    // refreshes below, so the views read the connected state.
                    liner.startAt = System.currentTimeMillis()
                    liner.state = 2
                    liner.pendingLocalInvitation = null
                    activity.refreshLiner()
                    activity.lineView.updateLinerState()
                    activity.giftAdapter.refresh()
                    activity.viewModel.syncRtmChannelAttrs()
                    // This does nothing unless both a connect room and a liner exist.
                    syncMainLinerToConnector(true)
                    return
                }
                if (lineConnectRequest.source == "random_pk") {
                    activity.connectController2?.dismiss()
                    // The random room for this callee is moved out of the map into connectRoom. If
                    // the callee has no entry, connectRoom becomes null and the check below
                    // returns.
                    activity.streamEntity.connectRoom = activity.streamEntity.randomConnectRooms.remove(localInvitation.calleeId)
                    activity.streamEntity.clearAllLocalInvitations(false)
                }
                val streamEntity = activity.streamEntity
                val connectRoom = streamEntity.connectRoom
                if (connectRoom == null || connectRoom.pendingLocalInvitation?.calleeId != localInvitation.calleeId) {
                    return
                }
                // connectId and line keep their previous values when the peer sent no response
                // body.
                if (!localInvitation.response.isNullOrEmpty()) {
                    val connectResponse_ = GsonUtil.gson.fromJson(localInvitation.response, ConnectResponse::class.java)
                    connectRoom.connectId = connectResponse_.connectId
                    connectRoom.line = connectResponse_.remote_aline
                }
                // This is cleared before the pk_again and line_to_pk branches, so those branches
                // also consume the pending invitation.
                connectRoom.pendingLocalInvitation = null
                if (lineConnectRequest.type == "pk_again") {
                    ToastHelper.showInfo(activity, "对方同意了你的邀请")
                    if (connectRoom.lineToPKEnable == true) {
                        // The duration falls back to 300 when the request carries no room or no
                        // duration.
                        activity.streamEntity.connectRoom?.pkDuration = lineConnectRequest.room?.pkDuration ?: 300
                    }
                    activity.onPkEnded()
                    return
                }
                if (lineConnectRequest.source == "line_to_pk") {
                    activity.streamEntity.connectRoom?.pkDuration = lineConnectRequest.room?.pkDuration ?: 300
                    activity.onPkEnded()
                    return
                }
                activity.giftAdapter.connectorView.setConnectUser(connectRoom.user)
                if (lineConnectRequest.isPK) {
                    // The state is left unchanged when the request is neither PK nor connect.
                    activity.streamEntity.connectState = 12
                } else if (lineConnectRequest.isConnect) {
                    activity.streamEntity.connectState = 2
                }
                activity.rtcHandler.scheduleRelayUpdate()
                activity.giftAdapter.refresh()
                activity.invitingDialog.dismiss()
                activity.lineView.updateConnectState()
                activity.viewModel.syncRtmChannelAttrs()
            } catch (_: Exception) {
            }
        }

        override fun onLocalInvitationAccepted(localInvitation: LocalInvitation) {
            val activity = activityRef.get()
            if (activity == null || isActivityGone(activity)) {
                return
            }
            try {
                val lineConnectRequest = localInvitation.parseLocalInvitationContent()
                // The pending invitation is cleared, and the peer's response is shown, or a fixed
                // message when the response is null or empty.
                if (lineConnectRequest.type == "pk_again") {
                    val streamEntity = activity.streamEntity
                    val ss = streamEntity.connectRoom?.pendingLocalInvitation?.calleeId
                    if (ss != localInvitation.calleeId) {
                        return
                    }
                    activity.streamEntity.connectRoom?.pendingLocalInvitation = null
                    val ss2 = "对方拒绝了你的PK邀请"
                    var ss3 = localInvitation.response
                    if (ss3 == null || ss3.isEmpty()) {
                        ss3 = ss2
                    }
                    ToastHelper.showInfo(activity, ss3)
                    return
                }
                if (lineConnectRequest.type == "aline_v2") {
                    val streamEntity = activity.streamEntity
                    val ss4 = streamEntity.liner?.pendingLocalInvitation?.calleeId
                    if (ss4 != localInvitation.calleeId) {
                        return
                    }
                    // Dropping the liner, not just its pending invitation, removes it from the PK
                    // bar.
                    activity.streamEntity.liner = null
                    activity.refreshPkBar()
                    val ss5 = "对方拒绝了你的连线邀请"
                    var ss6 = localInvitation.response
                    if (ss6 == null || ss6.isEmpty()) {
                        ss6 = ss5
                    }
                    ToastHelper.showInfo(activity, ss6)
                    return
                }
                val streamEntity = activity.streamEntity
                // Random rooms are checked first. Only when the callee isn't one of them does the
                // main connect room's pending invitation count.
                val connectRoom = streamEntity.randomConnectRooms.get(localInvitation.calleeId)
                if (connectRoom == null) {
                    val streamEntity3 = activity.streamEntity
                    val pendingLocalInvitation = streamEntity3.connectRoom?.pendingLocalInvitation
                    val ss7 = pendingLocalInvitation?.calleeId
                    if (ss7 != localInvitation.calleeId) {
                        return
                    }
                    activity.invitingDialog.dismiss()
                    activity.streamEntity.recoverConnectState()
                    activity.lineView.updateConnectState()
                    ToastHelper.showInfo(activity, localInvitation.response)
                    return
                }
                // For a random room, only the pending invitation is cleared; no view is updated.
                connectRoom.pendingLocalInvitation = null
            } catch (_: Exception) {
            }
        }

        override fun onLocalInvitationFailure(localInvitation: LocalInvitation, errorCode: Int) {
            val activity = activityRef.get()
            if (activity == null || isActivityGone(activity)) {
                return
            }
            try {
                val lineConnectRequest = localInvitation.parseLocalInvitationContent()
                // A failed random_pk invitation only clears that room's pending invitation, and
                // stays silent if the callee has no entry.
                if (lineConnectRequest.source == "random_pk") {
                    activity.streamEntity.randomConnectRooms.get(localInvitation.calleeId)?.pendingLocalInvitation = null
                    return
                }
                val streamEntity = activity.streamEntity
                val connectRoom = streamEntity.connectRoom
                // A failure that doesn't match the main room's pending invitation is ignored.
                if (connectRoom?.pendingLocalInvitation?.calleeId != localInvitation.calleeId) {
                    return
                }
                if (lineConnectRequest.isPK || lineConnectRequest.isConnect) {
                    ToastHelper.showError(activity, "邀请失败(${lineConnectRequest.type} $errorCode)")
                    activity.invitingDialog.dismiss()
                    activity.streamEntity.recoverConnectState()
                    activity.lineView.updateConnectState()
                    return
                }
                if (lineConnectRequest.isLine) {
                    ToastHelper.showError(activity, "邀请失败(${lineConnectRequest.type} $errorCode)")
                    activity.streamEntity.liner = null
                    activity.refreshPkBar()
                    return
                }
                // A failed pk_again only clears the pending invitation and shows no message.
                if (lineConnectRequest.type == "pk_again") {
                    activity.streamEntity.connectRoom?.pendingLocalInvitation = null
                }
            } catch (_: Exception) {
            }
        }

        override fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation) {
            val activity = activityRef.get()
            if (activity == null || isActivityGone(activity)) {
                return
            }
            try {
                val streamEntity = activity.streamEntity
                val pendingRemoteInvitation = streamEntity.pendingRemoteInvitation
                // A cancel is ignored unless it comes from the caller of the pending remote
                // invitation, and also when nothing is pending.
                if (pendingRemoteInvitation?.callerId != remoteInvitation.callerId) {
                    return
                }
                val lineConnectRequest = remoteInvitation.parseRemoteInvitationContent()
                // Cancelled line invitations are not handled here.
                if (!lineConnectRequest.isPK && !lineConnectRequest.isConnect) {
                    return
                }
                activity.connectController.dismiss()
                activity.streamEntity.recoverConnectState()
                ToastHelper.showInfo(activity, if (lineConnectRequest.isPK) "对方取消了PK" else "对方取消了连线")
            } catch (_: Exception) {
            }
        }

        fun refuseInvitation(invitation: RemoteInvitation) {
            // This is skipped only when the activity has been collected; unlike the callbacks, it
            // doesn't check isActivityGone.
            activityRef.get()?.let {
                it.launchInActivity({
                    refuseInvitationBlock(invitation)
                })
            }
        }

        fun syncMainLinerToConnector(active: Boolean) {
            val activity = activityRef.get()
            if (activity == null || isActivityGone(activity)) {
                return
            }
            try {
                // This returns quietly unless both a connect room and a liner exist.
                val connectRoom = activity.streamEntity.connectRoom ?: return
                val liner = activity.streamEntity.liner ?: return
                activity.launchInActivity({
                    syncMainLinerToConnectorBlock(
                        connectRoom,
                        active,
                        liner
                    )
                })
            } catch (_: Exception) {
            }
        }

    }
}
