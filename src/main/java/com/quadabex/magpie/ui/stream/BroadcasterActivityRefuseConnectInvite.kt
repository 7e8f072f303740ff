/*
 * Refuses a remote connect invitation over RTM with a fixed message, then restores the stream's
 * connect state and refreshes the control panel to match.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.suRefuseRemoteInvitation
import io.agora.rtm.RemoteInvitation

internal suspend fun BroadcasterActivity.refuseConnectInvite(invitation: RemoteInvitation) {
    invitation.response = "主播暂时有点事，拒绝了你的邀请~"
    LiveManager.rtmClient.rtmCallManager.suRefuseRemoteInvitation(
        invitation,
        false
    )
    streamEntity.recoverConnectState()
    controlPanel.updateConnectState()
}
