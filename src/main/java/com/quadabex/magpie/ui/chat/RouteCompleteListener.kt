/*
 * Handles the completion of a router request: when the router reports 404 for the original URI, it
 * starts fallbackLink with the same context. Success and every other error code do nothing.
 */
package com.quadabex.magpie.ui.chat

import android.content.Context
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.core.OnCompleteListener
import com.sankuai.waimai.router.core.UriRequest

class RouteCompleteListener(
    private val context: Context,
    private val fallbackLink: String
) : OnCompleteListener {
    override fun onSuccess(request: UriRequest) {
    }

    override fun onError(request: UriRequest, resultCode: Int) {
        // No handler for the uri (404): open the fallback link instead
        if (resultCode == 404) {
            Router.startUri(context, fallbackLink)
        }
    }
}
