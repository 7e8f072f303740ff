/*
 * Shows the compass dialog over the current stream screen, for logged-in users only.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.ui.stream.compass.CompassDialog

class CompassHandler : UriHandler() {
    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // The as? cast yields null for any context that is not a BaseStreamActivity, and then
        // nothing is shown, because the dialog needs that activity's fragment manager.
        val activity = request.context as? BaseStreamActivity
        activity?.let {
            CompassDialog.show(it.supportFragmentManager)
        }
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isLoggedIn
    }
}
