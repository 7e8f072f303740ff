/*
 * Accepts a pending PK-again invitation by asking the server to start a pk line linked to the
 * current connect room. It puts the new connect id into the invitation response, accepts the
 * invitation over RTM, then updates the stream's connect room and resets the connection.
 */
package com.quadabex.magpie.ui.stream

import app.network.ApiClient
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.parseContent
import com.quadabex.magpie.helper.suAcceptRemoteInvitation
import com.quadabex.magpie.model.ConnectResponse
import kotlinx.coroutines.rx2.awaitSingle

internal suspend fun BroadcasterActivity.acceptPkAgainInvite() {
    val invitation = streamEntity.pendingRemoteInvitation ?: return
    val connectRoom = streamEntity.connectRoom ?: return
    val params = invitation.parseContent()
    // Uses the room from the invitation content if it has one, and otherwise the current connect
    // room.
    val room = params.room ?: connectRoom
    val pkResponse = ApiClient.smApi.startLine(
        streamEntity.id, mapOf(
            "type" to "pk",
            "time_limit" to room.pkDuration,
            "live_id" to connectRoom.id,
            "last_line_id" to connectRoom.connectId
        )
    ).awaitSingle()
    // Null data throws here, so the invitation is left unanswered.
    val createLine = pkResponse.data!!
    val response = ConnectResponse(createLine.connectId)
    invitation.response = response.toJson()
    room.connectId = createLine.connectId
    LiveManager.rtmClient.rtmCallManager.suAcceptRemoteInvitation(invitation)
    streamEntity.connectRoom?.let {
        it.pkDuration = room.pkDuration
        it.connectId = createLine.connectId
    }
    resetConnection()
}
