package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.stream.BaseOp

/**
 * Handler for starting stream via deep link.
 */
class StreamStartHandler: UriHandler() {

    /**
     * While SmApplication.isSdkReady() is false this handler declines, so startStream is never
     * reached.
     */
    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isSdkReady()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // Only works when the request comes from a BaseOp context
        val context = request.context
        if (context is BaseOp) {
            context.startStream(2)
        }
    }
}
