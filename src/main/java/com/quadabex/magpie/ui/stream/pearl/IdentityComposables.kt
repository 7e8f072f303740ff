/*
 * Defines a badge as a composable lambda with an AnimatedVisibilityScope receiver, so it can only
 * be invoked inside such a scope. It draws a short white label over a vertical gradient whose
 * shape rounds just the bottom-left corner.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quadabex.magpie.compose.dpToPx
import com.quadabex.magpie.compose.textSp

object IdentityComposables {
    val IdentityBadgeContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        val gradientColor0 = Color(0xFFA434F0)
        val gradientColor1 = Color(0xFF2B39D4)
        val gradients = listOf(gradientColor0, gradientColor1)
        Text(
            "使用中",
            modifier = Modifier
                .background(
                    Brush.verticalGradient(gradients),
                    RoundedCornerShape(0.dp, 0.dp, 0.dp, 20.dp)
                )
                .padding(start = 9.dp, top = 2.dp, end = 3.dp, bottom = 4.dp),
            color = Color.White,
            fontSize = 10.dp.dpToPx().textSp
        )
    }
}
