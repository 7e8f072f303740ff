/*
 * Opens the world-packet creation dialog from a link, using the first package gift whose item_type
 * is 2, and tells the router whether the context resolved to a BaseActivity.
 */
package com.quadabex.magpie.deeplink

import app.network.ApiClient
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchSafely
import com.quadabex.magpie.ui.noble.CreateWorldPacketDialog
import kotlinx.coroutines.rx2.awaitSingle as o

class WorldPacketHandler : UriHandler() {
    public override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // If no activity is behind the request context, handling ends at once with
        // CODE_BAD_REQUEST.
        val ctx = request.context.findActivity() ?: return callback.onComplete(UriResult.CODE_BAD_REQUEST)
        if (ctx is BaseActivity) {
            ctx.launchSafely {
                val gift =
                    ApiClient.smApi.packageGifts(null, null, null, 0).o().data!!.list
                        ?.firstOrNull { it.item_type == 2 } ?: return@launchSafely
                CreateWorldPacketDialog.show(ctx.supportFragmentManager, gift, "", "")
            }
        }
        // The result code depends only on the activity type, so success is reported regardless of
        // how the gift lookup turns out.
        callback.onComplete(if (ctx is BaseActivity) UriResult.CODE_SUCCESS else UriResult.CODE_BAD_REQUEST)
    }

    public override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isReady()
    }
}
