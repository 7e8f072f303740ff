/*
 * Supplies PK history pages to the base paging view model, which owns the page state and the
 * nextToken cursor.
 */
package com.quadabex.magpie.ui.stream.connect

import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.PkHistory
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient

class PkHistoryViewModel : BasePageViewModel<PkHistory>() {

    override suspend fun fetchPage(): DataList<PkHistory> {
        // Suspends until the Rx call emits, and throws if the response has no data.
        return ApiClient.smApi.pkHistory(nextToken).awaitFirst().data!!
    }

}
