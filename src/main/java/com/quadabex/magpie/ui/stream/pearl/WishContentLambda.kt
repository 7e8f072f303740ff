/*
 * Lays out the dialog's screen by calling the dialog's section functions in its scope. A Box holds
 * a tinted background that starts 88dp down, the top jackpot section over it, and a column that
 * starts 60dp down. The three dialog updates come after the Box, at the caller's layout level.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class WishContentLambda(private val dialog: LiveWishDialog) {

    @Composable
    fun renderContent() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The colour animates between the two tints whenever tabIndex moves between 0 and any
            // other value.
            val bgColor by animateColorAsState(
                targetValue = if (dialog.tabIndex == 0)
                    Color(0xFF07133F)
                else
                    Color(0xFF29073F),
                label = "bgColor"
            )

            Box(modifier = Modifier
                .fillMaxSize()
                .padding(top = 88.dp)
                .background(bgColor))

            // This is placed after the background box, so it draws above it and is centred by the
            // Box's alignment.
            with(dialog) { topJackpotUpdate() }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 60.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Inside the column, the roof, coin and list sections stack top to bottom in this
                // call order.
                with(dialog) {
                    roofUpdate()
                    coinUpdate()
                    listUpdate()
                }
            }
        }

        // These three calls sit outside the Box, so they belong to whatever layout calls
        // renderContent.
        with(dialog) { giftDetailDialogUpdate() }
        with(dialog) { exchangeDialogUpdate() }
        with(dialog) { gainDialogUpdate() }
    }
}
