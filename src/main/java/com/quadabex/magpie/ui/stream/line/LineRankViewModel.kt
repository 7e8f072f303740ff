/*
 * Feeds the base pager with gift-record pages for one liner in one stream.
 */
package com.quadabex.magpie.ui.stream.line

import com.quadabex.magpie.model.DataGiftRecord
import com.quadabex.magpie.model.DataStreamRankList
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class LineRankViewModel : BasePageViewModel<DataGiftRecord>() {
    var streamId: String = ""
    var linerId: String = ""

    /**
     * Sends the ids and the base's nextToken, then awaits the Rx single. A null data field throws.
     */
    override suspend fun fetchPage(): DataStreamRankList = ApiClient.smApi.lineRanks(streamId, linerId, nextToken, "viewer_line").o().data!!
}
