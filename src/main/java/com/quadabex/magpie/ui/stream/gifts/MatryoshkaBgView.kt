/*
 * Draws a rectangular frame of small bitmaps around the view's edges and makes them pulse in waves
 * that spread from the middle of each side toward the corners. onSizeChanged fills four side lists
 * with sprites. Two endless animators rewrite the sprite alphas on each frame and invalidate, and
 * onDraw paints the sprites only while running is set. start turns the effect on and schedules
 * stop six seconds later, and stop, which detaching also calls, cancels the animators and blanks
 * the view.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.launchInActivityScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.math.pow

class MatryoshkaBgView @JvmOverloads constructor(context: Context) : View(context) {

    /**
     * Position is the bitmap's top-left corner in view pixels, and alpha runs from 0 to 1 as the
     * animators rewrite it.
     */
    class Sprite(val x: Int, val y: Int, var alpha: Float = 0f)

    /**
     * Gates onDraw, so the frame vanishes as soon as stop invalidates, even though the sprite
     * lists stay filled.
     */
    private var running = false

    /**
     * Holds the pending six-second auto-stop, which each start call replaces, so repeated starts
     * restart the countdown.
     */
    private var job: Job? = null

    private val bitmapSize = dpToPx(16)

    private val bitmap = run {
        val options = BitmapFactory.Options()
        options.outWidth = bitmapSize
        options.outHeight = bitmapSize
        BitmapFactory.decodeResource(resources, R.drawable.kf, options)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val leftSprites = mutableListOf<Sprite>()
    private val rightSprites = mutableListOf<Sprite>()
    private val topSprites = mutableListOf<Sprite>()
    private val bottomSprites = mutableListOf<Sprite>()

    /**
     * Holds the same Sprite objects as the four side lists, so alpha changes made through a side
     * list show up when onDraw walks this one.
     */
    private val allSprites = mutableListOf<Sprite>()

    private val paddingX = dpToPx(10)
    private val paddingY = dpToPx(22)

    private val columns = 9
    private val rows = 18

    /**
     * Sweeps 0 to 4 every two seconds, forever, and drives the left and right columns, while
     * topAnimator drives the top and bottom rows.
     */
    private val leftAnimator: ValueAnimator =
        ValueAnimator.ofFloat(0f, 4f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(::onLeftAnimationUpdate)
        }

    private val topAnimator: ValueAnimator =
        ValueAnimator.ofFloat(0f, 4f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(::onTopAnimationUpdate)
        }


    private fun onTopAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        topSprites.indices
            .forEach {
                // In a 9-sprite row, index 4 is the middle, giving distances 4,3,2,1,0,1,2,3,4.
                // bottomSprites is indexed the same way, so both lists must stay the same length.
                val distanceFromCenter = abs(it - (topSprites.size / 2))
                val alpha = topAlpha(distanceFromCenter, value)
                topSprites[it].alpha = alpha
                bottomSprites[it].alpha = alpha
            }
        invalidate()
    }

    private fun onLeftAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        leftSprites.indices
            .forEach {
                // With 16 side sprites the middle is index 8, so distances run from 8 at the first
                // sprite down to 0 and up to 7 at the last.
                val distanceFromCenter = abs(it - (leftSprites.size / 2))
                val alpha = leftAlpha(distanceFromCenter, value)
                leftSprites[it].alpha = alpha
                rightSprites[it].alpha = alpha
            }
        invalidate()
    }

    // Alpha peaks at 1 when the shifted value is 1 and fades to 0 towards 0 and 2.
    private fun topAlpha(distanceFromCenter: Int, value: Float): Float {
        // The extra 2 steps delay the rows behind the columns, so the middle top sprite peaks at
        // value 1.5 and the corner ones (distance 4) at 2.5.
        val x = value - (distanceFromCenter + 2) * 0.25f
        return if (x in 0f..2f) {
            1 - (abs(x - 1)).pow(3)
        } else {
            0f
        }
    }

    private fun leftAlpha(distanceFromCenter: Int, value: Float): Float {
        // The middle side sprite peaks at value 1 and the farthest (distance 8) at 3. For example,
        // at value 2 a sprite at distance 2 has x = 1.5 and alpha 1 - 0.125 = 0.875.
        val x = value - distanceFromCenter * 0.25f
        return if (x in 0f..2f) {
            1 - (abs(x - 1)).pow(3)
        } else {
            0f
        }
    }

    fun start() {
        running = true
        if (!leftAnimator.isStarted) leftAnimator.start()
        if (!topAnimator.isStarted) topAnimator.start()
        job?.cancel()
        // Stops the effect on its own after six seconds.
        job = getAppCompatActivity(this).launchInActivityScope {
            delay(6000)
            stop()
        }
    }

    fun stop() {
        running = false
        if (leftAnimator.isRunning) leftAnimator.cancel()
        if (topAnimator.isRunning) topAnimator.cancel()
        // Redraws so that onDraw, now seeing running false, leaves the view blank.
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    override fun onDraw(canvas: Canvas) {
        if (running) {
            for (sprite in allSprites) {
                // Converts the 0..1 alpha to Paint's 0..255 range, so 0.875 becomes 223.
                paint.alpha = (sprite.alpha * 255).toInt()
                canvas.drawBitmap(bitmap, sprite.x.toFloat(), sprite.y.toFloat(), paint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Rebuilds the frame from scratch on every size change, and with a zero width or height
        // the lists stay empty and nothing is drawn.
        leftSprites.clear()
        rightSprites.clear()
        topSprites.clear()
        bottomSprites.clear()
        allSprites.clear()

        if (w > 0 && h > 0) {
            // Sets the step between the nine top and bottom sprites so that column 8 ends near w -
            // paddingX. With w = 400, paddingX = 30 and bitmapSize = 48, it gives 292 / 8 = 36
            // after integer truncation.
            val dy = (w - paddingX * 2 - bitmapSize) / (columns - 1)
            val dx = (h - paddingY * 2 - bitmapSize) / (rows - 1)
            // Only slots 1 to 16 get side sprites, since slots 0 and 17 line up with the top and
            // bottom rows.
            repeat(rows - 2) { row ->
                val y = (dx * (row + 1))
                leftSprites.add(Sprite(paddingX, y + paddingY))
                rightSprites.add(Sprite(w - paddingX - bitmapSize, y + paddingY))
            }
            repeat(columns) { column ->
                val x = (dy * column)
                topSprites.add(Sprite(x + paddingX, paddingY))
                bottomSprites.add(Sprite(x + paddingX, h - paddingY - bitmapSize))
            }
        }
        allSprites.addAll(leftSprites + rightSprites + topSprites + bottomSprites)
    }
}
