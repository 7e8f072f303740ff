/*
 * Toggles the viewer's line request to the broadcaster. A new request first needs server approval,
 * then a peer message is sent, the flag flips and a toast confirms it.
 */
package com.quadabex.magpie.ui.stream

import app.network.ApiClient
import com.quadabex.magpie.api.NetworkException
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.suSendMessageToPeer
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitSingle as await

suspend fun AudienceActivity.requestOrCancelLine(entity: StreamEntity) {
    if (!entity.requestingLine) {
        val rdata = ApiClient.smApi.checkViewerLine(entity.id, user.uid.toString()).await().data!!
        // A refusal throws with code -99 and the server's reason, or a default text if there is
        // none.
        if (!rdata.enable) throw NetworkException(-99, rdata.reason ?: "暂时无法连线主播")
    }

    val message = MessageEntity(if (!entity.requestingLine) "request_line" else "cancel_line", fromUser = user)
    LiveManager.rtmClient.suSendMessageToPeer(entity.broadcaster.uid.toString(), message)
    // The flag flips only after the send returns, so a failed send keeps the old state.
    entity.requestingLine = !entity.requestingLine
    ToastHelper.showInfo(this, if (entity.requestingLine) "已申请与主播连线，请耐心等待" else "已取消与主播连线")
}
