/*
 * Builds one selectable dub tile: a 38dp icon over a small name label, stacked vertically and
 * centred. The icon is an inner image view that owns a linear 0→1 animator, and it draws that
 * value as a white ring growing clockwise around the icon over the dub's duration. Callers drive
 * the ring only through startAnimation and stopAnimation, and the dub is stored as the view's tag
 * so a parent can read it back from the child.
 */
package com.quadabex.magpie.ui.stream.music

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.model.DataDub
import com.quadabex.magpie.util.ImageLoader2

class DubView(val dub: DataDub, context: Context) : LinearLayout(context) {
    /**
     * Semi-transparent white 10sp label showing the dub's name.
     */
    val nameView = TextView(context).apply {
        setTextColor(0x7fffffff)
        textSize = 10f
        text = dub.name
    }

    private inner class DubImageView(val durationMs: Long) : AppCompatImageView(this@DubView.context) {
        private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xffffffff.toInt()
            style = Paint.Style.STROKE
            strokeWidth = dpToPxFloat(2f)
            strokeCap = Paint.Cap.ROUND
        }
        /**
         * Linear, so the ring grows at a constant speed; on end, progress is reset to 0, which
         * clears the ring, and ValueAnimator.cancel also reports onAnimationEnd, so a stop clears
         * it too.
         */
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMs
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    progress = 0f
                    invalidate()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        /**
         * Current ring fraction from 0 to 1; declaring it after the animator works because the
         * listeners only fire once the animator is started.
         */
        var progress = 0f

        init {
            setScaleType(ImageView.ScaleType.FIT_XY)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // At 0 only the icon shows. The oval is inset by the stroke width on every side so the
            // stroke stays inside the view, and the arc starts at 270° (the top) and sweeps
            // clockwise, e.g. progress 0.25 draws 90° from the top round to the right.
            if (progress > 0) {
                val hw = ringPaint.strokeWidth
                canvas.drawArc(
                    hw,
                    hw,
                    measuredWidth.toFloat() - hw,
                    measuredHeight.toFloat() - hw,
                    270f,
                    progress * 360,
                    false,
                    ringPaint
                )
            }
        }
    }

    /**
     * dub.duration is multiplied by 1000 to give milliseconds, so a duration of 15 runs the ring
     * for 15000 ms.
     */
    private val imageView = DubImageView(dub.duration * 1000L)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(imageView, LayoutParams(dpToPx(38), dpToPx(38)))
        ImageLoader2.loadImage(context, imageView, dub.icon)

        addView(nameView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = dpToPx(8)
        })
        // DubsDialog casts this tag back to DataDub when a tile is tapped.
        tag = dub
    }

    fun stopAnimation() {
        // Only a running animator is cancelled; the cancel ends it with progress reset to 0.
        if (imageView.animator.isRunning) {
            imageView.animator.cancel()
        }
    }

    fun startAnimation() {
        imageView.animator.start()
    }
}
