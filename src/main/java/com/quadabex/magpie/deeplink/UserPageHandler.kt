/*
 * Opens a user's home page from a deep link whose first non-empty path segment is the user id,
 * once the app is ready.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.user.HomePageActivity
import com.sankuai.waimai.router.core.UriResult

internal class UserPageHandler : UriHandler() {
    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isReady()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val userId = request.uri.path?.split("/")?.firstOrNull { it.isNotEmpty() }
        if (userId != null) {
            // The home page activity builds the intent, and the request's context starts it;
            // success is reported only after startActivity returns, and a missing id reports a bad
            // request instead.
            request.context.startActivity(HomePageActivity.createIntentByUserId(
                    request.context,
                    userId
            ))
            callback.onComplete(UriResult.CODE_SUCCESS)
        } else {
            callback.onComplete(UriResult.CODE_BAD_REQUEST)
        }
    }
}
