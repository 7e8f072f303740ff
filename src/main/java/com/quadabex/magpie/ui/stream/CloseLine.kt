/*
 * Ends the audience line by telling the liner's user with a close_aline peer message, then
 * clearing it locally.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.suSendMessageToPeer
import com.quadabex.magpie.model.DataLiner
import com.quadabex.magpie.model.MessageEntity

//关闭连麦
suspend fun closeLine(
    liner: DataLiner,
    activity: BroadcasterActivity,
) {
    val rtmClient = LiveManager.rtmClient
    rtmClient.suSendMessageToPeer(liner.user.uid.toString(), MessageEntity(
        "close_aline",
    ), false)
    // Runs only after the send returns, so a send that throws leaves the line in place.
    activity.realCloseLine()
}
