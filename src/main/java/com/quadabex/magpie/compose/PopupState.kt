/*
 * Holds whether a popup is shown and whether it can be dismissed, as Compose state that triggers
 * recomposition when either changes.
 */
package com.quadabex.magpie.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

@Stable
class PopupState(dismissible: Boolean = false, shown: Boolean = false) {
    var shown by mutableStateOf(shown)
    var dismissible by mutableStateOf(dismissible)
}
