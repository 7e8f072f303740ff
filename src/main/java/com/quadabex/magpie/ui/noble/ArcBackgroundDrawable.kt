/*
 * Fills its bounds with a solid shape whose top edge is an upward arc, with straight sides down to
 * the bottom. The fill color comes only from setColor, which also redraws.
 */
package com.quadabex.magpie.ui.noble

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable

import com.quadabex.magpie.ext.dpToPxFloat

class ArcBackgroundDrawable: ColorDrawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val path = Path()
    private val curveHeight = 32F.dpToPxFloat

    override fun draw(canvas: Canvas) {
        // The path is rebuilt on every draw so that it follows the current bounds.
        path.reset()
        path.moveTo(0F, curveHeight)
        // The control point sits at y=0, so the arc's peak is at half of curveHeight. For example,
        // with curveHeight 32px the middle of the edge lands at y=16.
        path.quadTo(bounds.width() / 2F, 0F, bounds.width().toFloat(), curveHeight)
        path.lineTo(bounds.width().toFloat(), bounds.height().toFloat())
        path.lineTo(0F, bounds.height().toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun getOpacity() = PixelFormat.OPAQUE


    override fun setColor(color: Int) {
        paint.color = color
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }
}
