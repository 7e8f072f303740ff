/*
 * Provides the Compose content for the dialog: a full-size box painted with a three-stop vertical
 * gradient and then a cropped drawable on top. Inside that box the dialog's header and body are
 * both placed at top center. The gradient has rounded top corners and square bottom corners.
 */
package com.quadabex.magpie.ui.stream.scar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadabex.magpie.R
import androidx.compose.foundation.shape.RoundedCornerShape

class ContentLambda(private val dialog: ScarDialog) {

    @Composable
    fun composeContent() {
        val modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(Color(0xFF3B378A), Color(0xFF514CAB), Color(0xFF39346D))), RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp))
            .paint(painterResource(R.drawable.bh), contentScale = ContentScale.Crop)
        Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
            // The header is emitted before the body, so where the two overlap in the Box, the body
            // draws on top.
            ScarDialog.header(dialog)
            ScarDialog.body(dialog)
        }
    }
}
