/*
 * Sends the scar's gift with the dialog's parameters plus a count of needCount, then reloads the
 * dialog.
 */
package com.quadabex.magpie.ui.stream.scar

import com.quadabex.magpie.model.DataScar
import com.quadabex.magpie.ui.gift.GiftsManager

suspend fun unlockScar(dialog: ScarDialog, needCount: Int, car: DataScar) {
    // Copying into a new HashMap means adding "count" does not change the map returned by
    // giftParams.
    val params = HashMap<String, Any>(dialog.giftParams()).also { it["count"] = needCount }
    val context = dialog.requireContext()
    GiftsManager.sendGift(car.gift_id, params, context = context)
    ScarDialog.reload(dialog)
}
