/*
 * Draws three white round-capped vertical bars whose heights pulse between 40% and 100%. Three
 * endless animators write into the shared heights array, and only the first one triggers a redraw.
 * Setting show starts, resumes or pauses all of them.
 */
package com.quadabex.magpie.ui.stream.music

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat

/**
 * 播放中波浪状显示View
 */
class SongPlayingWaveView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private val heights = floatArrayOf(0.4F, 0.7F, 1F)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        strokeWidth = dpToPxFloat(2F)
        strokeCap = Paint.Cap.ROUND
    }

    private val animators = (0..2).map { pos ->
        ValueAnimator.ofFloat(0.4F, 1F, 0.4F).apply {
            duration = 1600L
            // Offsets each bar by a quarter of the 1600 ms cycle (0, 400, 800 ms), so the bars
            // move out of step.
            currentPlayTime = pos * 400L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                heights[pos] = it.animatedValue as Float
                // All animators update on the same frame, so one invalidate per frame is enough.
                if (pos == 0) {
                    invalidate()
                }
            }
        }
    }

    var show = false
        set(value) {
            field = value
            animators.forEach { if (field) (if (it.isStarted) it.resume() else it.start()) else it.pause() }
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (visibility == VISIBLE) {
            // Gap between bar centres: width 30 px with 6 px strokes gives (30 - 18) / 2 + 6 = 12,
            // so centres sit at 3, 15 and 27 px.
            val avg = (width - heights.size * paint.strokeWidth) / (heights.size - 1) + paint.strokeWidth
            // Bottoms sit half a stroke above the edge so the round caps stay inside; a
            // full-height bar stops 4 dp below the top.
            heights.forEachIndexed { i, height ->
                canvas.drawLine(
                    paint.strokeWidth / 2 + i * avg, this.height - height * (this.height - dpToPx(4)),
                    paint.strokeWidth / 2 + i * avg, this.height - paint.strokeWidth / 2, paint
                )
            }
        }
    }
}
