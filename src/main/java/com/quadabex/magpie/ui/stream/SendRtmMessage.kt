/*
 * Sends a message as JSON over the current live RTM channel, but only when that channel's id
 * matches channelId.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.suSendChannelMessage
import com.quadabex.magpie.model.MessageEntity

/**
 * 发送自定义消息
 */
suspend fun sendRtmMessage(channelId: String, message: MessageEntity) {
	if (LiveManager.liveChannel?.id == channelId) {
		// Reads the channel again into a local, so a null value at this point makes the function
		// return without sending.
		val channel = LiveManager.liveChannel ?: return
		val rtmMessage = (LiveManager.rtmClient.createMessage(message.toJson()))
		channel.suSendChannelMessage(rtmMessage)
	}
}
