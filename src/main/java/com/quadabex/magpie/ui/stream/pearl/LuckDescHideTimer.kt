/*
 * Clears a popup's dismissible flag after four seconds, and does nothing if the flag is already
 * false.
 */
package com.quadabex.magpie.ui.stream.pearl

import com.quadabex.magpie.compose.PopupState
import kotlinx.coroutines.delay

suspend fun hideLuckDescAfterDelay(popupState: PopupState) {
    val isVisible = popupState.dismissible
    if (isVisible) {
        delay(4_000L)
        popupState.dismissible = false
    }
}
