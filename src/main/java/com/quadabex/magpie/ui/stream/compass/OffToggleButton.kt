/*
 * Composable image button for the "off" choice of the compass rank dialog. It draws the checked or
 * unchecked "off" drawable based on selected. A click marks the dialog's broadcaster option as not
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

internal class OffToggleButton(
    private val dialog: CompassRankDialog,
) {
    @Composable
    fun compose(selected: Boolean) {
        RImage(
            (if (selected) R.drawable.off_checked else R.drawable.off_unchecked),
            modifier = Modifier
                .size(86.dp, 34.dp)
                .clickable(onClick = { onOffClick(dialog) }),
        )
    }

    private fun onOffClick(dialog: CompassRankDialog) {
        // The button holds no state of its own, so a new value reaches the image only through the
        // selected argument on a later composition.
        dialog.writeBroadcasterSelected(false)
    }
}
