package com.quadabex.magpie.ui.feed.detail

import app.network.ApiClient
import com.quadabex.magpie.model.Comment
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.ui.BasePageViewModel
import com.quadabex.magpie.ui.ListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.awaitSingle

/**
 * Pages of the comments of one post; setKeyword gives the post id before the first load.
 */
class PostDetailViewModel : BasePageViewModel<Comment>() {

    private var postId = ""

    fun setKeyword(postId: String) {
        this.postId = postId
    }

    fun commentListState(): Flow<ListState<Comment>> = pageState

    override suspend fun fetchPage(): DataList<Comment> {
        return ApiClient.smApi.getPostComments(postId, nextToken).awaitSingle().data!!
    }
}
