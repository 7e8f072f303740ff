package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.stream.BaseOp

/**
 * Handler for showing the rank on the current stream page via deep link.
 */
class StreamRefreshHandler: UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isSdkReady()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val context = request.context
        // showRank exists only on a BaseOp context. From any other context the request does
        // nothing.
        if (context is BaseOp) {
            context.showRank()
        }
    }
}
