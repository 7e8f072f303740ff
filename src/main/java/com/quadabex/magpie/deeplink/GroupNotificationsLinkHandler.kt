/*
 * Opens the group notifications screen from a deep link without reading anything from the URI;
 * handleInternal is reached only after shouldHandle reports the user as logged in.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.group.GroupNotificationsActivity

class GroupNotificationsLinkHandler : UriHandler() {
    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        GroupNotificationsActivity.start(request.context)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isLoggedIn()
    }
}
