/*
 * Supplies appointment pages to the base paging view model, querying either the user's own
 * bookings or bookings others made with them.
 */
package com.quadabex.magpie.ui.one2one

import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.DataReserve
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class AppointmentRecordsViewModel : BasePageViewModel<DataReserve>() {
    var passive = false

    /**
     * Pages by the inherited nextToken; passive mode sends "by" as the first argument.
     */
    override suspend fun fetchPage(): DataList<DataReserve> {
        // 被动模式查询别人对我的预约
        return ApiClient.smApi.getAppointments(
            if (passive) "by" else "",
            nextToken
        ).o().data!!
    }
}
