/*
 * Pages the custom gift wall for one user: fetchPage asks ApiClient for userId's wall, waits for
 * the first emission, and returns its data.
 */
package com.quadabex.magpie.ui.stream.gifts

import app.network.ApiClient
import com.quadabex.magpie.model.DataActiveGift
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitFirst

class CustomGiftListViewModel : BasePageViewModel<DataActiveGift>() {

    /**
     * Must be set before fetchPage runs, or reading it throws.
     */
    lateinit var userId: String

    /**
     * The !! throws if the response carries null data.
     */
    override suspend fun fetchPage(): DataList<DataActiveGift> =
        ApiClient.smApi.getCustomGiftWall(userId).awaitFirst().data!!
}
