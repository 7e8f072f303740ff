package com.quadabex.magpie.ui.feed.list

import app.network.ApiClient
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.Post
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle

/**
 * Pages of the feed of one FeedTab type; extra narrows it (a user id for "user").
 */
class PostListViewModel(val type: String, val extra: String?) : BasePageViewModel<Post>() {

    override suspend fun fetchPage(): DataList<Post> {
        return ApiClient.smApi.getFeedPosts(type, extra, nextToken).awaitSingle().data!!
    }
}
