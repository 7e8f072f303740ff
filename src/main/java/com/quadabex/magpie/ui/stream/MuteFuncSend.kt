/*
 * Tells the other broadcaster by a mute2 peer message that their sound was muted or restored on
 * this side.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.suSendMessageToPeer
import com.quadabex.magpie.model.ConnectRoom
import com.quadabex.magpie.model.MessageEntity

//通知连麦对方其声音已被关闭或恢复
suspend fun muteFuncSend(liner: ConnectRoom, mute: Boolean) {
    val rtmClient = LiveManager.rtmClient
    // The text is worded for the receiver, whose SafeRtmClientEventHandler shows it and forwards
    // it to its room.
    rtmClient.suSendMessageToPeer(liner.user.uid.toString(), MessageEntity(
        "mute2",
        text = if (mute) "对方已关闭我方声音" else "对方已恢复我方声音",
    ))
}
