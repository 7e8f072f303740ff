/*
 * Draws a rounded message background in one of three modes, chosen by setColors, setImage or
 * setPattern. The modes are a parsed solid colour or horizontal gradient, a resource drawable
 * stretched to the bounds, or a bitmap pattern. Each setter stores its inputs and calls
 * updatePaints, which builds the bounds-dependent paints and skips the work while the bounds are
 * empty. onBoundsChange reruns updatePaints, so a setter called before layout still takes effect
 * once bounds arrive. draw optionally paints an outer ring from gradientColors, then fills the
 * inner shape from the active mode: image first, then pattern, then colour.
 */
package com.quadabex.magpie.ui.stream

import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat as DrawableLoader
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat

class MsgBgDrawable : Drawable() {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val colorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var colors = intArrayOf()
    private var gradientColors = intArrayOf()
    private var imageDrawable: Drawable? = null
    private val patternPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private var patternDrawable: Drawable? = null
    private val inset = dpToPxFloat(1.5f)
    private var radius = dpToPxFloat(4f)
    private val rect = RectF()

    /**
     * borderColors fill the interior through colorPaint, while only the first list of bgColors
     * feeds the outer ring. If any string fails to parse, both arrays are reset to empty. The
     * result is no ring and the default translucent interior.
     */
    fun setColors(borderColors: List<String>?, bgColors: List<List<String>>?, radius: Float = dpToPxFloat(4f)) {
        // Clearing these makes the colour branch the one draw takes.
        imageDrawable = null
        patternDrawable = null
        try {
            colors = borderColors?.map { Color.parseColor(it) }?.toIntArray() ?: intArrayOf()
            gradientColors = bgColors?.firstOrNull()?.map { Color.parseColor(it) }?.toIntArray() ?: intArrayOf()
        } catch (e: Exception) {
            colors = intArrayOf()
            gradientColors = intArrayOf()
        }
        this.radius = radius
        updatePaints()
        invalidateSelf()
    }

    /**
     * Emptying both colour arrays removes the ring. An existing pattern is left set, but draw
     * checks the image first.
     */
    fun setImage(image: Int) {
        colors = intArrayOf()
        gradientColors = intArrayOf()
        imageDrawable = DrawableLoader.getDrawable(SmApplication.appContext(), image)
        updatePaints()
        invalidateSelf()
    }

    /**
     * A single gradient colour gives a solid ring in that colour. The 13dp radius stays until the
     * next setColors call. An earlier image still takes precedence over the pattern in draw.
     */
    fun setPattern() {
        radius = dpToPxFloat(13f)
        gradientColors = intArrayOf(0xffffeece.toInt())
        patternDrawable = DrawableLoader.getDrawable(SmApplication.appContext(), R.drawable.bg_msg_pattern)
        updatePaints()
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // rect starts as the full area. Without a ring it stays full-size, so the fill below
        // covers everything.
        rect.set(0f, 0f, bounds.right.toFloat(), bounds.bottom.toFloat())

        // Border ring: fill the full rect, then clear the inset area
        if (gradientColors.isNotEmpty()) {
            canvas.drawRoundRect(rect, radius, radius, fillPaint)
            // Shrinking by inset (1.5dp) on each side leaves a 1.5dp band of the fill that the
            // CLEAR paint does not erase. That band is the ring, and the fills below use this
            // smaller rect.
            rect.set(inset, inset, bounds.right - inset, bounds.bottom - inset)
            canvas.drawRoundRect(rect, radius, radius, clearPaint)
        }

        if (imageDrawable != null) {
            // Drawn at the bounds set in updatePaints. It is not clipped to the rounded corners.
            imageDrawable?.draw(canvas)
        } else if (patternDrawable != null) {
            canvas.drawRoundRect(rect, radius, radius, patternPaint)
        } else {
            canvas.drawRoundRect(rect, radius, radius, colorPaint)
        }
    }

    private fun updatePaints() {
        // A zero width or height, for example before layout, leaves every paint as it was.
        if (bounds.width() * bounds.height() == 0) {
            return
        }
        // Two or more colours make a left-to-right gradient with evenly spaced stops, because
        // positions is null. The opaque black base keeps the paint's alpha from dimming the
        // shader.
        if (gradientColors.size > 1) {
            fillPaint.apply {
                color = Color.BLACK
                shader = LinearGradient(0f, 0f, bounds.width().toFloat(), 0f, gradientColors, null, Shader.TileMode.CLAMP)
            }
        } else {
            fillPaint.apply {
                // An empty array gives 0, fully transparent, but draw skips the ring in that case
                // anyway.
                color = gradientColors.firstOrNull() ?: 0
                shader = null
            }
        }

        if (imageDrawable != null) {
            imageDrawable?.setBounds(0, 0, bounds.width(), bounds.height())
        } else if (patternDrawable != null) {
            // The cast requires the pattern resource to load as a BitmapDrawable.
            val bmp = (patternDrawable as BitmapDrawable).bitmap
            patternPaint.apply {
                // CLAMP repeats the bitmap's edge pixels beyond its scaled width instead of tiling
                // it.
                shader = BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }
            // The width keeps a 375:24 ratio to the height. For example, a 48dp-tall bubble gives
            // 375dp × 48 / 24 = 750dp. The integer division truncates.
            patternDrawable?.setBounds(0,0,dpToPx(375) * bounds.height() / dpToPx(24),bounds.height())
            // The shader draws the bitmap scaled to those bounds, so the pattern fits the height.
            patternPaint.shader.setLocalMatrix(Matrix().apply {
                setScale(patternDrawable!!.bounds.width().toFloat() / bmp.width, bounds.height().toFloat() / bmp.height)
            })
        } else {
            if (colors.size > 1) {
                colorPaint.apply {
                    // Opaque, as for fillPaint: an earlier translucent color would dim the gradient.
                    color = Color.BLACK
                    shader = LinearGradient(0f, 0f, bounds.width().toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
                }
            } else {
                colorPaint.apply {
                    // With no colours, the interior falls back to semi-transparent black.
                    color = colors.firstOrNull() ?: 0x7f000000
                    shader = null
                }
            }
        }
    }

    /**
     * Alpha and colour-filter requests are ignored, and drawing always uses the paints' own
     * colours.
     */
    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // The gradients and pattern scale depend on width and height, so they must be rebuilt for
        // each new size.
        updatePaints()
    }

    /**
     * Reported as translucent because the rounded corners, the cleared ring interior and the
     * default colour let content show through.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
