/*
 * Supplies pages of one user's stream records to the paging base class by fetching each page from
 * the API on the IO dispatcher.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient

class StreamRecordsViewModel : BasePageViewModel<DataStream>() {

    var userId = ""

    /**
     * Sends userId with the base class's nextToken, waits for the first response, and throws if
     * its data is null.
     */
    override suspend fun fetchPage(): DataList<DataStream> {
        return withContext(Dispatchers.IO) {
            ApiClient.smApi.getLiveRecords(
                userId,
                nextToken
            ).awaitFirst().data!!
        }
    }
}
