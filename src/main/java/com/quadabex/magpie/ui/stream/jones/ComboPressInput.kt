/*
 * Links tap gestures to the dialog: a long press starts a combo buy, and every press cancels it
 * once the pointer lifts or the gesture is cancelled.
 */
package com.quadabex.magpie.ui.stream.jones

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.comboPressInput(dialod: JonesSeekDialog) {
    detectTapGestures(
        onLongPress = { dialod.startComboBuy()},
        onPress = { tryAwaitRelease();dialod.cancelComboBuy() }
    )
}
