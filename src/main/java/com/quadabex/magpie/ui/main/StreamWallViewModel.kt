/*
 * Supplies pages of DataStream rooms to BasePageViewModel. It calls getRooms with the current
 * nextToken on the IO dispatcher and returns the response data, which must be non-null.
 */
package com.quadabex.magpie.ui.main

import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import app.network.ApiClient

class StreamWallViewModel : BasePageViewModel<DataStream>() {
    override suspend fun fetchPage(): DataList<DataStream> = withContext(Dispatchers.IO) {
        return@withContext ApiClient.smApi.getRooms(nextToken, 1).awaitFirst().data!!
    }
}
