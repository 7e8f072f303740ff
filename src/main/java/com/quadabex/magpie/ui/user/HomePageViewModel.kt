package com.quadabex.magpie.ui.user

import com.quadabex.magpie.model.DataPostList
import com.quadabex.magpie.model.Post
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class HomePageViewModel : BasePageViewModel<Post>() {

    /**
     * Must be set before fetchPage runs, or the lateinit read throws.
     */
    lateinit var userId: String

    override suspend fun fetchPage(): DataPostList {
        // A response without data throws here through !!.
        return ApiClient.smApi.getUserPosts(
            userId,
            nextToken,
        ).o().data!!
    }
}
