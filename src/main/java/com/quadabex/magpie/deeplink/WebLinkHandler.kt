/*
 * Opens an in-app web page for the URL carried in the link query parameter; requests without that
 * parameter are not handled here.
 */
package com.quadabex.magpie.deeplink

import android.content.Intent
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.ui.main.WebActivity
import com.quadabex.magpie.util.StringUtil2
import com.sankuai.waimai.router.core.UriResult

internal class WebLinkHandler : UriHandler() {

    fun getLinkUrl(request: UriRequest): String? {
        // getQueryParameter returns the value already decoded, and the result then goes through
        // decodeUrl as well; shouldHandle and handleInternal each run this lookup separately.
        return request.uri.getQueryParameter("link")?.let {
            StringUtil2.decodeUrl(it)
        }
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return getLinkUrl(request) != null
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val link = getLinkUrl(request)
        val intent = Intent(request.context, WebActivity::class.java).apply {
            putExtra("url", link)
        }
        request.context.startActivity(intent)
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
