/*
 * Keeps a process-wide gift list and cached gift config, sends gifts through the API, and tells
 * registered listeners what changed. sendGift is the main path: it fills in a default count, calls
 * the API, reacts to known error codes, then notifies listeners depending on the gift's kind and
 * its send_refresh flag. After that it applies the balance and badges from the response. Two
 * listener lists are shared state: sent listeners receive consumed package gifts, and type
 * listeners are refreshed by an integer type.
 */
package com.quadabex.magpie.ui.gift

import android.content.Context
import app.network.ApiClient
import com.google.gson.internal.LinkedTreeMap
import com.quadabex.magpie.api.NetworkException
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.model.DataPackageGift
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.model.GiftConfig
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launch
import com.quadabex.magpie.ui.wallet.RechargeActivity
import kotlinx.coroutines.rx2.awaitSingle

object GiftsManager {
    /**
     * Listeners are notified in the order they were added. Adding the same listener twice means it
     * is called twice.
     */
    private val sentListeners: ArrayList<GiftSentListener> = arrayListOf()

    fun notifyGiftSent(
        gift: DataPackageGift,
        count: Int,
    ) {
        for (listener in sentListeners) {
            listener.onGiftSent(gift, count)
        }
    }

    var gifts: List<Gift>? = null
    var config: GiftConfig? = null

    fun ensureConfig(
        activity: BaseActivity,
        block: (GiftConfig) -> Unit,
    ) {
        // A cached config runs the block at once. Otherwise the config is fetched in the
        // activity's coroutine, cached, and then passed to the block. A call made before the first
        // response arrives starts its own fetch.
        if (config != null) {
            block(config!!)
        } else {
            activity.launch {
                config =
                    ApiClient
                        .smApi
                        .getGiftConfig()
                        .awaitSingle()
                        .data!!
                block(config!!)
            }
        }
    }

    fun notifyTypeListeners(type: Int) {
        for (listener in typeListeners) {
            if (type == listener.type) {
                listener.onRefresh()
            }
        }
    }

    /**
     * Returns the response's data payload. Every failure is rethrown after side effects, so
     * listener notification and the balance and badge updates happen only on success.
     */
    suspend fun sendGift(
        name: String,
        params: Map<String, Any?>,
        gift: Any? = null,
        type: Int = -1,
        context: Context? = null,
    ): Any? {
        // The copy leaves the caller's map untouched. Any later count read relies on this default
        // being in place.
        val finalParams = HashMap(params)
        if (finalParams["count"] == null) finalParams["count"] = 1
        val data =
            try {
                val dt =
                    ApiClient
                        .smApi
                        .sendGift(name, finalParams)
                        .awaitSingle()
                dt.data!!
            } catch (e: Exception) {
                // Code 6000 opens recharge only when a context is given. Code 5000 refreshes the
                // listeners registered for the caller's type.
                if (e is NetworkException) {
                    if (e.code == 6000 && context != null) {
                        RechargeActivity.start(context)
                    } else if (e.code == 5000) {
                        notifyTypeListeners(type)
                    }
                }
                throw e
            }
        when (gift) {
            is DataPackageGift -> {
                // When a package gift is flagged for refresh, the whole package tab reloads and
                // sent listeners are not told.
                if (gift.item?.send_refresh == true) {
                    notifyTypeListeners(GiftsView.TYPE_PACKAGE)
                } else {
                    // The caller's count must be an Int, because this cast does not convert other
                    // number types.
                    notifyGiftSent(gift, finalParams["count"] as Int)
                }
            }

            is Gift -> {
                if (gift.send_refresh == true) {
                    notifyTypeListeners(type)
                }
            }
        }
        // Gson maps untyped JSON objects to LinkedTreeMap and JSON numbers to Double. For example,
        // a balance of 12.0 becomes 12, and 12.9 is truncated to 12.
        if (data is LinkedTreeMap<*, *>) {
            (data["balance"] as? Double)?.let {
                WalletManager.instance.updateBalance(it.toInt())
            }
            (data["badges"] as? ArrayList<String>)?.let {
                // Lists compare by content, so noble listeners refresh only when the badge set
                // actually differs.
                if (UserMgr.user?.badges != it) {
                    UserMgr.user?.badges = it
                    notifyTypeListeners(GiftsView.TYPE_NOBLE)
                }
            }
        }
        return data
    }

    interface GiftSentListener {
        fun onGiftSent(
            data: DataPackageGift,
            count: Int,
        )
    }

    fun addSentListener(listener: GiftSentListener) {
        sentListeners.add(listener)
    }

    fun removeSentListener(listener: GiftSentListener) {
        sentListeners.remove(listener)
    }


    private val typeListeners = arrayListOf<GiftTypeListener>()

    interface GiftTypeListener {
        var type: Int

        fun onRefresh()
    }

    fun addTypeListener(listener: GiftTypeListener) {
        typeListeners.add(listener)
    }

    fun removeTypeListener(listener: GiftTypeListener) {
        typeListeners.remove(listener)
    }
}
