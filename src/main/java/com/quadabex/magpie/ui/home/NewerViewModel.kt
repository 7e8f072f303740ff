/*
 * Loads one page of newer users, using the paging token kept by BasePageViewModel.
 */
package com.quadabex.magpie.ui.home

import app.network.ApiClient
import com.quadabex.magpie.AppConfig
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle as o

class NewerViewModel : BasePageViewModel<User>() {
    override suspend fun fetchPage(): DataList<User> {
        // The first argument is always an empty string, and the `!!` throws if the response has no
        // data.
        return ApiClient.smApi.getNewerUsers("", AppConfig.isFlagD, nextToken).o().data!!
    }
}
