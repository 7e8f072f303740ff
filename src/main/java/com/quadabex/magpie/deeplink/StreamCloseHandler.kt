package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.stream.BaseOp

/**
 * Handler for showing the chat input on the current stream page via deep link.
 */
class StreamCloseHandler: UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isSdkReady()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val context = request.context
        // This calls showChatInput, and only when the context is a BaseOp. Other contexts do
        // nothing.
        if (context is BaseOp) {
            context.showChatInput()
        }
    }
}
