/*
 * Supplies pages of bound gifts to BasePageViewModel. Each page is requested from the API with the
 * current nextToken.
 */
package com.quadabex.magpie.ui.club

import app.network.ApiClient
import com.quadabex.magpie.model.DataBoundGift
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitSingle

class BoundGiftsViewModel : BasePageViewModel<DataBoundGift>() {
    /**
     * Runs on the IO dispatcher and waits for the Rx single. The !! throws if the response has no
     * data.
     */
    override suspend fun fetchPage(): DataList<DataBoundGift> = withContext(Dispatchers.IO) {
        ApiClient.smApi.boundGifts(nextToken)
            .awaitSingle().data!!
    }
}
