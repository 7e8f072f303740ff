package com.quadabex.magpie.ui.stream.jones

import com.quadabex.magpie.model.Gift
import kotlinx.coroutines.delay

/**
 * Shows result gifts one at a time in the combo layout, then clears them.
 */
suspend fun JonesSeekDialog.showResultSequence(gifts: List<Gift>) {
    // The index becomes the id, and the newest gift goes first.
    gifts.forEachIndexed { i, gift ->
        getComboGifts().add(0, gift.copy(id = i.toString()))
        delay(400)
    }
    // For example, three gifts clear 2.2 s after the first.
    delay(1000)
    getComboGifts().clear()
}
