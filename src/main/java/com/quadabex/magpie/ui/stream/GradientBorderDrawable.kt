/*
 * Draws a three-layer gradient frame: a full-size rounded rectangle, a rounded rectangle inset by
 * one stroke width, and a square-cornered rectangle inset by two. Each layer is filled with its
 * own horizontal linear gradient. onBoundsChange rebuilds the three shaders from the current
 * width, so draw depends on bounds having been set first. Alpha and color filter calls have no
 * effect.
 */
package com.quadabex.magpie.ui.stream

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.quadabex.magpie.ext.dpToPxFloat

class GradientBorderDrawable() : Drawable() {
    /**
     * Thickness of each visible band: every layer is inset by this amount more than the one
     * outside it.
     */
    private val strokeWidth = 2f.dpToPxFloat()
    private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val middlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    /**
     * Applied only to the two outer layers; the innermost layer is always drawn with square
     * corners.
     */
    var cornerRadius = 4f.dpToPxFloat()

    override fun draw(canvas: Canvas) {
        // Coordinates start at 0,0 and end at bounds.right/bottom. With a 6 px stroke and 100x40
        // bounds, the outer layer spans 0..100, the middle 6..94 and the inner 12..88.
        canvas.drawRoundRect(
            0f,
            0f,
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            cornerRadius,
            cornerRadius,
            outerPaint
        )

        canvas.drawRoundRect(
            strokeWidth,
            strokeWidth,
            (bounds.right - strokeWidth),
            (bounds.bottom - strokeWidth),
            cornerRadius,
            cornerRadius,
            middlePaint
        )

        // Drawn last, so it covers the middle of the two rounded layers and leaves two bands
        // visible.
        canvas.drawRect(
            strokeWidth * 2,
            strokeWidth * 2,
            bounds.right - strokeWidth * 2,
            bounds.bottom - strokeWidth * 2,
            innerPaint
        )
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    public override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val width = bounds.width().toFloat()
        // Positions are null, so the four colors are spaced evenly across the full width.
        outerPaint.shader = LinearGradient(
            0f,
            0f,
            width,
            0f,
            intArrayOf(
                0xFFFCF46D.toInt(),
                0xFFFFB650.toInt(),
                0xFFFFF16F.toInt(),
                0xFFFEF486.toInt()
            ),
            null,
            Shader.TileMode.CLAMP
        )
        // CLAMP repeats the end colors outside the gradient's start and end x, so the whole inset
        // rectangle is filled.
        middlePaint.shader = LinearGradient(
            strokeWidth,
            0f,
            width - strokeWidth * 2,
            0f,
            intArrayOf(
                0xFFDF3A21.toInt(),
                0xFFF45613.toInt()
            ),
            null,
            Shader.TileMode.CLAMP
        )

        innerPaint.shader = LinearGradient(
            strokeWidth * 2,
            0f,
            width - strokeWidth * 4,
            0f,
            intArrayOf(
                0xFFA12516.toInt(),
                0xFFEB660D.toInt()
            ),
            null,
            Shader.TileMode.CLAMP
        )
    }
}
