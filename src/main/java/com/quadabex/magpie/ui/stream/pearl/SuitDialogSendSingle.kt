/*
 * After sending one gift, the dialog either closes or reloads its suits, depending on how many
 * gifts the selected suit holds.
 */
package com.quadabex.magpie.ui.stream.pearl

import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.ui.gift.GiftsManager

internal suspend fun SuitDialog.sendSingleAndFinish(gift: Gift) {
    GiftsManager.sendGift(
        name = gift.id,
        params = sendParams,
        gift = gift,
        type = 0,
        context = requireContext()
    )
    // Null counts add zero. The sum uses the suit data as held before any refresh, so a total of 1
    // dismisses the dialog and anything else refreshes it.
    suits[selectedIndex].gifts.sumOf {
        it.count ?: 0
    }.let {
        if (it == 1) {
            dismissAllowingStateLoss()
        } else {
            refreshSuits()
        }
    }
}
