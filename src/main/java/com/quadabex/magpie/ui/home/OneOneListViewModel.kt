/*
 * Supplies one page of users per call by querying the API with the current one-on-one gender
 * filter and the base class's nextToken. It awaits the Rx single, and a null data field throws a
 * NullPointerException.
 */
package com.quadabex.magpie.ui.home

import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.FilterMgr
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class OneOneListViewModel : BasePageViewModel<User>() {
    override suspend fun fetchPage(): DataList<User> {
        return ApiClient.smApi.searchAvChatUsers(
            FilterMgr.oneOneFilterFlow.value.gender,
            nextToken,
        ).o().data!!
    }
}
