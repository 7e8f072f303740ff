/*
 * Shows InviteLinkDialogFragment for any matching deep link. Unlike the handlers gated on
 * SmApplication.isSdkReady(), shouldHandle accepts every request, and a new fragment is created
 * and shown in the request's context each time.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.ui.user.share.InviteLinkDialogFragment

/**
 * Opens the invite link dialog directly.
 */
class ShareHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val dialogFragment = InviteLinkDialogFragment()
        dialogFragment.showIn(request.context)
    }
}
