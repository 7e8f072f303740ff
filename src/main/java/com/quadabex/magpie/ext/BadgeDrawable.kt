/*
 * Paints a count badge: a red rounded rectangle with the count in white, shown as "99+" from 100
 * up. Bounds are fixed at construction and right-aligned to the given x, so wider text grows
 * leftward while the right edge stays put.
 */
package com.quadabex.magpie.ext

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

class BadgeDrawable(count: Int, right: Int): Drawable() {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        textSize = 10f.dpToPxFloat()
        textAlign = Paint.Align.CENTER
    }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFF0304E.toInt()
        style = Paint.Style.FILL
    }

    private val text = (if (count < 100) count.toString() else "99+")

    init {
        // Width is the text width plus 6dp but never below 16dp; with a 16dp height and 8dp
        // corners, a short label becomes a 16dp circle.
        bounds = Rect(
            right - (textPaint.measureText(text) + 6.dpToPx()).toInt().coerceAtLeast(16.dpToPx()),
            0,
            right,
            16.dpToPx()
        )
    }
    
    /**
     * Must come after init, which sets bounds. It offsets the vertical middle by half the font's
     * top plus bottom so the glyphs sit centered.
     */
    private val textBaseline = bounds.height() / 2f - textPaint.fontMetrics.top / 2f - textPaint.fontMetrics.bottom / 2f
    
    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(RectF(bounds), 8f.dpToPxFloat(), 8f.dpToPxFloat(), backgroundPaint)
        canvas.drawText(text, bounds.centerX().toFloat(), textBaseline, textPaint)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
