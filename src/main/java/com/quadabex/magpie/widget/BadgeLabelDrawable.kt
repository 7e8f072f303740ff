/*
 * Paints a small rounded badge: a background in one solid colour or a horizontal gradient chosen
 * by type and value, an icon near the left edge, and optionally the absolute value as text in the
 * space right of the icon. The background paint is rebuilt by updateShader whenever value or the
 * bounds change. It needs a non-zero width, so bounds must be set before the colour takes effect,
 * and the intrinsic size simply mirrors those bounds. Each draw reloads the icon and recomputes
 * the text size and baseline before drawing the text.
 */
package com.quadabex.magpie.widget

import androidx.core.content.ContextCompat
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import kotlin.math.abs

/**
 * type selects the colours and the icon. draw throws UnsupportedOperationException unless type is
 * wealth, age_gender, accompany or intimate, although any other type still gets the default
 * colours.
 */
class BadgeLabelDrawable(val type: String) : Drawable() {
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        textSize = 9f.dpToPxFloat()
        textAlign = Paint.Align.CENTER
    }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Baseline for the label, written by getLabelText just before the drawText call in draw reads
     * it.
     */
    private var textY = 0f

    /**
     * Int.MIN_VALUE marks "no value", and draw skips the text while value holds it. Setting value
     * recolours the background and requests a redraw.
     */
    var value: Int = Int.MIN_VALUE
        set(value) {
            field = value
            updateShader()
            invalidateSelf()
        }

    /**
     * For age_gender, a positive level picks the male icon and its colour. The icon follows at the
     * next draw, but the background colour changes only after value or the bounds next change.
     */
    var badgeLevel: Int = 0

    private fun updateShader() {
        val width = this.bounds.width()
        // With zero width there is no span for a gradient yet; onBoundsChange calls back here once
        // bounds are set.
        if (width == 0) {
            return
        }
        val gradients = getGradientColors()
        // A single colour paints solid and clears any gradient left over from an earlier value.
        if (gradients.size == 1) {
            bgPaint.color = gradients[0]
            bgPaint.shader = null
        } else {
            // Null positions spread the colours evenly from x 0 to the full width, and CLAMP holds
            // the end colours past the ends.
            val shader =
                LinearGradient(
                    0f,
                    0f,
                    width.toFloat(),
                    0f,
                    gradients,
                    null,
                    Shader.TileMode.CLAMP
                )
            bgPaint.shader = shader
        }
    }

    private fun getGradientColors(): IntArray {
        return when (type) {
            "accompany" -> {
                BadgeLabelsView.getAccompanyColors(value)
            }
            "intimate" -> {
                BadgeLabelsView.getIntimateColors(value)
            }
            "age_gender" -> {
                if (badgeLevel > 0) intArrayOf(0xFF3C9CF4.toInt()) else intArrayOf(0xFFF95D8A.toInt())
            }
            else -> {
                BadgeLabelsView.getDefaultColors(value)
            }
        }
    }

    /**
     * Loads the icon for type at its dp size and returns it with a RectF whose left and top hold
     * the offset draw translates by; right and bottom stay zero.
     */
    private fun buildIcon(): Pair<Drawable, RectF> {
        val iconRect = RectF()
        val icon: Drawable = when (type) {
            "wealth" -> {
                val drawable =
                    loadIcon(R.drawable.ic_badge_wealth, 11.dpToPx(), 10.dpToPx())
                iconRect.left = 2f.dpToPxFloat()
                iconRect.top = 2f.dpToPxFloat()
                drawable
            }
            "age_gender" -> {
                val id =
                    if (badgeLevel > 0) R.drawable.ic_badge_gender_male else
                        R.drawable.ic_badge_gender_female
                val drawable = loadIcon(id, 10.dpToPx(), 12.dpToPx())
                iconRect.left = 2f.dpToPxFloat()
                iconRect.top = 1f.dpToPxFloat()
                drawable
            }
            "accompany" -> {
                val drawable = loadIcon(R.drawable.ic_badge_accompany, 12.dpToPx(), 12.dpToPx())
                iconRect.left = 1f.dpToPxFloat()
                iconRect.top = 1f.dpToPxFloat()
                drawable
            }
            "intimate" -> {
                val drawable = loadIcon(R.drawable.ic_badge_intimate, 12.dpToPx(), 12.dpToPx())
                iconRect.left = 1f.dpToPxFloat()
                iconRect.top = 1f.dpToPxFloat()
                drawable
            }
            else -> {
                throw UnsupportedOperationException("$type not supported")
            }
        }
        return Pair(icon, iconRect)
    }

    override fun draw(canvas: Canvas) {
        val round = 2f.dpToPxFloat()
        val rect = RectF(bounds)
        canvas.drawRoundRect(
            rect,
            round,
            round,
            bgPaint
        )
        val (drawable, rectF) = buildIcon()
        canvas.save()
        canvas.translate(rectF.left, rectF.top)
        drawable.draw(canvas)
        canvas.restore()
        // Align.CENTER centres the text between the icon's intrinsic width and the right edge, so
        // a 30px icon in a 100px badge gives x = 65. getLabelText is the first argument and is
        // evaluated first, so textY is already updated when it is read.
        if (value != Int.MIN_VALUE) {
            canvas.drawText(
                getLabelText(),
                (drawable.intrinsicWidth + bounds.width()) / 2f,
                textY,
                textPaint
            )
        }
    }

    private fun getLabelText(): String {
        // Accompany values of magnitude 100 or more show a fixed label in smaller normal-weight
        // text instead of the number. All other cases show abs(value) in bold at 9dp.
        return if (type == "accompany" && abs(value) >= 100) {
            textPaint.textSize = 6f.dpToPxFloat()
            textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            // Centres the glyph box vertically: half the height minus the midpoint of the top and
            // bottom metrics. Height 40, top -20 and bottom 6 give 20 + 10 - 3 = 27.
            textY = bounds.height() / 2f - textPaint.fontMetrics.top / 2f -
                    textPaint.fontMetrics.bottom / 2f
            "永恒"
        } else {
            textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            textPaint.textSize = 9f.dpToPxFloat()
            textY = bounds.height() / 2f - textPaint.fontMetrics.top / 2f -
                    textPaint.fontMetrics.bottom / 2f
            "${abs(value)}"
        }
    }

    /**
     * Uses the application context and fixes the bounds at the origin, so the canvas translation
     * in draw is what positions the icon.
     */
    private fun loadIcon(id: Int, iconWidth: Int, iconHeight: Int): Drawable {
        val drawable = ContextCompat.getDrawable(SmApplication.getAppContext(), id)!!
        drawable.setBounds(0, 0, iconWidth, iconHeight)
        return drawable
    }

    override fun getIntrinsicHeight(): Int {
        return bounds.height()
    }

    override fun getIntrinsicWidth(): Int {
        return bounds.width()
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * The gradient's end point depends on the width, so the shader is rebuilt on every bounds
     * change.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateShader()
    }
}
