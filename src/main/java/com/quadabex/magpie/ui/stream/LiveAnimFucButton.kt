/*
 * Image view that draws three animated white marks over the image when it is set to one of three
 * drawables: dots that pulse in alpha, or vertical bars that also pulse in height.
 * setImageResource records the id, cancels any running animators and restarts them only for those
 * drawables. The animator callbacks write into alphas and scales, and onDraw reads those arrays.
 * Animators are cancelled when the view is detached.
 */
package com.quadabex.magpie.ui.stream

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.makeramen.roundedimageview.RoundedImageView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPxFloat

/**
 * 直播间功能按钮
 */
class LiveAnimFucButton(context: Context) : RoundedImageView(context) {


    /**
     * 当前显示资源
     */
    var imageResId: Int = 0

    /**
     * 带动画的资源
     */
    private val animatedResIds = arrayOf(
        R.drawable.ic_live_func_dots,
        R.drawable.ic_live_func_bars_high,
        R.drawable.ic_live_func_bars_low
    )

    private var animators = arrayListOf<ValueAnimator>()
    /**
     * Per-mark values indexed 0 to 2, written by the animators and read in onDraw.
     */
    private val alphas = arrayOf(255, 255, 255)
    private val scales = arrayOf(1f, 1f, 1f)

    /**
     * The bar is centred on the origin, 2dp wide and 7dp tall, so a vertical scale shrinks it
     * toward its middle.
     */
    private val barRect = RectF(
        dpToPxFloat(-1f),
        dpToPxFloat(-3.5f),
        dpToPxFloat(1f),
        dpToPxFloat(3.5f)
    )

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    /**
     * 启动动画
     */
    fun startAnimations() {
        for (i in 0 until 3) {
            ValueAnimator.ofInt(255, 200, 120, 255).apply {
                duration = 1200
                repeatCount = ValueAnimator.INFINITE
                // The three alpha pulses are staggered by 0, 400 and 800 ms.
                startDelay = 400L * i
                addUpdateListener {
                    alphas[i] = it.animatedValue as Int
                    // Neither the other alpha animators nor the scale animators invalidate the
                    // view, so every redraw comes from this callback.
                    if (i == 0) postInvalidate()
                }
                start()
            }.also { animators.add(it) }
            // Scale animators run only for the bar drawables, staggered by 0, 300 and 600 ms.
            if (imageResId == R.drawable.ic_live_func_bars_high || imageResId == R.drawable.ic_live_func_bars_low) {
                ValueAnimator.ofFloat(1f, 0.3f, 1f).apply {
                    duration = 1200
                    repeatCount = ValueAnimator.INFINITE
                    startDelay = 300L * i
                    addUpdateListener {
                        scales[i] = it.animatedValue as Float
                    }
                    start()
                }.also { animators.add(it) }
            }
        }
    }

    fun stopAnimations() {
        animators.forEach { it.cancel() }
        // Clearing the list keeps a later start from holding cancelled animators.
        animators.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimations()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!animatedResIds.contains(imageResId)) return
        // 绘制动画
        for (i in 0 until 3) {
            dotPaint.alpha = alphas[i]
            canvas.save()
            if (imageResId == R.drawable.ic_live_func_dots) {
                // Dots are placed at x 22, 25 and 28 dp, with y at 24 dp.
                canvas.translate(dpToPxFloat(22f) + i * dpToPxFloat(3f), dpToPxFloat(24f))
                // 绘制点
                canvas.drawCircle(0f, 0f, dpToPxFloat(1f), dotPaint)
            } else {
                // Bars are placed at x 21, 24 and 27 dp, with y at 20 dp for the high drawable and
                // 24 dp otherwise.
                canvas.translate(dpToPxFloat(21f) + i * dpToPxFloat(3f), if (imageResId == R.drawable.ic_live_func_bars_high) dpToPxFloat(20f) else dpToPxFloat(24f))
                // 绘制竖条
                canvas.apply {  
                    // Scaling after the translate shrinks each bar about its own centre.
                    scale(1f, scales[i])
                    drawRoundRect(barRect, 10F, 10F, dotPaint)
                }
            }
            canvas.restore()
        }
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        imageResId = resId
        // Stopping before starting keeps repeated calls from stacking animators.
        stopAnimations()
        if (animatedResIds.contains(resId)) startAnimations()
    }
}
