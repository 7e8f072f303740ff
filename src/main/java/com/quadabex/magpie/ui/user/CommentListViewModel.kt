/*
 * Supplies comment pages to BasePageViewModel by awaiting getComments for the current nextToken
 * and returning its data.
 */
package com.quadabex.magpie.ui.user

import app.network.ApiClient
import com.quadabex.magpie.model.Comment
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle as o

class CommentListViewModel : BasePageViewModel<Comment>() {

    override suspend fun fetchPage(): DataList<Comment> {
        return ApiClient.smApi.getComments(nextToken).o().data!!
    }
}
