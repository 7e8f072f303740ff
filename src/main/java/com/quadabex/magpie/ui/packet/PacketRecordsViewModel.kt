/*
 * Supplies pages of packet records to the paging base, requesting each one with the current
 * nextToken cursor.
 */
package com.quadabex.magpie.ui.packet

import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.DataPacketRecord
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle
import app.network.ApiClient

class PacketRecordsViewModel: BasePageViewModel<DataPacketRecord>() {
    override suspend fun fetchPage(): DataList<DataPacketRecord> {
        // This suspends until the Rx Single emits, and a null data field throws.
        return ApiClient.smApi.getPacketRecords(nextToken).awaitSingle().data!!
    }
}
