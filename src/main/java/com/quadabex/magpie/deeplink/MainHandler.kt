/*
 * Opens MainActivity from the request's context when a link is routed here, accepting requests
 * only while SmApplication reports it is ready.
 */
package com.quadabex.magpie.deeplink

import android.content.Intent
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.main.MainActivity

class MainHandler : UriHandler() {

    public override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // No extras or flags are set, so any query parameters on the link are ignored.
        val intent = Intent(request.context, MainActivity::class.java)
        request.context.startActivity(intent)
    }

    public override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isReady()
    }
}
