/*
 * Buys the shop item in the count the user chose, then copies the debris count from the response
 * into the dialog's slot config, hides the buy-confirm view and shows a toast.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.runtime.MutableState

import app.network.ApiClient

import com.quadabex.magpie.model.DataShopItem
import com.quadabex.magpie.util.ToastHelper

import kotlinx.coroutines.rx2.awaitSingle

private suspend fun buyConfirmPurchase(
    item: DataShopItem,
    dialog: LiveShopDialog,
    selectCount: MutableState<Int>
) {
    // awaitSingle suspends until the request emits. The !! throws if the response has no data, so
    // the config update, hiding and toast are skipped.
    val slotConfig = ApiClient.smApi.buyShopItem(item.id, mapOf("count" to LiveShopDialog.countValue(selectCount))).awaitSingle().data!!

    // Only the debris count changes after a purchase
    val prevConfig = LiveShopDialog.getSlotConfigState(dialog).value
    LiveShopDialog.getSlotConfigState(dialog).value = prevConfig?.copy(debris_count = slotConfig.debris_count)

    LiveShopDialog.setBuyConfirmVisibleFor(dialog, false)
    ToastHelper.showCustomToast(dialog.requireContext(), "购买成功，请到包裹中查看")
}
