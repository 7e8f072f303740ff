/*
 * Draws a scratch card as a background bitmap under a front bitmap. Touch strokes erase the front
 * through mCanvas, which is bound to it, so the background shows through. setResult chooses the
 * images: 0 to 6 compose a prize front with an overlay picked by index, 7 and 8 start a fresh card
 * over one of two backgrounds, and 9 and 10 turn the front into that background. Both bitmaps are
 * rescaled whenever the view size changes. An active ScratchListener gates erasing and receives
 * start, progress and end events.
 */
package com.quadabex.magpie.ui.stream.lottery

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.quadabex.magpie.R

class ScratchView : View {
    /**
     * Bottom layer, drawn as is; scratch strokes never draw into it.
     */
    private lateinit var mBitmapBackground: Bitmap
    /**
     * Top layer; scratch strokes are painted into it through mCanvas.
     */
    private lateinit var mBitmapFront: Bitmap
    private lateinit var pathPaint: Paint
    private lateinit var mCanvas: Canvas
    private lateinit var path: Path
    /**
     * Card index, sent with each progress event and used by setResult to choose the overlay.
     */
    var index: Int = 0

    var onScratchListener: ScratchListener? = null

    constructor(context: Context?) : super(context) {
        initialize()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize()
    }

    /**
     * Uses separate x and y factors so the result fills exactly the target size. For example, 300
     * by 200 scaled to 600 by 400 gives factors of 2.0 and 2.0. The source is recycled, so callers
     * must replace their reference with the returned bitmap.
     */
    fun scaleBitmap(origin: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val height = origin.height
        val width = origin.width
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        val newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true)
        origin.recycle()
        return newBM
    }

    fun initialize() {
        pathPaint = Paint()
        // Alpha 0 matters: DST_IN keeps destination pixels scaled by the source alpha, so the
        // stroke area becomes fully transparent.
        pathPaint.alpha = 0
        pathPaint.style = Paint.Style.STROKE
        pathPaint.strokeWidth = 70f
        // Strokes drawn with this paint erase the front layer
        pathPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        pathPaint.strokeJoin = Paint.Join.ROUND
        pathPaint.strokeCap = Paint.Cap.ROUND

        path = Path()
        mBitmapBackground = BitmapFactory.decodeResource(resources, R.drawable.backgroundRes)
        mBitmapFront = BitmapFactory.decodeResource(resources, R.drawable.front_res)
        mCanvas = Canvas()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(mBitmapBackground, 0f, 0f, null)
        canvas.drawBitmap(mBitmapFront, 0f, 0f, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mBitmapBackground = scaleBitmap(mBitmapBackground, w, h)
        mBitmapFront = scaleBitmap(mBitmapFront, w, h)
        // Rebinding is needed because scaleBitmap returned a new front bitmap.
        mCanvas.setBitmap(mBitmapFront)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onScratchListener?.onScratchStart()
                path.reset()
                path.moveTo(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(event.x, event.y)
                if (onScratchListener?.isActive() == true) {
                    // Reports the card index, not a percentage.
                    onScratchListener?.onScratchProgress(index)
                }
            }
            MotionEvent.ACTION_UP -> {
                onScratchListener?.onScratchEnd()
            }
        }

        // Without a listener, or while it is inactive, touches are tracked but nothing is erased.
        if (onScratchListener?.isActive() == true) {
            // The whole path since the press is redrawn each time; erasing pixels that are already
            // clear changes nothing.
            mCanvas.drawPath(path, pathPaint)
            invalidate()
        }

        return true
    }

    fun setResult(result: Int) {
        // Values 0 to 6 are prize cards. Negative values and values above 10 only trigger a
        // redraw.
        if (result < 0 || result >= 7) {
            // 7 and 8 start a fresh, unscratched card over the default or the alternate
            // background.
            if (result == 7) {
                mBitmapBackground =
                    BitmapFactory.decodeResource(this@ScratchView.resources, R.drawable.backgroundRes)
                // Sizes come from measuredWidth and measuredHeight, so this relies on the view
                // having already been measured.
                mBitmapBackground = scaleBitmap(mBitmapBackground, this@ScratchView.measuredWidth, this@ScratchView.measuredHeight)

                mBitmapFront = BitmapFactory.decodeResource(this@ScratchView.resources, R.drawable.front_res)
                mBitmapFront = scaleBitmap(mBitmapFront, this@ScratchView.measuredWidth, this@ScratchView.measuredHeight)
                mCanvas.setBitmap(mBitmapFront)
            } else if (result == 8) {
                mBitmapBackground =
                    BitmapFactory.decodeResource(this@ScratchView.resources, R.drawable.alt_background_res)
                mBitmapBackground = scaleBitmap(mBitmapBackground, this@ScratchView.measuredWidth, this@ScratchView.measuredHeight)

                mBitmapFront = BitmapFactory.decodeResource(this@ScratchView.resources, R.drawable.front_res)
                mBitmapFront = scaleBitmap(mBitmapFront, this@ScratchView.measuredWidth, this@ScratchView.measuredHeight)
                mCanvas.setBitmap(mBitmapFront)
            } else if (result == 9) {
                mBitmapFront = BitmapFactory.decodeResource(this@ScratchView.resources, R.drawable.backgroundRes)
                mBitmapFront = scaleBitmap(mBitmapFront, this@ScratchView.measuredWidth, this@ScratchView.measuredHeight)
            } else if (result == 10) {
                mBitmapFront = BitmapFactory.decodeResource(this@ScratchView.resources, R.drawable.alt_background_res)
                mBitmapFront = scaleBitmap(mBitmapFront, this@ScratchView.measuredWidth, this@ScratchView.measuredHeight)
            }
        } else {
            val bitmap = BitmapFactory.decodeResource(this@ScratchView.resources,
                intArrayOf(
                    R.drawable.prize_res0, R.drawable.prize_res1, R.drawable.prize_res2,
                    R.drawable.prize_res3, R.drawable.prize_res4, R.drawable.prize_res5,
                    R.drawable.prize_res6
                )[result]
            )
            // The overlay is chosen by index, and there are six entries, so index must be 0 to 5
            // whenever a prize result is set.
            val overlay = BitmapFactory.decodeResource(this@ScratchView.resources,
                intArrayOf(
                    R.drawable.overlay_res0, R.drawable.overlay_res1, R.drawable.overlay_res2,
                    R.drawable.overlay_res3, R.drawable.overlay_res4, R.drawable.overlay_res5
                )[index]
            )

            val width = bitmap.width
            val height = bitmap.height

            val paint = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val tempCanvas = Canvas(paint)

            tempCanvas.drawBitmap(bitmap, 0F, 0F, null)
            // The overlay is placed in the middle third of the card
            tempCanvas.drawBitmap(
                overlay,
                Rect(
                    0, 0,
                    overlay.width, overlay.height
                ),
                Rect(
                    width / 3 + 1, height / 3 + 1,
                    width / 3 * 2 + 1, height / 3 * 2 + 1
                ), null
            )
            tempCanvas.save()
            tempCanvas.restore()
            // The source bitmaps are recycled once composed; only the composite is kept.
            bitmap.recycle()
            overlay.recycle()

            mBitmapFront = paint
            mBitmapFront = scaleBitmap(mBitmapFront, this@ScratchView.measuredWidth, this@ScratchView.measuredHeight)
            // Rebound so that later strokes erase the new prize front.
            mCanvas.setBitmap(mBitmapFront)
        }

        invalidate()
    }

    /**
     * Implemented by the owner; isActive decides whether touches erase the card and whether
     * progress is reported.
     */
    interface ScratchListener {
        fun onScratchStart()
        fun onScratchProgress(progress: Int)
        fun isActive(): Boolean
        fun onScratchEnd()
    }
}
