/*
 * Draws three rounded vertical bars that pulse in height as an inviting indicator, with the middle
 * bar in the active color. Each bar has its own endlessly repeating animator that goes 0.6 → 1 →
 * 0.6 over 1.2 s, each seeked a further 300 ms ahead, so the bars are out of phase. Every animator
 * writes its value into scales, and only the first one invalidates, so one redraw per frame covers
 * all three. The show property starts, resumes or pauses all animators, and attaching to or
 * detaching from a window toggles it.
 */
package com.quadabex.magpie.ui.stream.connect

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat

class ConnectInvitingWaveView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private val animators = (0..2).map {
        ValueAnimator.ofFloat(0.6f, 1f, 0.6f).apply {
            duration = 1200
            // Seeks bar 0, 1 and 2 ahead by 0, 300 and 600 ms.
            val dt = it * 300L
            currentPlayTime = dt
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                scales[it] = animation.animatedValue as Float
                if (it == 0) {
                    invalidate()
                }
            }
        }
    }

    private var _show = false

    var show
        get() = _show
        set(value) {
            _show = value
            animators.forEach { animator ->
                if (_show) {
                    // A started but paused animator is resumed, and a never-started one is
                    // started, so re-attaching continues rather than restarting.
                    if (animator.isStarted) {
                        animator.resume()
                    } else {
                        animator.start()
                    }
                } else {
                    animator.pause()
                }
            }
        }

    /**
     * Heights used before the first animation frame, one per bar.
     */
    private val scales = floatArrayOf(0.6f, 1f, 0.6f)

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        strokeWidth = 3f.dpToPxFloat()
        strokeCap = Paint.Cap.ROUND
    }

    private val activeColor = 0xfff109f3.toInt()
    private val inactiveColor = 0xffa0a1ac.toInt()

    private val barRect = RectF()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        show = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        show = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        scales.forEachIndexed { index, value ->
            paint.color = if (index == 1) activeColor else inactiveColor
            // Bars sit at 0–5, 14–19 and 28–33 dp, which exactly fills the 33 dp measured width.
            barRect.left = index * 14f.dpToPxFloat()
            // Centers the bar vertically: value 1 fills the full height, and value 0.6 leaves 20%
            // of the height empty above and below.
            barRect.top = (1 - value) * height / 2
            barRect.right = barRect.left + 5.dpToPx()
            barRect.bottom = height - barRect.top
            canvas.drawRoundRect(barRect, 1f.dpToPxFloat(), 1f.dpToPxFloat(), paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's measure specs and always takes 33×13 dp.
        setMeasuredDimension(33.dpToPx(), 13.dpToPx())
    }

}
