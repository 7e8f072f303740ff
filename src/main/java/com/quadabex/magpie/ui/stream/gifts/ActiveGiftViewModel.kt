/*
 * Loads pages of active gifts for one user from the gift wall endpoint, 20 per request, continuing
 * from nextToken.
 */
package com.quadabex.magpie.ui.stream.gifts

import com.quadabex.magpie.model.DataActiveGift
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class ActiveGiftViewModel : BasePageViewModel<DataActiveGift>() {

    /**
     * Must be assigned before the first fetchPage call; lateinit throws otherwise.
     */
    lateinit var userId: String

    var enabled = true


    override suspend fun fetchPage(): DataList<DataActiveGift> {
        return ApiClient.smApi.getGiftWall(
            userId, enabled, nextToken, false, 20
        ).o().data!!
    }

}
