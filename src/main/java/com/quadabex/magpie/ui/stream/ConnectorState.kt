package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.service.LiveService

/**
 * A screen-share broadcast runs with the app in the background: the live service keeps it going
 * and its notification shows the room's latest chat.
 */
class ConnectorState(private val activity: BroadcasterActivity) {

    init {
        LiveService.moveToBackground("直播进入后台", "点击返回直播")
    }

    fun handleMessage(message: MessageEntity) {
        if (message.type != "text" && message.type != "gift") return
        val sender = message.fromUser?.remarkName ?: return
        LiveService.moveToBackground("直播进入后台", "$sender: ${message.text}")
    }

    fun release() = LiveService.resume()
}
