package com.quadabex.magpie.ext

import android.text.Html
import android.text.Spanned
import androidx.compose.ui.graphics.Color
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication

// Renders <em> sections in the emphasis color.
inline fun String.fromHtmlWithEmphasis(): Spanned =
    Html.fromHtml(
        replace("<em>", "<font color='${SmApplication.instance.getColorCompat(R.color.color_emphasis).toHexColor()}'>")
            .replace("</em>", "</font>")
    )

/**
 * Any string that parseColor rejects falls back to Color.Unspecified instead of throwing.
 */
inline fun String.parseColorOrDefault(): Color =
    try {
        Color(android.graphics.Color.parseColor(this))
    } catch (e: Exception) {
        Color.Unspecified
    }

/**
 * Twelve fixed hex colors, each in a form parseColorOrDefault accepts.
 */
val colorPalette = listOf(
    "#D590B2",
    "#C9AE58",
    "#D4C7BC",
    "#DBAED8",
    "#91C5BB",
    "#A3ADE7",
    "#BCBF80",
    "#F4CD96",
    "#647097",
    "#97B2A7",
    "#DC8D7F",
    "#C1AB9A"
)

/**
 * Html.fromHtml treats a plain newline as whitespace, so line breaks must become <br> before
 * parsing.
 */
inline fun String.newlinesToBr() = replace("\n", "<br>")
