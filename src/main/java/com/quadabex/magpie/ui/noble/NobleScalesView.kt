/*
 * Draws an image and then fills its left part, in proportion to progress, with a light gold tint.
 * The SRC_ATOP paint colours only pixels the image has already drawn, and the software layer keeps
 * that blend on the view's own pixels.
 */
package com.quadabex.magpie.ui.noble

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class NobleScalesView : AppCompatImageView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Software rendering keeps the SRC_ATOP blend confined to pixels drawn by this view.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    private val paint = Paint().apply {
        color = 0xFFFFF5CD.toInt()
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Percent of the width to tint. Setting it redraws the view.
     */
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With a 200px width and progress 30, the tint covers 0 to 60px.
        val right = measuredWidth * progress / 100f
        canvas.drawRect(0f, 0f, right, measuredHeight.toFloat(), paint)
    }
}
