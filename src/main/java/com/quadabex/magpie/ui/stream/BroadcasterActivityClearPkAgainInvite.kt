/*
 * Refuses a pending PK-again invitation over RTM with a fixed message, then clears it from the
 * stream; does nothing if none is pending.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.suRefuseRemoteInvitation

internal suspend fun BroadcasterActivity.clearPkAgainInvite() {
    val invitation = streamEntity.pendingRemoteInvitation ?: return
    invitation.response = "对方拒绝了你的邀请"
    LiveManager.rtmClient.rtmCallManager.suRefuseRemoteInvitation(
        invitation,
        false
    )
    streamEntity.pendingRemoteInvitation = null
}
