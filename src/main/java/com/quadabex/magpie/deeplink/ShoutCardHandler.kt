/*
 * Starts the shout card screen for a user id taken from the link path, for logged-in users only.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.stream.ShoutCardActivity

class ShoutCardHandler : UriHandler() {

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // For "/42/x" the id is "42" and later segments are ignored; a null path, or one with only
        // slashes, completes with CODE_BAD_REQUEST and returns before any screen opens.
        val uid = request.uri.path?.split("/")?.firstOrNull { it.isNotEmpty() }
            ?: run {
                callback.onComplete(UriResult.CODE_BAD_REQUEST)
                return
            }
        ShoutCardActivity.start(request.context, uid)
        callback.onComplete(UriResult.CODE_SUCCESS)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isLoggedIn
    }
}
