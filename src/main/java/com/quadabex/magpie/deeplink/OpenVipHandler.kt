/*
 * Shows the open-VIP fragment, created with the argument 8, over the request's context.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.repayment.OpenVipFragment

internal class OpenVipHandler : UriHandler() {

    /**
     * While the app is not ready, this handler declines the request and the router does not run
     * handleInternal.
     */
    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isReady()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        OpenVipFragment.newInstance(8).showIn(request.context)
    }
}
