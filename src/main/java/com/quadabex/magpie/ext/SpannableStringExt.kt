/*
 * Attaches spans to the first occurrence of a substring; setClickableSpan builds a click handler
 * for that match.
 */
package com.quadabex.magpie.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

fun SpannableString.setClickableSpan(text: String, action: () -> Unit) =
    setSpanOnFirstMatch(
        text,
        object : ClickableSpan() {
            override fun onClick(widget: View) = action()
            // The empty override drops ClickableSpan's default underline and link color.
            override fun updateDrawState(ds: TextPaint) {}
        }
    )

fun SpannableString.setSpanOnFirstMatch(text: String, span: Any) {
    val start = indexOf(text)
    if (start == -1) {
        return
    }
    setSpan(span, start, start + text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * Without a distinct JVM name, this would clash with the extension above, which compiles to the
 * same parameter list.
 */
@JvmName("setSpanOnFirstMatchOf")
fun setSpanOnFirstMatch(spannable: SpannableString, text: String, span: Any) =
    spannable.setSpanOnFirstMatch(text, span)
