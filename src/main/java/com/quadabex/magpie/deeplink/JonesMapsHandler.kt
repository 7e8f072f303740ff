/*
 * Shows JonesMapsDialog over the current screen when a deep link arrives and
 * SmApplication.isSdkReady() is true. The dialog needs the activity's support fragment manager, so
 * it appears only when the request context is a BaseStreamActivity; any other context does
 * nothing.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.ui.stream.jones.JonesMapsDialog

/**
 * Handler for opening Jones Maps dialog via deep link.
 */
class JonesMapsHandler: UriHandler() {
    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isSdkReady()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val context = request.context
        if (context is BaseStreamActivity) {
            JonesMapsDialog.show(context.supportFragmentManager)
        }
    }
}
