/*
 * Holds compass dialog composables as private lambdas, each exposed by a getter that returns the
 * stored instance. Three take a Boolean that chooses between the normal and expanded drawables.
 * Two take a notice String in AnimatedContentScope, which fits AnimatedContent's content slot.
 */
package com.quadabex.magpie.ui.stream.compass

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.Html
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.dpToPx
import com.quadabex.magpie.compose.textSp

/**
 * FillBounds stretches the background over the whole dialog and ignores the image's aspect ratio.
 */
private val dialogBackgroundLambda: @Composable (Boolean) -> Unit = { isExpanded ->
	RImage(if (isExpanded) R.drawable.compass_dialog_bg_expanded else R.drawable.compass_dialog_bg, contentScale = ContentScale.FillBounds, modifier = Modifier.fillMaxSize())
}

/**
 * Shows the notice as one line of HTML and ends it with an ellipsis when it is too long; the 12 dp
 * size is converted through dpToPx().textSp.
 */
private val htmlNoticeLambda: @Composable AnimatedContentScope.(String) -> Unit = { notice ->
	Html(text = notice, color = Color.White, fontSize = 12.dp.dpToPx().textSp, overflow = TextOverflow.Ellipsis, maxLines = 1)
}

/**
 * Unlike the dialog background, Crop keeps the aspect ratio and trims whatever overflows the
 * panel.
 */
private val panelBackgroundLambda: @Composable (Boolean) -> Unit = { isExpanded ->
	RImage(if (isExpanded) R.drawable.compass_panel_bg_expanded else R.drawable.compass_panel_bg, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
}

private val titleImageLambda: @Composable (Boolean) -> Unit = { isExpanded ->
	RImage(if (isExpanded) R.drawable.compass_title_expanded else R.drawable.compass_title, modifier = Modifier.size(160.dp, 22.dp))
}

/**
 * Plain-text alternative to the HTML notice; no overflow is set, so Text's default clipping
 * applies past one line.
 */
private val textNoticeLambda: @Composable AnimatedContentScope.(String) -> Unit = { notice ->
	Text(notice, color = Color(0xFF4C3E19), fontSize = 10.dp.dpToPx().textSp, maxLines = 1)
}

val dialogBackgroundContent: @Composable (Boolean) -> Unit get() = dialogBackgroundLambda

val htmlNoticeContent: @Composable AnimatedContentScope.(String) -> Unit get() = htmlNoticeLambda

val panelBackgroundContent: @Composable (Boolean) -> Unit get() = panelBackgroundLambda

val titleImageContent: @Composable (Boolean) -> Unit get() = titleImageLambda

val textNoticeContent: @Composable AnimatedContentScope.(String) -> Unit get() = textNoticeLambda
