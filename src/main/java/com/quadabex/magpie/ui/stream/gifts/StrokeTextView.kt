/*
 * Draws the text twice per frame when strokeWidth is positive: a filled pass in the current text
 * color, then an outlined pass in strokeColor over it, then the first color is restored.
 * drawingStroke covers both passes so the color swaps queue no extra redraw.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class StrokeTextView : AppCompatTextView {
    var strokeColor: Int = 0
    private var drawingStroke = false
    var strokeWidth: Float = 0f
        set(value) {
            field = value
            paint.strokeWidth = value
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // setTextColor() triggers invalidate(); skip it while the two passes are drawn
    override fun invalidate() {
        if (drawingStroke) {
            return
        }
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0) {
            drawingStroke = true
            paint.style = Paint.Style.FILL
            super.onDraw(canvas)
            val color = currentTextColor
            paint.style = Paint.Style.STROKE
            setTextColor(strokeColor)
            super.onDraw(canvas)
            setTextColor(color)
            drawingStroke = false
        } else {
            super.onDraw(canvas)
        }
    }
}
