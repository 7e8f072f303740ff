/*
 * Accepts every request, because shouldHandle always returns true, and passes the complete URI,
 * including its query, to WebActivity as the "url" extra before reporting success.
 */
package com.quadabex.magpie.deeplink

import android.content.Intent
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.ui.main.WebActivity
import com.sankuai.waimai.router.core.UriResult

class WebLinkHandler2 : UriHandler() {
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // Opens the whole request uri in WebActivity.
        val intent = Intent(request.context, WebActivity::class.java)
        intent.putExtra("url", request.uri.toString())
        request.context.startActivity(intent)
        // Success is reported as soon as startActivity returns, without waiting for the page to
        // load.
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
