/*
 * Supplies gift wall rank pages to BasePageViewModel by awaiting the API's single response and
 * returning its data.
 */
package com.quadabex.magpie.ui.stream.gifts

import app.network.ApiClient
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.GiftWallRank
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle as o

class GiftWallRankViewModel : BasePageViewModel<GiftWallRank>() {

    override suspend fun fetchPage(): DataList<GiftWallRank> {
        val apiResp = ApiClient.smApi.getGiftWallRank().o()
        // Throws if the response carries no data.
        return apiResp.data!!
    }
}
