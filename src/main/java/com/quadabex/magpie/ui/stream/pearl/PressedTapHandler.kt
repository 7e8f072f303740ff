package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// Released: wait for a down and mark pressed. Pressed: wait for up or cancel and release.
suspend fun AwaitPointerEventScope.pressedTapHandler(pressed: MutableState<Boolean>) {
    // Consumed downs still count, so a parent or sibling that consumes the down cannot stop the
    // pressed state.
    if (!pressed.value) {
        awaitFirstDown(requireUnconsumed = false)
        pressed.value = true
    } else {
        waitForUpOrCancellation()
        pressed.value = false
    }
}
