/*
 * Loads joined FCs one page per fetchPage call, mapping filterType to two integer flags for
 * myJoinedFCs, passing the inherited nextToken and awaiting the Rx single on the IO dispatcher.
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
 * 按类型分页加载 FC 列表
 * filterType：all / need_active / auto_accompany
 */
@StabilityInferred(parameters = 0)
class TypedFCsViewModel : BasePageViewModel<DataFCMember>() {
    var filterType = "all"

    override suspend fun fetchPage(): DataList<DataFCMember> =
        withContext(Dispatchers.IO) {
            // need_active yields (1, 0), auto_accompany (0, 1) and anything else (0, 0).
            // filterType is read on every call, so a change takes effect from the next request.
            when (filterType) {
                "need_active" -> ApiClient.smApi.myJoinedFCs(1, 0, nextToken)
                "auto_accompany" -> ApiClient.smApi.myJoinedFCs(0, 1, nextToken)
                else -> ApiClient.smApi.myJoinedFCs(0, 0, nextToken)
            }.awaitSingle().data!!
        }
}
