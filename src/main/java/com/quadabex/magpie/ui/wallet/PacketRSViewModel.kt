/*
 * Fetches packet-record pages for WalletPageViewModel using its nextToken cursor. balance acts as
 * a selector here: 0 loads received packets, and any other value loads sent packets.
 */
package com.quadabex.magpie.ui.wallet

import app.network.ApiClient
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.DataPacketRSRecord
import kotlinx.coroutines.rx2.awaitSingle as o

class PacketRSViewModel : WalletPageViewModel<DataPacketRSRecord>() {
    override suspend fun fetchPage(): DataList<DataPacketRSRecord> {
        if (balance == 0) {
            // The !! throws if a response carries no data.
            return ApiClient.smApi.getPacketReceiveRecords(nextToken).o().data!!
        } else {
            return ApiClient.smApi.getPacketSendRecords(nextToken).o().data!!
        }
    }
}
