/*
 * Loads one page of wallet records from nextToken. It asks for coin records when getBalance() is 0
 * and for income records otherwise.
 */
package com.quadabex.magpie.ui.wallet

import com.quadabex.magpie.model.DataWalletRecord
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class WalletRSViewModel :
    WalletPageViewModel<DataWalletRecord>() {

    override suspend fun fetchPage() = ApiClient.smApi.getWalletRecords(if (getBalance() == 0)"coin_record" else "income_record", nextToken).o().data!!
}
