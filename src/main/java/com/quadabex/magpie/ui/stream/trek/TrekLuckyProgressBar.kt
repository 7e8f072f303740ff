/*
 * Draws a horizontal track, a filled part that grows with progress, a start icon placed at the
 * minimum, and an end icon at the right edge. The setters only store values and call invalidate.
 * onDraw works out every position from measuredWidth, and onMeasure fixes the height at 22.
 */
package com.quadabex.magpie.ui.stream.trek

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat

class TrekLuckyProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs, 0) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 8f.dpToPxFloat()
        strokeCap = Paint.Cap.ROUND
    }
    private var startStage = 0
    private var endStage = 0
    private val startIcons = arrayOf(
        context.getDrawable(R.drawable.start_icon0)!!,
        context.getDrawable(R.drawable.start_icon1)!!
    )
    private val endIcons = arrayOf(
        context.getDrawable(R.drawable.end_icon0)!!,
        context.getDrawable(R.drawable.end_icon1)!!
    )
    /**
     * Progress is measured on a scale from 0 to maxProgress. minProgress only decides where the
     * start icon sits.
     */
    private var minProgress = 1200
    private var maxProgress = 5200
    private var progress = 0

    fun setRange(min: Int, max: Int) {
        minProgress = min
        maxProgress = max
        invalidate()
    }

    fun setProgress(p: Int) {
        progress = p
        invalidate()
    }

    /**
     * Stages are indexes into the two-element icon arrays, so each must be 0 or 1. The end check
     * runs last, so it wins: with the default range, start 1 sets 1200 + 4000 * 0.3 = 2400, but
     * end 1 then sets 5200.
     */
    fun setStage(start: Int, end: Int) {
        endStage = end
        startStage = start
        if (startStage > 0) {
            progress = minProgress + ((maxProgress - minProgress) * 0.3f).toInt()
        }
        if (endStage > 0) {
            progress = maxProgress
        }
        invalidate()
    }

    init {
        (startIcons + endIcons).forEach {
            it.setBounds(0, 0, 22.dpToPx(), 22.dpToPx())
        }
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = 0xFF5200B5.toInt()
        canvas.drawLine(4f.dpToPxFloat(), 11f.dpToPxFloat(), measuredWidth - 4f.dpToPxFloat(), 11f.dpToPxFloat(), paint)
        if (progress > 0) {
            paint.color = 0xFFED1797.toInt()
            // The fill ends at 4 plus (width minus 8) times progress over maxProgress. For
            // example, with 400 px of usable width and progress 2600 of 5200, it ends 200 px past
            // the start.
            canvas.drawLine(4f.dpToPxFloat(), 11f.dpToPxFloat(), (measuredWidth - 8f.dpToPxFloat()) * progress / (maxProgress) + 4f.dpToPxFloat(),
                11f.dpToPxFloat(), paint)
        }
        canvas.save()
        // Subtracting half of the 22-wide icon centers the icon at the min/max fraction of the
        // width. The default range gives about 23 percent.
        canvas.translate(measuredWidth * (minProgress / maxProgress.toFloat()) - 11.dpToPx(), 0f)
        startIcons[startStage].draw(canvas)
        canvas.restore()
        canvas.save()
        canvas.translate(measuredWidth - 22f.dpToPxFloat(), 0f)
        endIcons[endStage].draw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, 22.dpToPx())
    }
}
