/*
 * An ImageSpan that centers its drawable vertically on the text and pads it horizontally. getSize
 * widens the span by both paddings and, when given font metrics, sets them to the drawable's
 * height centered on the text's middle; draw shifts by the left padding and aligns the drawable's
 * middle to that same point.
 */
package app.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

open class CenteredImageSpan(drawable: Drawable, var leftPadding: Int, var rightPadding: Int) : ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float, top: Int, y: Int, bottom: Int,
        paint: Paint,
    ) {
        canvas.save()

        val metrics = paint.fontMetricsInt
        // Worked example: ascent -30, descent 8, y 100 and a 40-tall drawable give 100 + 8 - 19 -
        // 20 = 69. The drawable then spans 69..109 with its middle at 89, which is the text's
        // middle.
        val transY = y + metrics.descent - (metrics.descent - metrics.ascent) / 2 -
                (drawable.bounds.bottom - drawable.bounds.top) / 2
        canvas.translate(x + leftPadding, transY.toFloat())
        drawable.draw(canvas)

        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence?,
        start: Int, end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        val drawable: Drawable = drawable
        val rect = drawable.bounds
        if (fm != null) {
            val metrics = paint.fontMetricsInt

            val height = metrics.descent - metrics.ascent
            // This is the text's middle relative to the baseline. With ascent -30 and descent 8 it
            // is -11, so a 40-tall drawable yields ascent -31 and descent 9.
            val baseline = metrics.ascent + height / 2
            val half = (rect.bottom - rect.top) / 2
            fm.ascent = baseline - half
            fm.top = fm.ascent
            fm.descent = baseline + half
            fm.bottom = fm.descent
        }
        return leftPadding + rect.right + rightPadding
    }
}
