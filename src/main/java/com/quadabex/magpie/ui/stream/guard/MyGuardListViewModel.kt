/*
 * Loads pages of guard entries for BasePageViewModel by calling getMyGuards with page and
 * nextToken and unwrapping the response's data.
 */
package com.quadabex.magpie.ui.stream.guard

import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.DataMyGuard
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle
import app.network.ApiClient

class MyGuardListViewModel : BasePageViewModel<DataMyGuard>() {
    var page = 0
    override suspend fun fetchPage(): DataList<DataMyGuard> {
        return ApiClient.smApi.getMyGuards(page, nextToken).awaitSingle().data!!
    }
}
