/*
 * Suspending function object that returns one page of compass rank items by awaiting the API
 * client's Rx single and unwrapping its data.
 */
package com.quadabex.magpie.ui.stream.compass

import app.network.ApiClient
import com.quadabex.magpie.model.DataCompassRankItem
import com.quadabex.magpie.model.DataList
import kotlinx.coroutines.rx2.awaitSingle

internal class FetchRankPage : suspend (String) -> DataList<DataCompassRankItem> {
    override suspend fun invoke(cursor: String): DataList<DataCompassRankItem> {
        return ApiClient.smApi.getCompassRank(0, 2).awaitSingle().data!!
    }
}
