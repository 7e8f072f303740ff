/*
 * Composable image button for the "on" choice of the compass rank dialog. It draws the checked or
 * unchecked "on" drawable based on selected. A click marks the dialog's broadcaster option as
 * selected.
 */
package com.quadabex.magpie.ui.stream.compass

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage

internal class OnToggleButton(
    private val dialog: CompassRankDialog,
) {
    @Composable
    fun compose(selected: Boolean) {
        RImage(
            (if (selected) R.drawable.on_checked else R.drawable.on_unchecked),
            modifier = Modifier
                .size(86.dp, 34.dp)
                .clickable(onClick = { onOnClick(dialog) }),
        )
    }

    private fun onOnClick(dialog: CompassRankDialog) {
        // The button keeps no state, so the image changes only when a later composition passes in
        // a new selected value.
        dialog.writeBroadcasterSelected(true)
    }
}
