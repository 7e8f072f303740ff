/*
 * Exposes the system navigation-bar insets to composable callers.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable

object RechargeStarDialogProvider {
    /**
     * Must be composable because WindowInsets.navigationBars can only be read during composition.
     */
    @Composable
    fun provide(): WindowInsets {
        return WindowInsets.navigationBars
    }
}
