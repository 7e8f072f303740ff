/*
 * Opens a chat screen from a link, for logged-in users only: the query parameters name, id and
 * avatar become a NimUser marked as a friend, and the last path segment is passed along with it to
 * ChatActivity.createIntent.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.model.NimUser
import com.quadabex.magpie.ui.chat.ChatActivity

class ChatHandler : UriHandler() {

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val name = request.uri.getQueryParameter("name")
        val id = request.uri.getQueryParameter("id")
        val avatar = request.uri.getQueryParameter("avatar")
        // For a path such as "/chat/abc" this is "abc"; it is null when the path has no segments.
        val path = request.uri.lastPathSegment
        val context = request.context
        context.startActivity(
            ChatActivity.createIntent(
                context, path, NimUser(
                    id ?: "",
                    name,
                    "",
                    avatar,
                    null,
                    friend = true
                )
            )
        )
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isLoggedIn
    }
}
