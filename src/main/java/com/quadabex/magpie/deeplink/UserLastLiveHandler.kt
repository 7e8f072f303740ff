/*
 * Opens the audience screen for a user's last live stream, addressed by the user id in the first
 * non-empty path segment.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.stream.AudienceActivity

internal class UserLastLiveHandler : UriHandler() {
    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isReady()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val userId = request.uri.path?.split("/")?.firstOrNull { it.isNotEmpty() }
        // The elvis branch runs only when no id was found: the let block returns the callback's
        // non-null Unit result, so a found id never also reports a bad request.
        userId?.let {
            AudienceActivity.startWithUserId(request.context, it)
            callback.onComplete(UriResult.CODE_SUCCESS)
        } ?: callback.onComplete(UriResult.CODE_BAD_REQUEST)
    }
}
