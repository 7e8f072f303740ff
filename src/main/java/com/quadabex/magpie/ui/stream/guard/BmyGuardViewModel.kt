/*
 * Loads pages of 20 guard-rank entries for one live stream, filtered by status. liveId and status
 * must be set before fetchPage runs, or the lateinit access throws.
 */
package com.quadabex.magpie.ui.stream.guard

import app.network.ApiClient
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.GuardRank
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle as o

class BmyGuardViewModel: BasePageViewModel<GuardRank>() {

    lateinit var liveId: String
    lateinit var status: String

    override suspend fun fetchPage(): DataList<GuardRank> {
        val response = ApiClient.smApi.getGuardRank(liveId, nextToken, status, 20).o()
        return response.data!!
    }
}
