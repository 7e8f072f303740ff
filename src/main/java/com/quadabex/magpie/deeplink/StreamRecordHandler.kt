/*
 * Opens the stream records screen for a session id taken from the deep link's path. Success is
 * reported after the screen is started, and a bad request is reported when the path holds no id.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.stream.StreamRecordsActivity
import com.sankuai.waimai.router.core.UriResult

internal class StreamRecordHandler : UriHandler() {
    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isReady()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // A path of "//abc/" still yields "abc", because the empty pieces from repeated or
        // trailing slashes are skipped.
        val sessionId = request.uri.path?.split("/")?.firstOrNull { it.isNotEmpty() }
        if (sessionId != null) {
            StreamRecordsActivity.start(request.context, sessionId)
            callback.onComplete(UriResult.CODE_SUCCESS)
        } else {
            callback.onComplete(UriResult.CODE_BAD_REQUEST)
        }
    }
}
