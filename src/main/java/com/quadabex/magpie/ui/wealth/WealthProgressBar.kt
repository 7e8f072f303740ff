/*
 * Draws a progress track with a filled segment and a bitmap thumb at a fixed 26dp height. Setting
 * progress triggers a redraw. onDraw maps the 0–100 value linearly onto the track between 17dp
 * insets, and the thumb image is decoded lazily on the first draw.
 */
package com.quadabex.magpie.ui.wealth

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat

class WealthProgressBar @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null)
    : View(ctx, attrs) {

    private val trackPaint: Paint
    private val thumbPaint: Paint
    private val thumbBitmap by lazy { createThumbBitmap() }

    var progress = 0
    set(value) {
        field = value
        invalidate()
    }

    init {
        trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.strokeWidth = 10f.dpToPxFloat
            it.strokeCap = Paint.Cap.ROUND
        }
        thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    override fun onDraw(canvas: Canvas) {
        // track
        trackPaint.color = 0x60FFFFFF
        // The track runs at y = 13dp, the vertical centre of the 26dp view.
        canvas.drawLine(17f.dpToPxFloat, 13f.dpToPxFloat, measuredWidth - 17f.dpToPxFloat, 13f.dpToPxFloat, trackPaint)

        // progress
        trackPaint.color = 0xFFFFDC9E.toInt()
        // For a view 234dp wide at progress 50, cx = 17 + 200 × 50 / 100 = 117dp. Progress is not
        // clamped, so values outside 0–100 draw past the track ends.
        val cx = 17f.dpToPxFloat + (measuredWidth - 34f.dpToPxFloat) * progress / 100
        canvas.drawLine(17f.dpToPxFloat, 13f.dpToPxFloat, cx, 13f.dpToPxFloat, trackPaint)

        // thumb
        canvas.drawBitmap(thumbBitmap, cx - 9f.dpToPxFloat, 0F, thumbPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width comes from the parent's spec, and height is always forced to 26dp.
        setMeasuredDimension(measuredWidth, 26.dpToPx)
    }

    private fun createThumbBitmap() =
        Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_wealth_thumb),
            26.dpToPx, 26.dpToPx, true)
}
