/*
 * Handles an incoming connect or PK invitation by marking the stream pending and storing the
 * invitation. The invite is then shown in the connectors view, or refused when a followed-only
 * setting rejects the inviter.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.model.ConnectRequest
import com.quadabex.magpie.model.ConnectRoom
import com.quadabex.magpie.model.ConnectState
import com.quadabex.magpie.model.StreamEntityKt
import com.quadabex.magpie.model.StreamSetting
import io.agora.rtm.RemoteInvitation

suspend fun BroadcasterActivity.remoteInvitationReceived(
    mode: Int,// 0连线，1PK
    myStreamSetting: StreamSetting,
    room: ConnectRoom,
    request: ConnectRequest,
    remoteInvitation: RemoteInvitation,
    handler: BroadcasterActivity.SafeRtmCallEventHandler
) {
    // Any mode other than ConnectMode_Connect gets P_Pending.
    streamEntity.connectState =
        if (mode == StreamEntityKt.ConnectMode_Connect) ConnectState.C_Pending else ConnectState.P_Pending
    streamEntity.pendingRemoteInvitation = remoteInvitation
    // The followed-only check runs only when this mode's setting is on; otherwise the invite is
    // shown directly.
    if (
        (mode == StreamEntityKt.ConnectMode_Connect && myStreamSetting.lineInvitedFollowed) ||
        (mode == StreamEntityKt.ConnectMode_PKing && myStreamSetting.pkInvitedFollowed)
    ) {
        val liked = suIsLike(room.user.id)
        if (liked) {
            // 通过
            getConnectorsView().bindInvite(room, mode, request.source)
        } else {
            // The pending state is rolled back before the refusal is sent.
            streamEntity.recoverConnectState()
            val transType = if (mode == StreamEntityKt.ConnectMode_Connect) "连线" else "PK"
            remoteInvitation.response = "对方设置仅Ta关注的人才能$transType~"
            handler.refuseInvitation(remoteInvitation)
        }
    } else {
        getConnectorsView().bindInvite(room, mode, request.source)
    }
}
