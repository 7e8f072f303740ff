package com.quadabex.magpie.ui.user

import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.Post
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

/**
 * 用户点赞过的帖子数据模型
 */
class LikePostViewModel : BasePageViewModel<Post>() {

    override suspend fun fetchPage(): DataList<Post> {
        // nextToken selects which page is fetched; a response with no data throws here.
        return ApiClient.smApi.likeFeeds(nextToken, 20).o().data!!
    }
}
