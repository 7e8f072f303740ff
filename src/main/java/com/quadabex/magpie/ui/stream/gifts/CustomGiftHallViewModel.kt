/*
 * Supplies each page by awaiting the API's Rx single for the current nextToken and returning its
 * data, throwing if data is null.
 */
package com.quadabex.magpie.ui.stream.gifts

import app.network.ApiClient
import com.quadabex.magpie.model.CustomGift
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle as o

class CustomGiftHallViewModel : BasePageViewModel<CustomGift>() {
    override suspend fun fetchPage(): DataList<CustomGift> {
        return ApiClient.smApi.getCustomGiftList(nextToken).o().data!!
    }
}
