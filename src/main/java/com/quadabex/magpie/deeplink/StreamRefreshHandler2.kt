/*
 * Asks the current stream screen to show its profile view, for logged-in users only.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ui.stream.StreamPresenterView

class StreamRefreshHandler2 : UriHandler() {

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // When findActivity yields null, or an activity that does not implement
        // StreamPresenterView, the link has no effect.
        request.context.findActivity()?.let {
            if (it is StreamPresenterView) {
                it.showProfile()
            }
        }
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isLoggedIn
    }
}
