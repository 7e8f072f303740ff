/*
 * Fetches notification pages for the paging base, sending the current nextToken and the keyword
 * filter, and returns the response's data list.
 */
package com.quadabex.magpie.ui.notify

import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.Notify
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle
import app.network.ApiClient

class NotifyListViewModel : BasePageViewModel<Notify>() {
    var keyword: String = ""

    override suspend fun fetchPage(): DataList<Notify> {
        val ret = ApiClient.smApi.getNotifications(nextToken, keyword).awaitSingle()
        return ret.data!!
    }
}
