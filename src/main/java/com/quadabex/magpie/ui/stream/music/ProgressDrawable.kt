/*
 * Draws a translucent white bar that fills its bounds from the left in proportion to progress,
 * leaving 2dp clear above and below.
 */
package com.quadabex.magpie.ui.stream.music

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.quadabex.magpie.ext.dpToPxFloat

class ProgressDrawable : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = 0x3AFFFFFF
    }

    var progress = 0f
        set(value) {
            // Each assignment redraws the drawable; e.g. progress 0.5 on 200px-wide bounds puts
            // the bar's right edge at 100px.
            field = value
            invalidateSelf()
        }

    public override fun draw(canvas: Canvas) {
        canvas.drawRect(
            0f,
            dpToPxFloat(2f),
            bounds.width() * progress,
            bounds.height() - dpToPxFloat(2f),
            paint
        )
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
