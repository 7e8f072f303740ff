/*
 * Resolves a packet link by its id, showing it inside the current stream screen when possible and
 * otherwise opening the standalone packet screen.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ui.packet.OpenPacketActivity
import com.quadabex.magpie.ui.stream.StreamPresenterView

class OpenPacketHandler : UriHandler() {
    //packet_id
    public override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // Links without an id stop here with nothing shown.
        val id = request.uri.getQueryParameter("id") ?: return
        val ctx = request.context.findActivity()
        // When the resolved activity is a StreamPresenterView the banner is shown in place;
        // anything else, including no activity, falls back to OpenPacketActivity.
        if (ctx is StreamPresenterView) {
            ctx.showBanner(id)
        } else {
            OpenPacketActivity.start(request.context, id)
        }
    }

    public override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isReady()
    }
}
