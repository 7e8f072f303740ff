/*
 * Serves a gift-wall deep link for a logged-in user. The router asks shouldHandle first, then
 * handleInternal reads both query parameters, fetches the user through the API and passes the
 * result to openGiftWall or the failure to showError, both of which use the request's context.
 */
package com.quadabex.magpie.deeplink

import app.network.ApiClient
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.gift.GiftWallActivity
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper

/**
 * Loads the user given by "user_id" and opens [GiftWallActivity] with "gift_id".
 */
class GiftWallLinkHandler : UriHandler() {

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val uri = request.uri
        val userId: String? = uri.getQueryParameter("user_id")
        val giftId: String? = uri.getQueryParameter("gift_id")
        // getQueryParameter returns null only when the key is absent, so an empty value such as
        // user_id= still passes as an empty string.
        if (userId == null || giftId == null) {
            callback.onComplete(UriResult.CODE_BAD_REQUEST)
            return
        }

        // For ?user_id=42&gift_id=7, user "42" is fetched and the activity opens with gift "7"; a
        // failure shows its message in an error toast.
        ApiClient
            .smApi
            .getUserById(userId, false)
            .compose(RxTransformers.unwrapToMain<User>())
            .subscribe({ openGiftWall(request, giftId, it) },
                { showError(request, it) })
    }

    private fun openGiftWall(
        request: UriRequest,
        giftId: String,
        user: User
    ) {
        GiftWallActivity.start(request.context, user, giftId)
    }

    private fun showError(request: UriRequest, it: Throwable) {
        ToastHelper.showError(request.context, it.message)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isLoggedIn()
    }
}
