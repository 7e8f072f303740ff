package com.quadabex.magpie.ui.stream

import app.network.ApiClient
import com.quadabex.magpie.model.DataGiftRecord
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle as o

class CurrentStreamConsumeViewModel :
    BasePageViewModel<DataGiftRecord>() {
    /**
     * Must be assigned before the first fetchPage call, or reading it throws.
     */
    lateinit var streamId: String
    lateinit var type: String

    override suspend fun fetchPage(): DataList<DataGiftRecord> {
        // A response whose data is null throws here instead of yielding an empty page.
        return ApiClient.smApi.liveRanks(streamId, false, type).o().data!!
    }

}
