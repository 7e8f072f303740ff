/*
 * Opens the auth center screen for any matching link, with no login check, and then reports HTTP
 * 200 to the router's callback.
 */
package com.quadabex.magpie.deeplink

import android.content.Intent
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.ui.auth.AuthCenterActivity
import java.net.HttpURLConnection

class AuthCenterHandler : UriHandler() {
    
    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val intent = Intent(request.context, AuthCenterActivity::class.java)
        request.context.startActivity(intent)
        callback.onComplete(HttpURLConnection.HTTP_OK)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        // Returns true unconditionally, so this link works even before login, unlike the handlers
        // gated on SmApplication.isLoggedIn.
        return true
    }
}
