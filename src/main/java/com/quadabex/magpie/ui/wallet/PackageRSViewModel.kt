/*
 * Fetches box-record pages for WalletPageViewModel using its nextToken cursor. balance 0 sends an
 * empty filter, and any other value sends "1".
 */
package com.quadabex.magpie.ui.wallet

import app.network.ApiClient
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.DataPackageRSRecord
import kotlinx.coroutines.rx2.awaitSingle as o

class PackageRSViewModel : WalletPageViewModel<DataPackageRSRecord>() {
    override suspend fun fetchPage(): DataList<DataPackageRSRecord> {
        // The !! throws if the response carries no data.
        return ApiClient.smApi.getBoxRecords(nextToken,
            if (balance == 0) "" else "1").o().data!!
    }
}
