/*
 * Launches IdentityManageActivity from the request's context once SmApplication.isSdkReady()
 * returns true, ignoring the URI's path and query entirely.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.noble.IdentityManageActivity

/**
 * Handler for opening identity manage page via deep link.
 */
class IdentityManageHandler: UriHandler() {
    
    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isSdkReady()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        IdentityManageActivity.start(request.context)
    }
}
