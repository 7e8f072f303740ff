/*
 * Loads users with the "pair" relation as one page by suspending on the Rx single.
 */
package com.quadabex.magpie.ui.gift

import app.network.ApiClient
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle as o

class UGFriendViewModel : BasePageViewModel<User>() {
    override suspend fun fetchPage(): DataList<User> {
        // A response whose data is null throws here instead of returning an empty page.
        return ApiClient.smApi.getRelationUsers(null, "pair").o().data!!
    }
}
