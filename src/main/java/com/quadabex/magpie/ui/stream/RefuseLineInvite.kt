/*
 * Clears the stream's requesting flag, then refuses the RTM invitation.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.suRefuseRemoteInvitation
import io.agora.rtm.RemoteInvitation

suspend fun refuseLineInvite(activity: AudienceActivity, remoteInvitation: RemoteInvitation) {
    // Cleared before the suspending call, so it stays reset even if the refuse fails.
    activity.streamEntity?.requestingLine = false
    val callManager = LiveManager.rtmClient.rtmCallManager
    callManager.suRefuseRemoteInvitation(remoteInvitation)
}
