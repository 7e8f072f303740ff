/*
 * Provides one shared lambda that renders an HTML notice string as AnimatedContent content, in
 * white and cut to one line with an ellipsis.
 */
package com.quadabex.magpie.ui.stream.jones

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quadabex.magpie.compose.Html
import com.quadabex.magpie.compose.dpToPx
import com.quadabex.magpie.compose.textSp

object NoticeSingletons {
    
    /**
     * The font size starts from a dp value and goes through a pixel conversion rather than being
     * given directly in sp.
     */
    val noticeText: @Composable AnimatedContentScope.(String) -> Unit = {
        val md = 12.dp.dpToPx().textSp
        // Single-line notice rendered from HTML
        Html(text = it, color = Color.White, fontSize = md, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
    
}
