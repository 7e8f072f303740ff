package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.suSendChannelMessage
import com.quadabex.magpie.model.MessageEntity

/**
 * 发送自定义消息
 */
suspend fun sendRtmMessage(channelId: String, message: MessageEntity) {
	// Sends only to the currently joined channel; otherwise the message is silently dropped.
	if (LiveManager.channel?.id == channelId) {
		val channel = LiveManager.channel ?: return
		val rtmMessage = (LiveManager.client.createMessage(message.toJson()))
		channel.suSendChannelMessage(rtmMessage, consistency = false)
	}
}
