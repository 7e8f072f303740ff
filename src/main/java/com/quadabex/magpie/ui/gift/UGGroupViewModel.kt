/*
 * Loads the joined groups as one page by suspending on the Rx single, and null response data
 * throws.
 */
package com.quadabex.magpie.ui.gift

import app.network.ApiClient
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle as o

class UGGroupViewModel : BasePageViewModel<DataGroup>() {

    override suspend fun fetchPage(): DataList<DataGroup> {
        return ApiClient.smApi.getJoinedGroups().o().data!!
    }
}
