/*
 * Fetches pages of blocked users for the base paging view model and sends block requests,
 * reporting each request's outcome to the caller's callbacks rather than to view model state.
 */
package com.quadabex.magpie.ui.setting

import android.annotation.SuppressLint
import app.network.ApiClient
import com.quadabex.magpie.model.Block
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.ui.BasePageViewModel
import com.quadabex.magpie.util.RxTransformers
import kotlinx.coroutines.rx2.awaitFirst

class BlockListViewModel : BasePageViewModel<Block>() {

    override suspend fun fetchPage(): DataList<Block> {
        // The base class supplies nextToken, so each call continues from the cursor of the
        // previous page.
        val resp = ApiClient.smApi.getBlocks(nextToken).awaitFirst()
        // A response without data makes this throw, so the failure reaches whatever calls
        // fetchPage.
        return resp.data!!
    }

    @SuppressLint("CheckResult")
    fun blockUser(userId: String, success: () -> Unit, error: (msg: String?) -> Unit) {
        // The subscription is not kept, which is why the CheckResult lint warning is suppressed;
        // error gets the throwable's message, which may be null.
        ApiClient.smApi
            .blockUser(userId)
            .compose(RxTransformers.ioToMain())
            .subscribe({ success.invoke() }, { error.invoke(it.message) })
    }
}
