/*
 * Opens MyStreamInfoActivity from a deep link once SmApplication.isSdkReady() is true.
 * handleInternal starts the activity with an explicit Intent on the request's context and then
 * reports CODE_SUCCESS to the router; no URI parameters are read.
 */
package com.quadabex.magpie.deeplink

import android.content.Intent
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.wealth.MyStreamInfoActivity
import com.sankuai.waimai.router.core.UriResult

/**
 * Handler for opening stream info page via deep link.
 */
class MyStreamInfoHandler: UriHandler() {
    
    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isSdkReady()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val intent = Intent(request.context, MyStreamInfoActivity::class.java)
        request.context.startActivity(intent)
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
