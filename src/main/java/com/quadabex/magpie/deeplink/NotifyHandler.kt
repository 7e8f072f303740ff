/*
 * Opens the notification screen at a fixed position given when the handler is built, passes it as
 * the "position" extra and reports success to the router.
 */
package com.quadabex.magpie.deeplink

import android.content.Intent
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.notify.NotifyActivity
import com.sankuai.waimai.router.core.UriResult

class NotifyHandler(var position: Int) : UriHandler() {
    public override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val intent = Intent(request.context, NotifyActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing NotifyActivity in the task and closes the
        // screens above it, rather than stacking a second copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("position", position)
        request.context.startActivity(intent)
        callback.onComplete(UriResult.CODE_SUCCESS)
    }

    public override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isReady()
    }
}
