/*
 * Caches per-activity stream data, a sprite list and first-pay data fetched through ApiClient, and
 * opens the dialogs that need it. Construction adds a lifecycle observer that loads sprites on
 * ON_CREATE and, for an AudienceActivity, watches the wallet to hide the first-pay button. The
 * show methods fetch any missing data before opening their dialog, sharing the cached values with
 * reload.
 */
package com.quadabex.magpie.ui.stream

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.network.ApiClient
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.model.DataFirstPay
import com.quadabex.magpie.model.DataLiveSprite
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.model.Wallet
import com.quadabex.magpie.ui.launchSafely
import com.quadabex.magpie.ui.launchSafelyOnError
import kotlinx.coroutines.rx2.awaitSingle as o

class LiveResource(
    val activity: BaseStreamActivity
) {

    /**
     * Null means never loaded, which is the only case in which showMoreDialog fetches; a failed or
     * empty load leaves an empty list.
     */
    var sprites: List<DataLiveSprite>? = null
    private var firstPay: DataFirstPay? = null

    // Balance at construction; the first-pay button is hidden once the wallet grows past it.
    private var balance: Int = 0

    private fun onWalletChanged(wallet: Wallet?) {
        // Example: with balance 50, a wallet of 50 is ignored and one of 80 hides the button.
        if (wallet == null || wallet.balance <= this.balance) return
        (activity as AudienceActivity).giftAdapter.apply {
            btnFirstPayVisible = false
        }
    }

    init {
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    activity.launchInActivity {
                        getSprites()
                    }
                }

                Lifecycle.Event.ON_DESTROY -> {

                }

                else -> Unit
            }
        })

        if (activity is AudienceActivity) {
            WalletManager.instance.walletLiveData.observe(activity) {
                onWalletChanged(it)
            }
        }

        // Taken from the wallet's current value, or 0 if there is none yet.
        balance = WalletManager.instance.walletLiveData.value?.balance ?: 0
    }

    fun reload() {
        activity.launchInActivity { getSprites() }
    }

    private suspend fun getSprites() {
        // A null payload or list is stored as an empty list, so sprites is non-null after a
        // successful call.
        ApiClient.smApi.liveSprites.o().data.also {
            sprites = it?.list ?: ArrayList()
        }
    }

    private fun showFirstPayDialogWith(entity: StreamEntity) {
        // The non-null assertion requires firstPay to be set first, as showFirstPayDialog does.
        StreamFirstPayDialog.show(
            activity.supportFragmentManager,
            firstPay!!,
            entity.broadcaster,
            entity.id
        )
    }

    private fun showMoreDialogWith() {
        LiveMoreDialog.show(activity.supportFragmentManager)
    }


    private fun onLoadError(
        error: Throwable,
        realShow: () -> Unit
    ) {
        // The empty list stops later calls from fetching again, and the dialog still opens.
        sprites = ArrayList()
        realShow()
    }

    fun showFirstPayDialog() {
        // Without a current stream, no dialog is shown.
        val entity = activity.currentStream ?: return
        val realShow: () -> Unit = { showFirstPayDialogWith(entity) }
        if (firstPay == null) {
            activity.launchSafely {
                val data = ApiClient.smApi.firstPay.o().data
                // On null data, firstPay stays null and the next call fetches again.
                if (data != null) {
                    firstPay = data
                    realShow()
                }
            }
        } else {
            realShow()
        }
    }

    fun showMoreDialog() {
        val realShow = { showMoreDialogWith() }
        if (sprites == null) {
            activity.launchSafelyOnError(
                block = {
                    getSprites()
                    realShow()
                },
                onError = {
                    onLoadError(it, realShow)
                }
            )
        } else {
            realShow()
        }
    }

}
