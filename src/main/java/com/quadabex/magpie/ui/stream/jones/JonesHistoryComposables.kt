/*
 * Renders one history entry as bold black 14sp text.
 */
package com.quadabex.magpie.ui.stream.jones

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object JonesHistoryComposables {
    @Composable
    fun JonesHistoryItemContent(text: String) {
        Text(
            text,
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * The lambda has an AnimatedContentScope receiver, so it can be passed directly as an
     * AnimatedContent content block; the scope itself is unused.
     */
    val content: @Composable AnimatedContentScope.(String) -> Unit = { text ->
        JonesHistoryItemContent(text)
    }
}
