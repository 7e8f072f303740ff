/*
 * Opens a live stream from a deep link whose first non-empty path segment is the stream id. All
 * query parameters are copied into a map that is sent with the room-info request and read again
 * for the portal flag when the result arrives. Success is reported as soon as the request is sent,
 * so the screen opens later on the main thread, or an error toast appears instead.
 */
package com.quadabex.magpie.deeplink

import app.network.ApiClient
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import com.sankuai.waimai.router.core.UriResult

internal class StreamHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isReady()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val streamId = request.uri.path?.split("/")?.firstOrNull { it.isNotEmpty() }
        if (streamId != null) {
            val map = hashMapOf<String, String?>()
            // A parameter given several times contributes only its first value, because
            // getQueryParameter returns the first occurrence.
            request.uri.queryParameterNames.forEach {
                map[it] = request.uri.getQueryParameter(it)
            }
            ApiClient.smApi.getRoomInfo(streamId, map)
                    .compose(RxTransformers.unwrapToMain())
                    .subscribe(
                            { openStream(map, request, it) },
                            { showError(request, it) }
                    )
            callback.onComplete(UriResult.CODE_SUCCESS)
        } else {
            callback.onComplete(UriResult.CODE_BAD_REQUEST)
        }
    }

    private fun openStream(map: HashMap<String, String?>, request: UriRequest, stream: DataStream) {
        // Only a portal value spelling "true" in any letter case gives true; "1" or a missing
        // parameter gives false.
        val startFollowing = map["portal"].toBoolean()
        AudienceActivity.start(request.context,
                stream,
                isPortal = startFollowing)
    }

    private fun showError(request: UriRequest, e: Throwable) {
        ToastHelper.showError(request.context, e.message)
    }
}
