/*
 * Opens StreamAuthActivity once SmApplication.isSdkReady() is true, passing the fixed arguments
 * false and "other" rather than anything from the URI, then reports CODE_SUCCESS to the router
 * right after the start call.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.stream.StreamAuthActivity
import com.sankuai.waimai.router.core.UriResult

class StreamAuthHandler: UriHandler() {

    
    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isSdkReady()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        StreamAuthActivity.start(request.context, false, "other")
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
