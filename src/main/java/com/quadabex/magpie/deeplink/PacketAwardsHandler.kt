/*
 * Resolves a packet-awards link by its id: a stream screen shows it through showRoomTitle, and
 * otherwise the standalone awards screen opens, with requests gated on SmApplication readiness.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ui.packet.PacketAwardsActivity
import com.quadabex.magpie.ui.stream.StreamPresenterView

class PacketAwardsHandler : UriHandler() {
    public override fun handleInternal(request: UriRequest, callback: UriCallback) {
        //link  packet_id
        val id = request.uri.getQueryParameter("id") ?: return
        val ctx = request.context.findActivity()
        // A null result from findActivity also fails this check and falls through to
        // PacketAwardsActivity.
        if (ctx is StreamPresenterView) {
            ctx.showRoomTitle(id)
        } else {
            PacketAwardsActivity.start(request.context, id)
        }
    }

    public override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isReady()
    }
}
