/*
 * Handles touches on link spans in a TextView. It maps each touch to a text offset, then
 * highlights and selects the link on down or move, clicks it on up, and clears it on cancel or
 * when the touch lands past the line's text. Touches that miss a link go to LinkMovementMethod,
 * and an up event it leaves unhandled goes to the nearest ancestor that has a click listener.
 * pressedSpan keeps the highlighted span between events, and linkTouched records whether the
 * latest event hit a link.
 */
package com.quadabex.magpie.views.htmltextview

import android.graphics.Color
import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView

class LocalLinkMovementMethod : LinkMovementMethod() {
    internal var linkTouched: Boolean = false
    private var pressedSpan: URLSpanDefault? = null

    /**
     * Unpresses the stored span and drops the selection. It does nothing when no span is stored,
     * so repeated calls are harmless.
     */
    fun clearPressedSpan(spannable: Spannable) {
        if (pressedSpan != null) {
            pressedSpan?.setPressed(false)
            Selection.removeSelection(spannable)
            pressedSpan = null
        }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_CANCEL) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            // Converts view coordinates to layout coordinates: a touch at x=50 with 10 left
            // padding and 5 scroll becomes 45.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // This is true when x lies inside the line's drawn width. A tap past the end of a
            // short line gives false, so the press is cleared instead of matching the last
            // character's span.
            val xInEmptyArea = layout.getLineWidth(line) > x
            val link = buffer.getSpans(off, off, ClickableSpan::class.java)

            if (!xInEmptyArea) {
                clearPressedSpan(buffer)
                linkTouched = false
                return true
            } else if (link.isNotEmpty()) {
                val linkSpan = link[0]

                when (action) {
                    MotionEvent.ACTION_UP -> {
                        linkSpan.onClick(widget)
                        clearPressedSpan(buffer)
                    }
                    MotionEvent.ACTION_CANCEL -> clearPressedSpan(buffer)
                    else -> {
                        // Only URLSpanDefault can show a pressed background; other clickable spans
                        // are only selected.
                        if (linkSpan is URLSpanDefault) {
                            pressedSpan = linkSpan
                            linkSpan.setPressed(true)
                        }
                        Selection.setSelection(buffer, buffer.getSpanStart(link[0]),
                                               buffer.getSpanEnd(link[0]))

                    }
                }
                linkTouched = true
                return true
            } else {
                clearPressedSpan(buffer)
            }
        }

        linkTouched = false
        val result = super.onTouchEvent(widget, buffer, event)
        // The ancestor search runs only for an up event that LinkMovementMethod did not consume.
        if (!result && event.action == MotionEvent.ACTION_UP) {
            // Forward the click to the nearest ancestor that has a click listener
            var parentViewGroup: ViewParent? = widget.parent
            while (parentViewGroup != null) {
                if (parentViewGroup is ViewGroup && parentViewGroup.hasOnClickListeners()) {
                    return parentViewGroup.performClick()
                }
                parentViewGroup = parentViewGroup.parent
            }
        }

        return result
    }

    interface OnUrlClickListener {
        fun onUrlClick(url: String)
    }

    /**
     * Clicks pass the URL to handler, if one is set; isPressed only changes the background drawn
     * in updateDrawState.
     */
    class URLSpanDefault(url: String, private val handler: OnUrlClickListener?) : URLSpan(url) {
        private var isPressed: Boolean = false

        override fun onClick(widget: View) {
            handler?.onUrlClick(url)
        }

        fun setPressed(pressed: Boolean) {
            isPressed = pressed
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The background is translucent while pressed and transparent otherwise, and links are
            // never underlined.
            ds.bgColor = if (isPressed) Color.parseColor("#80EFEFF4") else Color.TRANSPARENT
            ds.isUnderlineText = false
        }
    }
}
