/*
 * Holds one shared composable lambda that draws a fixed-size banner: a background image stretched
 * across a 234×30 dp box, with one line of light-lavender 13 sp text centred on top. Its receiver
 * type lets it be passed straight in as the content of an animated-visibility container.
 */
package com.quadabex.magpie.ui.stream.scar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage

object ScarDialogSingletons {
    /**
     * It is a value rather than a function, so every caller gets the same lambda instance; the
     * body never uses the AnimatedVisibilityScope receiver.
     */
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .padding(top = 12.dp)
                .size(width = 234.dp, height = 30.dp)
        ) {
            // In a Box, later children draw above earlier ones, so the image must come before the
            // Text to stay behind it.
            RImage(
                resId = R.mipmap.oh,
                modifier = Modifier.fillMaxWidth()
            )
            Text(
                text = "跑车座驾上线，快去查看吧", color = Color(0xFFE5E3FF), fontSize = 13.sp
            )
        }
    }
}
