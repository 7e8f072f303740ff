/*
 * Opens the profile editing screen for logged-in users and reports HTTP 200 once the activity has
 * been started.
 */
package com.quadabex.magpie.deeplink

import android.content.Intent
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.user.edit.ProfileEditActivity
import java.net.HttpURLConnection

class ProfileEditHandler : UriHandler() {
    
    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // 跳转到编辑资料页面
        val intent = Intent(request.context, ProfileEditActivity::class.java)
        request.context.startActivity(intent)
        callback.onComplete(HttpURLConnection.HTTP_OK)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        // When the login flag is false, handleInternal is not invoked for this link, and no result
        // code is reported from here.
        return SmApplication.isLoggedIn
    }
}
