/*
 * Shows a confirm dialog whose title, message and two button labels come from the link's query
 * parameters, and routes a second link through Router when the user confirms. It works in any
 * login state.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.util.StringUtil2
import app.widget.DialogHelper

class DialogHandler : UriHandler() {

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val uri = request.uri
        val title = StringUtil2.sanitize(uri.getQueryParameter("title") ?: "")
        val msg = StringUtil2.sanitize(uri.getQueryParameter("message") ?: "")
        // Unlike title, message and link, the button labels get no empty-string default, so a
        // missing btn_cancel or btn_done reaches sanitize as null.
        val cancel = StringUtil2.sanitize(uri.getQueryParameter("btn_cancel"))
        val done = StringUtil2.sanitize(uri.getQueryParameter("btn_done"))
        val link = StringUtil2.sanitize(uri.getQueryParameter("link") ?: "")
        // Opens the link once the user confirms
        DialogHelper.createConfirmDialog(
            request.context,
            title,
            msg,
            cancel,
            done
        ) {
            // An absent or empty link parameter makes confirming do nothing further here;
            // otherwise the nested link goes back through the same router.
            if (link.isNotEmpty()) {
                Router.startUri(request.context, link)
            }
        }
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }
}
