/*
 * Opens WriteOffActivity with no extras for a logged-in user and reports success; the link's path
 * and query are never read, so any parameters it carries are not passed on.
 */
package com.quadabex.magpie.deeplink

import android.content.Intent
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.setting.WriteOffActivity

/**
 * 打开核销页面
 */
class WriteOffLinkHandler : UriHandler() {
    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val intent = Intent(request.context, WriteOffActivity::class.java)
        request.context.startActivity(intent)
        callback.onComplete(UriResult.CODE_SUCCESS)
    }

    /**
     * When this returns false, the router skips this handler and handleInternal is not called.
     */
    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isLoggedIn()
    }
}
