/*
 * Fetches one page of members with bound gifts for fcId on the IO dispatcher, continuing from the
 * base class's nextToken; fcId must be set before the first fetch, and a response with null data
 * throws.
 */
package com.quadabex.magpie.ui.club

import com.quadabex.magpie.model.DataFCBoundGift
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext
import app.network.ApiClient

class FCHasGiftUsersViewModel : BasePageViewModel<DataFCBoundGift>() {
    lateinit var fcId: String
    override suspend fun fetchPage(): DataList<DataFCBoundGift> = withContext(Dispatchers.IO) {
        ApiClient.smApi.getFCBoundGifts(
            fcId, nextToken
        ).awaitSingle().data!!
    }

}
