/*
 * Supplies pages of users for one relation type by fetching them from ApiClient with the base
 * class's nextToken.
 */
package com.quadabex.magpie.ui.msg

import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient

// 喜欢、粉丝、配对列表的分页数据
class PairingViewModel : BasePageViewModel<User>() {

    var relationType: String = "pair" // 关系类型：like、be_like、pair


    override suspend fun fetchPage(): DataList<User> {
        // Waits for the first emission and returns its data.
        return ApiClient.smApi.getRelationUsers(nextToken, relationType).awaitFirst().data!!
    }
}
