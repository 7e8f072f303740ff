/*
 * Fetches one rank's gift records page by page, sending the rank's period string, its income flag
 * and the base class's nextToken; a response whose data is null throws.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.model.DataGiftRecord
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class RankViewModel(val type: Rank) : BasePageViewModel<DataGiftRecord>() {
    override suspend fun fetchPage(): DataList<DataGiftRecord> {
        return ApiClient.smApi
            .getRankList(type.type, type.isIncome, nextToken, "").o().data!!
    }
}
