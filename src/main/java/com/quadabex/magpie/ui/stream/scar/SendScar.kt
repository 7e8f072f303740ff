/*
 * Sends the scar's gift using the dialog's gift parameters and context. It reloads the dialog only
 * after the suspending send returns.
 */
package com.quadabex.magpie.ui.stream.scar

import com.quadabex.magpie.model.DataScar
import com.quadabex.magpie.ui.gift.GiftsManager

suspend fun sendScar(car: DataScar, dialog: ScarDialog) {
    val params = dialog.giftParams()
    val context = dialog.requireContext()
    GiftsManager.sendGift(car.gift_id, params, context = context)
    ScarDialog.reload(dialog)
}
