/*
 * Loads pages of award records for one packet through the paging base class, and keeps the award
 * summary from the first page that carries one.
 */
package com.quadabex.magpie.ui.stream.packet

import app.network.ApiClient
import com.quadabex.magpie.model.DataPacketAward
import com.quadabex.magpie.model.DataPacketAwardInfo
import com.quadabex.magpie.model.DataPacketAwardRecord
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.awaitSingle as o

class PacketAwardViewModel : BasePageViewModel<DataPacketAwardRecord>() {

    /**
     * Must be set before the first fetch; reading it earlier throws.
     */
    lateinit var packetId: String
    val awardInfo = MutableStateFlow<DataPacketAwardInfo?>(null)

    override suspend fun fetchPage(): DataPacketAward {
        // Throws if the response has no data, failing the page load.
        val data =
            ApiClient.smApi.packetAwards(packetId, nextToken).o().data!!
        // Keeps the first non-null summary; later pages do not replace it once set.
        if (data.info != null && awardInfo.value == null) {
            awardInfo.value = data.info
        }
        return data
    }
}
