/*
 * Sends a gift, then turns combo mode on, adds the combo gift and starts the combo countdown.
 */
package com.quadabex.magpie.ui.stream.jones

import com.quadabex.magpie.ui.gift.GiftsManager

internal suspend fun JonesSeekDialog.buyTickets(
    giftId: String,
    body: Map<String, Any>
) {
    GiftsManager.sendGift(giftId, body)
    // These combo steps run only after sendGift returns; if it throws, none of them run.
    `$callSetComboActive`(true)
    `$callAddComboGift`()
    `$callStartComboCountdown`()
}
