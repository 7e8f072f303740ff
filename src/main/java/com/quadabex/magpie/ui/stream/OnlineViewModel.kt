/*
 * Fetches one page of online users for a stream, passing streamId, nextToken and a page size of 20
 * to the API.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle
import app.network.ApiClient

class OnlineViewModel : BasePageViewModel<User>() {
    /**
     * Must be set before fetchPage, or reading it throws.
     */
    lateinit var streamId: String
    override suspend fun fetchPage(): DataList<User> {
        val res = ApiClient.smApi.onlineUsers(streamId, nextToken, 20).awaitSingle()
        // Throws NullPointerException when the response has no data.
        return res.data!!
    }
}
