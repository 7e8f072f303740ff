/*
 * Loads each page of gift-record ranks for the logged-in user. The request continues from the base
 * paging model's nextToken.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.model.DataGiftRecord
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle
import app.network.ApiClient

class StreamMyRankViewModel() : BasePageViewModel<DataGiftRecord>() {
    override suspend fun fetchPage(): DataList<DataGiftRecord> {
        // The !! operators throw if no user is stored or the response has no data.
        return ApiClient.smApi.getRankList("user", false, this.nextToken, UserMgr.user!!.id).awaitSingle().data!!
    }
}
