/*
 * Each size change rebuilds the shader, and each draw fills one rounded rectangle with it.
 */
package app.gradient

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal gradient bar, drawn from the left edge only as far as clipWidth (in pixels).
 */
class ClipGradientView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var clipWidth = 0f
        set(value) {
            field = value
            invalidate()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient spans the whole width w, not clipWidth, so the colour at any x stays the
        // same however far the bar reaches.
        paint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, 0xFFFF4F9A.toInt(), 0xFFFF9A3D.toInt(), Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        // For example, with width 200 and clipWidth 300 the bar stops at 200; a radius of half the
        // height gives round ends.
        canvas.drawRoundRect(0f, 0f, clipWidth.coerceAtMost(width.toFloat()), height.toFloat(), radius, radius, paint)
    }
}
