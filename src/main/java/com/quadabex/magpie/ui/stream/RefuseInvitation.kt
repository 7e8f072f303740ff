/*
 * Refuses a remote RTM invitation. Callers set the invitation's response text beforehand to carry
 * the refusal reason.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.suRefuseRemoteInvitation
import io.agora.rtm.RemoteInvitation

suspend fun refuseInvitation(
    remoteInvitation: RemoteInvitation,
) {
    val rtmCallManager = LiveManager.rtmClient.rtmCallManager
    rtmCallManager.suRefuseRemoteInvitation(remoteInvitation)
}
