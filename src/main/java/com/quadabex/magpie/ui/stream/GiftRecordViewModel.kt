/*
 * Supplies pages of gift records for one stream to the shared paging logic in BasePageViewModel;
 * streamId must be assigned before the first fetch.
 */
package com.quadabex.magpie.ui.stream

import app.network.ApiClient
import com.quadabex.magpie.model.DataGiftRecord
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitFirst

class GiftRecordViewModel : BasePageViewModel<DataGiftRecord>() {

    lateinit var streamId: String

    override suspend fun fetchPage(): DataList<DataGiftRecord> {
        return ApiClient.smApi.getGiftRecords(streamId, nextToken).awaitFirst().data!!
    }
}
