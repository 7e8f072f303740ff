/*
 * Opens the wallet record list for any matching link, without a login check, and reports HTTP 200.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.ui.wallet.WalletRecordActivity
import java.net.HttpURLConnection

class WalletRecordHandler : UriHandler() {

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // "wallet" is the only type this handler ever passes, whatever the link's path or query
        // holds.
        val type = "wallet"
        WalletRecordActivity.start(request.context, type)
        callback.onComplete(HttpURLConnection.HTTP_OK)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }
}
