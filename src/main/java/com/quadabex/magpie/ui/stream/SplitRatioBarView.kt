/*
 * Draws a two-sided tally bar. A gradient background spans the full width, and a second gradient
 * fill covers leftWidth pixels from the left edge. The left count is drawn at the left and the
 * right count at the right. setCounts computes a target split and animates leftWidth toward it.
 * Hiding the view resets both counts and the split to half the screen width.
 */
package com.quadabex.magpie.ui.stream

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getScreenWidth

class SplitRatioBarView(context: Context) : View(context) {

    private val barPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        shader = LinearGradient(
            0f, 0f, dpToPxFloat(10f), 0f,
            0xFFFD2D55.toInt(), 0xFFFF3BE2.toInt(),
            Shader.TileMode.CLAMP
        )
    }

    private val textPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        textSize = dpToPxFloat(12f)
        textAlign = Paint.Align.LEFT
        color = 0xFFFFFFFF.toInt()
    }

    /**
     * This offset is added to a centre y to get the baseline that vertically centres the text:
     * half the font height minus the descent.
     */
    private val textOffset: Float =
        (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top) / 2 - textPaint.fontMetrics.bottom

    private var animator: ValueAnimator? = null
    private var leftCount = 0
    private var rightCount = 0

    var leftWidth: Int

    init {
        val screenWidth = getScreenWidth(context)
        leftWidth = screenWidth / 2
        background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(0xFF7DDEFE.toInt(), 0xFF606BFF.toInt())
        )
    }

    private val targetStepLength: Int
        get() {
            val wholeWidth = getScreenWidth(context) / 2
            return when {
                // The target is based on screen width, not view width. For example, with a 1080 px
                // screen and counts 3 and 1, the fill is 1080 × 0.75 = 810. Only left counts give
                // 1080, only right counts give 0, and both zero give half.
                leftCount > 0 && rightCount == 0 -> wholeWidth * 2
                leftCount == 0 && rightCount > 0 -> 0
                leftCount > 0 && rightCount > 0 -> (wholeWidth * 2 * (leftCount.toFloat() / (leftCount + rightCount))).toInt()
                else -> wholeWidth
            }
        }

    fun setCounts(left: Int, right: Int) {
        leftCount = left
        rightCount = right
        val lefWidth = targetStepLength
        // Cancelling first keeps two animators from writing leftWidth at once. The new one starts
        // from wherever the old one stopped.
        animator?.cancel()
        if (leftWidth != lefWidth) {
            animator = ValueAnimator.ofInt(leftWidth, lefWidth).apply {
                duration = 200
                interpolator = FastOutSlowInInterpolator()
                addUpdateListener {
                    leftWidth = it.animatedValue as Int
                    invalidate()
                }
            }
            animator?.start()
        } else {
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        barPaint.strokeWidth = measuredHeight.toFloat()
        canvas.save()
        // The shader gradient is only 10 dp wide. Scaling x by leftWidth/10 dp stretches the 10 dp
        // line, whose stroke is the full view height, and its gradient across the whole fill.
        canvas.scale(leftWidth / dpToPxFloat(10f), 1f)
        canvas.drawLine(
            0f,
            measuredHeight / 2f,
            dpToPxFloat(10f),
            measuredHeight / 2f,
            barPaint
        )
        canvas.restore()
        val centerY = (measuredHeight / 2) + textOffset
        textPaint.textAlign = Paint.Align.LEFT
        canvas.drawText(leftCount.toString(), dpToPxFloat(12f), centerY, textPaint)
        textPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText(rightCount.toString(), measuredWidth - dpToPxFloat(12f), centerY, textPaint)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == INVISIBLE || visibility == GONE) {
            leftCount = 0
            rightCount = 0
            leftWidth = getScreenWidth(context) / 2
            animator?.cancel()
        }
    }
}
