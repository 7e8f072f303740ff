package com.quadabex.magpie.deeplink

import com.quadabex.magpie.ui.gift.GiftsView
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.stream.BaseOp

/**
 * Opens the current room's gift panel on its type 2 page via deep link.
 */
class StreamStartHandler: UriHandler() {

    /**
     * While SmApplication.isSdkReady() is false this handler declines, so the panel is never
     * opened.
     */
    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isSdkReady()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // Only works when the request comes from a BaseOp context
        val context = request.context
        if (context is BaseOp) {
            context.showSendGiftDialog(GiftsView.TYPE_LUCKY, null)
        }
    }
}
