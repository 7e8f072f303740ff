/*
 * Draws text centred both ways over a rounded rectangle filling the drawable's bounds, using one
 * paint for the background and one for the text. It reports itself as translucent, and setAlpha
 * and setColorFilter do nothing.
 */
package app.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.quadabex.magpie.ext.dpToPxFloat

class TextDrawable(
    val text: String,
    private val backgroundColor: Int,
    private val textColor: Int = Color.WHITE,
    private val textSize: Float = 10f.dpToPxFloat
) : Drawable() {

    // 1. 字体的画笔
    private val mTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        style = Paint.Style.FILL
        setTextSize(this@TextDrawable.textSize)
        textAlign = Paint.Align.CENTER
    }

    // 2. 背景的画笔
    private val mBackgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true //抗锯齿
        style = Paint.Style.FILL
        color = backgroundColor
    }

    /**
     * The baseline is the vertical centre minus the midpoint of fontMetrics top and bottom. With
     * top -12 and bottom 3, a centre of 20 gives 20 + 6 - 1.5 = 24.5, which centres the glyph box.
     */
    override fun draw(canvas: Canvas) {
        //文字基线
        val baseline: Float = bounds.exactCenterY() - mTextPaint.fontMetrics.top / 2 -
            mTextPaint.fontMetrics.bottom / 2
        //画背景
        val rectF = RectF(bounds)
        val radius = 2f.dpToPxFloat
        canvas.drawRoundRect(rectF, radius, radius, mBackgroundPaint)
        //画字
        canvas.drawText(text, bounds.exactCenterX(), baseline, mTextPaint)
    }

    override fun setAlpha(i: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
