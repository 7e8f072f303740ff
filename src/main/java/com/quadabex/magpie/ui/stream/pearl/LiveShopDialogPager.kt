/*
 * Awaits the shop-list request for one page and returns its data, throwing if that data is null.
 */
package com.quadabex.magpie.ui.stream.pearl

import app.network.ApiClient
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.DataShopItem
import kotlinx.coroutines.rx2.awaitSingle

suspend fun LiveShopDialog.loadPage(page: String): DataList<DataShopItem> {
    return ApiClient.smApi.getShopList(page).awaitSingle().data!!.also { dataList ->
        if (page.isEmpty()) {
            selectedItem = dataList.list?.firstOrNull()
        }
    }
}
