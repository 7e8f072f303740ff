/*
 * Loads paired orders for the paging base class, 20 per page starting from nextToken, suspending
 * on the Rx call through awaitSingle (imported as o); a null data field throws.
 */
package com.quadabex.magpie.ui.one2one

import com.quadabex.magpie.model.DataFastOrder
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class GrabOrderViewModel : BasePageViewModel<DataFastOrder>() {

    override suspend fun fetchPage(): DataList<DataFastOrder> {
        return ApiClient.smApi.getPairedOrders(nextToken, 20, 1)
            .o()
            .data!!
    }
}
