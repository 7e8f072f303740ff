/*
 * Draws a speech-bubble tip: a rounded text box with a border and a small triangle pointing up at
 * its top right. The triangle uses the box's fill and border colors. Children draw in the order
 * they are added, so the arrow paints over the box's top border where the two overlap. This joins
 * them into one shape. setTipText shows its text as HTML.
 */
package com.quadabex.magpie.ui.noble

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.Html
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quadabex.magpie.ext.createStrokedDrawable
import com.quadabex.magpie.ext.dpToPx

class Noble3MTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    private val tipText: TextView

    init {
        tipText = TextView(context).apply {
            setPadding(dpToPx(10), dpToPx(6), dpToPx(10), dpToPx(6))
            background =
                createStrokedDrawable(dpToPx(7), 0xFFF18942.toInt(), 1, 0xFF382F2F.toInt())
            setTextSize(10f)
            setTextColor(Color.WHITE)
        }
        addView(
            tipText,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                // The arrow is 9 dp tall. Starting the box 1 px higher makes its top border
                // overlap the arrow's bottom row, where the arrow's fill hides it.
                topMargin = dpToPx(9) - 1
            })
        addView(
            ArrowView(context),
            FrameLayout.LayoutParams(dpToPx(18), dpToPx(9)).apply {
                gravity = Gravity.RIGHT
                rightMargin = dpToPx(10)
            })
    }

    fun setTipText(value: String) {
        // Parses the text as HTML, so tags in the server text style the tip.
        tipText.text = Html.fromHtml(value)
    }

    inner class ArrowView(context: Context) : View(context) {
        private val path = Path()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = 1f
        }

        /**
         * Apex at top centre and base along the bottom edge, taken from the measured size.
         */
        fun updateArrowPath() {
            path.reset()
            path.moveTo(0f, measuredHeight.toFloat())
            path.lineTo(measuredWidth / 2f, 0f)
            path.lineTo(measuredWidth.toFloat(), measuredHeight.toFloat())
        }

        override fun onDraw(canvas: Canvas) {
            paint.style = Paint.Style.FILL
            paint.color = 0xFF382F2F.toInt()
            updateArrowPath()
            // Closed only for the fill, so the whole triangle is filled.
            path.close()
            canvas.drawPath(path, paint)
            paint.style = Paint.Style.STROKE
            paint.color = 0xFFF18942.toInt()
            // Rebuilt without closing, so the stroke draws the two slanted sides but no base line,
            // leaving the arrow open into the box.
            updateArrowPath()
            canvas.drawPath(path, paint)
        }
    }
}
