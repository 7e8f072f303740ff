package com.quadabex.magpie.deeplink

import app.network.ApiClient
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.ui.group.GroupChatActivity
import com.quadabex.magpie.util.RxTransformers
import com.sankuai.waimai.router.core.UriResult

/**
 * Deep link handler that loads the group named by the first URI path segment
 * and opens its group chat.
 */
class GroupChatHandler: UriHandler() {

    
    /**
     * Determine if this handler can handle the given request.
     */
    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isSdkReady()
    }

    /**
     * Handle the deep link request.
     */
    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // The first non-empty path segment is the group ID. For example, "/123/chat" splits into
        // "", "123" and "chat", which yields "123".
        val groupId = request.uri.path?.split("/")?.firstOrNull { it.isNotEmpty() }

        if (groupId.isNullOrEmpty()) {
            callback.onComplete(UriResult.CODE_BAD_REQUEST)
            return
        }

        ApiClient.smApi.getGroup(groupId)
            .compose(RxTransformers.unwrapToMain())
            .subscribe(
                { group -> openGroupChat(request, group) },
                { error -> handleError(error) }
            )

        // Reports 200 as soon as the load is subscribed, before the group arrives, so a later load
        // failure does not change this result.
        callback.onComplete(UriResult.CODE_SUCCESS)
    }

    private fun openGroupChat(request: UriRequest, group: DataGroup) {
        GroupChatActivity.start(request.context, group)
    }

    private fun handleError(error: Throwable) {
        // Load errors are ignored.
    }
}
