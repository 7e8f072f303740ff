/*
 * Opens the report screen in feedback mode and reports success right after starting it.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.ui.user.ReportActivity
import com.sankuai.waimai.router.core.UriResult

internal class FeedbackHandler : UriHandler() {
    override fun shouldHandle(request: UriRequest): Boolean {
        // Unlike the other handlers in this package, this one does not wait for the app to be
        // ready and accepts every request.
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        request.context.startActivity(ReportActivity.createIntent(
                request.context,
                "feedback",
                null
        ))
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
