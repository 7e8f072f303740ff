/*
 * Keeps the logged-in user's wallet in one LiveData. Every write, whether from fetchWallet,
 * suRefresh or updateBalance, goes through the wallet property, so observers see each change;
 * syncPages clears it.
 */
package com.quadabex.magpie.helper

import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import com.quadabex.magpie.ext.launchWithCallbacks
import com.quadabex.magpie.model.Wallet
import com.quadabex.magpie.storage.PageMaintenance
import com.quadabex.magpie.util.RxTransformers
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst

/**
 * The logged-in user's wallet, fetched from payment/wallet/ and shared as LiveData.
 */
object WalletManager : PageMaintenance() {
    val instance: WalletManager get() = this

    val walletLiveData = MutableLiveData<Wallet?>()

    var wallet: Wallet?
        get() = walletLiveData.value
        set(value) {
            walletLiveData.value = value
        }

    fun fetchWallet(): Observable<Wallet> =
        ApiClient.smApi.getWallet().compose(RxTransformers.unwrapToMain()).doOnNext { wallet = it }

    fun refresh() {
        AppConfig.scope.launchWithCallbacks({ suRefresh() })
    }

    suspend fun suRefresh() {
        // data!! throws when the response carries no data, leaving the previous wallet in place.
        wallet = ApiClient.smApi.getWallet().awaitFirst().data!!
    }

    /**
     * Changes the shared object in place, then sets it again so observers are notified; with no
     * wallet loaded, nothing happens.
     */
    fun updateBalance(balance: Int) {
        wallet?.let {
            it.balance = balance
            wallet = it
        }
    }

    override suspend fun syncPages() {
        wallet = null
    }
}
