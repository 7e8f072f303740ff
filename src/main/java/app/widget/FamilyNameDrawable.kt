/*
 * Draws a text badge: a rounded rectangle filled with a horizontal two-color gradient, with white
 * text centered on top. The constructor measures the text, sets the bounds and builds the gradient
 * once. draw only reads those bounds, so bounds changed later keep the gradient width from
 * construction.
 */
package app.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat

/** 带渐变圆角背景的文字徽章。 */

class FamilyNameDrawable(val text: String) : Drawable() {
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        textSize = dpToPxFloat(10F) // 10dp
        textAlign = Paint.Align.CENTER
    }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    init {
        val padding = dpToPx(8)
        // Text width plus 8dp in total, so 4dp of padding on each side.
        val width = textPaint.measureText(text) + padding.toFloat()
        setBounds(0, 0, width.toInt(), dpToPx(14))
        backgroundPaint.shader = LinearGradient(
            0F, 0F, width, 0F, intArrayOf(
                Color.parseColor("#FF585A"), Color.parseColor("#F526A0")
            ), null, Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        // Centers the text vertically: the metric top is negative, so subtracting half of top plus
        // bottom moves the baseline until the glyphs' middle meets the bounds' middle.
        val textYOffset = bounds.height() / 2f - textPaint.fontMetrics.top / 2f - textPaint.fontMetrics.bottom / 2f
        canvas.drawRoundRect(RectF(bounds), dpToPxFloat(2F), dpToPxFloat(2F), backgroundPaint)
        canvas.drawText(text, bounds.width() / 2F, textYOffset, textPaint)
    }

    override fun setAlpha(alpha: Int) = Unit
    override fun setColorFilter(colorFilter: ColorFilter?) = Unit
    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
