/*
 * Runs one press-or-release step inside a pointer event scope, updating the shared pressed flag.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.pressedPointer(pressed: MutableState<Boolean>) {
    awaitPointerEventScope {
        pressedTapHandler(pressed)
    }
}
