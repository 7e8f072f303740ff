/*
 * Opens the family info screen for the id taken from the deep link's path, or reports a bad
 * request when the path has no id.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.family.FamilyInfoActivity
import com.sankuai.waimai.router.core.UriResult

internal class FamilyInfoHandler : UriHandler() {
    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isReady()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // For a path of "/42/x", split gives ["", "42", "x"] and the id is "42"; a null, empty or
        // "/" path yields null.
        val streamId = request.uri.path?.split("/")?.firstOrNull { it.isNotEmpty() }
        if (streamId != null) {
            FamilyInfoActivity.start(request.context, streamId)
        } else {
            callback.onComplete(UriResult.CODE_BAD_REQUEST)
        }
    }
}
