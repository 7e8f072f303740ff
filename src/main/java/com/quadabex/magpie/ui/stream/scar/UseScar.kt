/*
 * Sets the scar's gift on the server and notifies the classic-type gift listeners. It then fetches
 * scar info for the dialog's target, replaces the dialog's items and "my" entry, and shows an info
 * toast.
 */
package com.quadabex.magpie.ui.stream.scar

import com.quadabex.magpie.model.DataScar
import com.quadabex.magpie.ui.gift.GiftsManager
import com.quadabex.magpie.ui.gift.GiftsView
import com.quadabex.magpie.util.ToastHelper as ToastUtil
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

suspend fun useScar(car: DataScar, dialog: ScarDialog) {
    ApiClient.smApi.setCarGift(car.gift_id).o()
    GiftsManager.notifyTypeListeners(GiftsView.TYPE_CLASSIC)
    val body = ApiClient.smApi.getScarInfo(dialog.target().id).o()
    // A null data field throws here, before the item list is cleared.
    val info = body.data!!
    ScarDialog.items(dialog).clear()
    ScarDialog.items(dialog).addAll(info.list)
    ScarDialog.updateMy(dialog, info.my)
    val message = dialog.requireContext()
    ToastUtil.showInfo(message, "设置成功")
}
