/*
 * Sends a connect or PK invitation to another broadcaster and moves the local stream into the
 * matching pending state. The room becomes connectRoom only after the send succeeds, and the
 * connector view is marked pending in both modes.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.suSendLocalInvitation
import com.quadabex.magpie.model.ConnectRequest
import com.quadabex.magpie.model.ConnectRoom
import com.quadabex.magpie.model.ConnectState
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.model.StreamEntityKt
import com.quadabex.magpie.util.JsonUtils

//邀请连麦
suspend fun inviteConnect(
    stream: DataStream,
    activity: BroadcasterActivity,
    connectRequest: ConnectRequest,
    connectRoom: ConnectRoom,
    inviteMode: Int,
) {
    val localInvitation = LiveManager.buildLocalInvitation(
        stream.user.uid.toString(), activity.streamEntity.roomId,
        JsonUtils.toJson2(connectRequest)
    )
    val rtmCallManager = LiveManager.rtmClient.rtmCallManager
    rtmCallManager.suSendLocalInvitation(localInvitation)
    connectRoom.pendingLocalInvitation = localInvitation
    activity.streamEntity.connectRoom = connectRoom
    // Connect mode binds the inviting dialog to the room. Any other mode counts as a PK and only
    // refreshes the control panel.
    if (inviteMode == StreamEntityKt.ConnectMode_Connect) {
        activity.streamEntity.connectState = ConnectState.C_Pending
        activity.getConnectInvitingDialog().bindRoom(connectRoom)
    } else {
        activity.streamEntity.connectState = ConnectState.P_Pending
        activity.controlPanel.updateConnectState()
    }
    activity.giftAdapter.connectorView.setPending(true)
}
