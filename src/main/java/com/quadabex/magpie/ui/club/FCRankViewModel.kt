/*
 * Loads ranking pages for FCRankFragment from ApiClient, using the club, rank kind, period, sort
 * and paging token that the fragment sets. Each loaded page also publishes the caller's own entry.
 */
package com.quadabex.magpie.ui.club

import com.quadabex.magpie.model.DataFCMember
import com.quadabex.magpie.model.DataFCRankList
import com.quadabex.magpie.ui.BasePageViewModel
import com.quadabex.magpie.ui.SingleLiveEvent
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class FCRankViewModel : BasePageViewModel<DataFCMember>() {

    var periodType = 0

    var sortType = 0

    // 0亲密榜 1陪伴榜
    var rankType = 0

    var clubId = ""

    val mineLiveData = SingleLiveEvent<DataFCMember>()

    override suspend fun fetchPage(): DataFCRankList {
        val rx = ApiClient.smApi.fcRank(
            clubId, rankType, periodType, sortType, nextToken
        ).o()
        // Throws if the response has no data. postValue lets this run off the main thread. It is
        // called for every page, load-more pages included, so the own-rank row is bound again each
        // time.
        return rx.data!!.also {
            mineLiveData.postValue(it.me)
        }
    }
}
