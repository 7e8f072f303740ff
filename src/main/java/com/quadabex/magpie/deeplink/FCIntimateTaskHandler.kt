/*
 * Opens the intimate-task dialog over the live stream the user is currently watching, once the app
 * is ready.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ui.club.FCIntimateTaskDialog
import com.quadabex.magpie.ui.stream.AudienceActivity

internal class FCIntimateTaskHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isReady()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // Nothing is shown unless the request's context resolves to an AudienceActivity that has a
        // current stream; the dialog is attached to that activity's fragment manager.
        request.context.findActivity()?.let { activity ->
            (activity as? AudienceActivity)?.let {
                it.getCurrentStream()?.let { stream ->
                    FCIntimateTaskDialog.show(it.supportFragmentManager, stream)
                }
            }
        }
    }
}
