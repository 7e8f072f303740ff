/*
 * Loads FC members one page per fetchPage call. It picks two request flags from filterType, sends
 * them with the inherited nextToken, and awaits the Rx single on the IO dispatcher.
 */
package com.quadabex.magpie.ui.club

import androidx.compose.runtime.internal.StabilityInferred
import com.quadabex.magpie.model.DataFCMember
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitSingle
import app.network.ApiClient

/**
 * 按类型分页加载 FC 成员
 * filterType：all / need_active / leave
 */
@StabilityInferred(parameters = 0)
class TypedFCMembersViewModel : BasePageViewModel<DataFCMember>() {
    var filterType = "all"

    override suspend fun fetchPage(): DataList<DataFCMember> =
        withContext(Dispatchers.IO) {
            // need_active sends (1, 0) and leave sends (0, 1); any other string, including all,
            // sends (0, 0). A null data field throws from the !! operator.
            when (filterType) {
                "need_active" -> ApiClient.smApi.myFCMembers(1, 0, nextToken)
                "leave" -> ApiClient.smApi.myFCMembers(0, 1, nextToken)
                else -> ApiClient.smApi.myFCMembers(0, 0, nextToken)
            }.awaitSingle().data!!
        }
}
