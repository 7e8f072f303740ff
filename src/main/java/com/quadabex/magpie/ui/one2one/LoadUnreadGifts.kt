/*
 * Requests the user's unread gifts and waits for the response, then discards the result.
 */
package com.quadabex.magpie.ui.one2one

import com.quadabex.magpie.model.User
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

/**
 * 未读礼物
 */
internal suspend fun loadUnreadGifts(user: User) {
    ApiClient.smApi.getUnreadGifts(user.id).o()
}
