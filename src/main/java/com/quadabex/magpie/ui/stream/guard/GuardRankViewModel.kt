/*
 * Loads guard rank pages of 20 for the stream in liveId, passing nextToken as the cursor; liveId
 * must be set before fetching, and null data throws.
 */
package com.quadabex.magpie.ui.stream.guard

import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.GuardRank
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient

class GuardRankViewModel : BasePageViewModel<GuardRank>() {

    lateinit var liveId: String

    override suspend fun fetchPage(): DataList<GuardRank> {
        return ApiClient.smApi.getGuardRank(liveId, nextToken, null, 20).awaitFirst().data!!
    }
}
