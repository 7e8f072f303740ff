/*
 * Draws short bold text with a white outline by stacking two Text calls in one centered Box. The
 * first paints only a thick white stroke around the glyphs, and the second fills the same text in
 * blue on top of it.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun StrokeText(s: String, modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {

        // The stroke width of 10f is in pixels and is centered on each glyph edge, so about 5px of
        // white shows outside every letter. Miter joins keep the corners sharp.
        Text(
            text = s, style = TextStyle(
                color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold,
                drawStyle = Stroke(
                    width = 10f, miter = 10f, join = StrokeJoin.Miter
                )
            )
        )

        // Drawn second, so it covers the inner half of the stroke and leaves only the outer
        // outline visible.
        Text(
            text = s, style = TextStyle(
                color = Color(0xFF3038A4), fontSize = 12.sp, fontWeight = FontWeight.Bold
            )
        )
    }
}
