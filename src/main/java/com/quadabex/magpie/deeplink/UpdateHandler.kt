/*
 * Runs an update check from a link, whether or not the user is logged in, and always reports HTTP
 * 200.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.helper.UpdateHelper
import com.quadabex.magpie.ui.BaseActivity
import java.net.HttpURLConnection

class UpdateHandler : UriHandler() {

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val context = request.context
        // UpdateHelper is built only from a BaseActivity; from any other context no check runs,
        // yet the result below is still 200.
        if (context is BaseActivity) {
            UpdateHelper(context).checkUpdate(false)
        }
        callback.onComplete(HttpURLConnection.HTTP_OK)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

}
