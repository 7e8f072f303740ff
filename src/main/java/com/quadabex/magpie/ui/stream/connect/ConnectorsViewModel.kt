/*
 * Fetches one page of connectable streams for BasePageViewModel, querying "line" when mode is
 * ConnectMode_Connect and "pk" otherwise, continuing from nextToken.
 */
package com.quadabex.magpie.ui.stream.connect

import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.model.StreamEntityKt
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient

class ConnectorsViewModel : BasePageViewModel<DataStream>() {
    var mode = StreamEntityKt.ConnectMode_Connect
    override suspend fun fetchPage(): DataList<DataStream> {

        // awaitFirst suspends until the Rx source emits, and the !! throws when the response
        // carries no data.
        return ApiClient.smApi.getConnectors(
            if (mode == StreamEntityKt.ConnectMode_Connect) "line" else "pk",
            nextToken
        ).awaitFirst().data!!
    }
}
