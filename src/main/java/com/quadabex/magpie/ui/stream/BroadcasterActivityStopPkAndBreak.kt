/*
 * Ends the PK from this side by stopping it under a loading dialog, announcing a system message
 * over RTM and in the panel, then closing the connection.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.model.MessageEntity
import kotlinx.coroutines.delay

internal suspend fun BroadcasterActivity.stopPkAndBreak() {
    showLoadingDialog()
    viewModel.stopPKAndShowResult(true)
    dismissLoading()
    val systemMessage = MessageEntity(
        type = "system",
        text = "由于我方主动结束PK，本场PK被判定为失败"
    )
    sendRtmMessage(streamEntity.roomId,systemMessage)
    connectorPanel.postMessage(systemMessage)
    // The connection closes only after this 2000 ms pause.
    delay(2000)
    closeConnect("pk self preBreak")
}
