/*
 * Turns an existing connection with another broadcaster into a PK request by sending that same
 * user a new invitation, then marks it pending.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.suSendLocalInvitation
import com.quadabex.magpie.model.ConnectRequest
import com.quadabex.magpie.model.ConnectRoom
import com.quadabex.magpie.model.ConnectState

//切换到PK
suspend fun changeConnect2PK(
    connectingRoom: ConnectRoom,
    activity: BroadcasterActivity,
    connectRequest: ConnectRequest,
) {
    val localInvitation = LiveManager.buildLocalInvitation(
        connectingRoom.user.uid.toString(), activity.streamEntity.roomId,
        connectRequest.toJson()
    )
    val rtmCallManager = LiveManager.rtmClient.rtmCallManager
    rtmCallManager.suSendLocalInvitation(localInvitation)
    // Recorded only after the send, so if the send throws, nothing is marked pending and the state
    // stays unchanged.
    connectingRoom.pendingLocalInvitation = localInvitation
    activity.streamEntity.connectState = ConnectState.P_Pending
    activity.controlPanel.updateConnectState()
}
