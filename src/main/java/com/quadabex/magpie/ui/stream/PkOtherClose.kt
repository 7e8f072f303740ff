/*
 * Ends a PK the opponent quit: it broadcasts a system win message, shows the result, then closes
 * the connection.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.model.MessageEntity
import kotlinx.coroutines.delay

suspend fun BroadcasterActivity.pkOtherClose() {
    val message = MessageEntity(
        type = "system",
        text = "由于对方主动结束PK，本场PK被判定为胜利"
    )
    sendRtmMessage(
        streamEntity.roomId,
        message
    )
    connectorPanel.postMessage(
        message
    )
    viewModel.stopPKAndShowResult(false)
    // The disconnect comes 1.5 seconds after the result call.
    delay(1500)
    closeConnect("pk other close")
}
