/*
 * Opens a gift dialog from a link in a stream screen, finding the gift by gift_id in the room's
 * classic gift list and choosing the dialog by the gift's long_tap_link.
 */
package com.quadabex.magpie.deeplink

import app.network.ApiClient
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.launchSafely
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.ui.stream.pearl.SuitDialog
import com.quadabex.magpie.ui.stream.scar.ScarDialog
import kotlinx.coroutines.rx2.awaitSingle as o

class ScarHandler : UriHandler() {
    /**
     * link: gift_id
     */
    public override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // Only a BaseStreamActivity context is accepted, because the room id and fragment manager
        // come from it; any other context gets CODE_BAD_REQUEST.
        val ctx = request.context as? BaseStreamActivity ?: return callback.onComplete(UriResult.CODE_BAD_REQUEST)
        val giftId = request.uri.getQueryParameter("gift_id")
        val roomId = ctx.currentStream?.id
        // A null or empty room id skips the lookup, yet success is still reported, as it is
        // whether or not a matching gift is found.
        if (roomId?.isNotEmpty() == true) {
            ctx.launchSafely {
                val gift = ApiClient.smApi.giftList(roomId!!, "", "", 0, 0, "classic").o().data!!.list
                    ?.firstOrNull { it.id == giftId }
                if (gift != null) {
                    val bundle = mapOf<String, Any>("live_id" to roomId!!)
                    // Only these two links open a dialog; a gift with any other long_tap_link is
                    // found, but nothing is shown.
                    if (gift.long_tap_link == "simu://long_tap_gift/gift_suit/") {
                        SuitDialog.show(ctx.supportFragmentManager, gift.id, bundle)
                    } else if (gift.long_tap_link == "simu://long_tap_gift/gift_car/") {
                        ScarDialog.show(ctx.supportFragmentManager, gift, bundle)
                    }
                }
            }
        }
        callback.onComplete(UriResult.CODE_SUCCESS)
    }

    public override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isReady()
    }
}
