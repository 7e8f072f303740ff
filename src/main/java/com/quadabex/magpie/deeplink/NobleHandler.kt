/*
 * Opens NobleActivity from a deep link, but only after SmApplication.isSdkReady() reports true;
 * the URI's path and query are not used, and NobleActivity.start receives only the request's
 * context.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.noble.NobleActivity

/**
 * Handler for opening noble page via deep link.
 */

class NobleHandler: UriHandler() {

    
    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isSdkReady()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        NobleActivity.start(request.context)
    }
}
