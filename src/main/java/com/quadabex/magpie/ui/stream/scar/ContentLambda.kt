package com.quadabex.magpie.ui.stream.scar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.f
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
import R.i

class ContentLambda(private val dialog: ScarDialog) {

    @Composable
    fun composeContent() {
        val modifier = Modifier
            .f()
            .background(Brush.s(listOf(Color(0xFF3B378A), Color(0xFF514CAB), Color(0xFF39346D))), i(20.dp, 20.dp, 0.dp, 0.dp))
            .paint(painterResource(R.drawable.bh), contentScale = ContentScale.a())
        Box(modifier = modifier, contentAlignment = Alignment.C()) {
            // Box stacks children in call order, so the body draws over the header.
            ScarDialog.header(dialog)
            ScarDialog.body(dialog)
        }
    }
}
