/*
 * Holds two composable lambdas as fields of one object, so each caller gets the same instance: one
 * draws a date string as AnimatedContent content, the other shows the empty page.
 */
package com.quadabex.magpie.ui.stream.jones

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object JonesRecordDialogSingletons {
    
    /**
     * The AnimatedContentScope receiver lets AnimatedContent call this with each target date
     * string.
     */
    val animatedDateText: @Composable AnimatedContentScope.(String) -> Unit = { date ->
        Text(modifier = Modifier.padding(horizontal = 10.dp), text = date, color = Color.Black, fontSize = 14.sp)
    }
    
    val emptyContent: @Composable () -> Unit =  {
        JonesEmptyPage()
    }
    
}
