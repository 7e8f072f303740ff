/*
 * Passes a gift id and request body to GiftsManager.sendGift and returns its result.
 */
package com.quadabex.magpie.ui.stream.jones

import com.quadabex.magpie.ui.gift.GiftsManager

internal suspend fun comboBuyTicketRequest(
    giftId: String,
    body: Map<String, Any>
): Any? {
    return GiftsManager.sendGift(giftId, body)
}
