/*
 * Draws a three-step guide overlay. It dims everything beneath it, cuts a highlight hole through
 * the dim layer, and moves a button to a different height for each step. A click anywhere on the
 * view advances curStep from 0 to 2. The curStep setter moves the button and updates it, and
 * onDraw picks the hole's shape from curStep. A click while on step 2 notifies dismissListener,
 * calls hideIfVisible and recycles the step bitmaps instead of advancing.
 */
package com.quadabex.magpie.ui.stream.trek

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createStrokedDrawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible

class TrekGuideView @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {
    private val paint: Paint
    private var stepOneImage : Bitmap? = null
    private var stepTwoImage : Bitmap? = null
    private var stepThreeImage : Bitmap? = null

    private val button = GuideButtonView()
    /**
     * The -1 initializer sets the field without running the setter. init later assigns 0, so the
     * setter's first run gets a real step.
     */
    var curStep: Int = -1
        set(value) {
            field = value
            updateButtonParams {
                topMargin = when (field) {
                    0 -> 375.dpToPx()
                    1 -> 240.dpToPx()
                    else -> 195.dpToPx()
                }
            }
            button.showStep(field)
        }
    val rect = RectF()

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
        setWillNotDraw(false)
        // This must come before curStep = 0. The setter casts button.layoutParams, which stays
        // null until addView gives the button default FrameLayout params.
        addView(button)
        curStep = 0
        setOnClickListener {
            if (curStep == 2) {
                dismissListener?.onDismiss()
                hideIfVisible()
                stepOneImage?.recycle()
                stepTwoImage?.recycle()
                stepThreeImage?.recycle()
                return@setOnClickListener
            }
            curStep++
        }
    }

    /**
     * Runs the caller's changes, then forces horizontal centering and assigns the params back to
     * the button, so that the new top margin triggers a relayout.
     */
    private fun updateButtonParams(update: LayoutParams.() -> Unit) {
        (button.layoutParams as LayoutParams).run {
            update()
            gravity = Gravity.CENTER_HORIZONTAL
            button.layoutParams = this
        }
    }

    inner class GuideButtonView : LinearLayout(context) {
        val image = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }
        val label = TextView(context).apply {
            setTextColor(0xFF73FEF8.toInt())
            textSize = 16f
            background = createStrokedDrawable(20.dpToPx(),
                0xFF73FEF8.toInt(),
                fillColor = 0x2E73FEF8
            )
            gravity = Gravity.CENTER
        }

        init {
            orientation = VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            addView(label, LayoutParams(94.dpToPx(), 34.dpToPx()).apply {
                topMargin = 14.dpToPx()
            })
        }

        fun showStep(step: Int) {
            // Step 2 is the last step, so its label text differs from the one used on steps 0 and
            // 1.
            label.text = if (step == 2) "知道了" else "下一步"
            image.setImageResource(
                when (step) {
                    0 -> R.drawable.guide_icon0
                    1 -> R.drawable.guide_icon1
                    else -> R.drawable.guide_icon2
                }
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Dim the whole view, then cut the highlighted area out with the DST_OUT paint.
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        // The fill goes into the buffer opened by saveLayer, so the DST_OUT bitmap erases only
        // this layer and not the views beneath. restoreToCount then draws the layer, holes
        // included, on top.
        canvas.drawColor(0xA0000000.toInt())
        if (curStep == 0) {
            stepOneImage = BitmapFactory.decodeResource(context.resources, R.drawable.guide_step1)
            val centerY = 290f.dpToPxFloat()
            // This local height is half the rect's height, chosen to keep the bitmap's aspect
            // ratio across a span of width minus 20. For example, a 500x250 bitmap over a 1000 px
            // span gives 250, so the rect is 1000 by 500 around centerY.
            val height = (width - 20f.dpToPxFloat()) * stepOneImage!!.height / (stepOneImage!!.width * 2)
            rect.set(10f.dpToPxFloat(), centerY - height, width - 10f.dpToPxFloat(), centerY + height)
            canvas.drawBitmap(stepOneImage!!, null, rect, paint)
        } else if (curStep == 1) {
            stepTwoImage = BitmapFactory.decodeResource(context.resources, R.drawable.guide_step2)
            val centerY = 400f.dpToPxFloat()
            val height = (width - 20f.dpToPxFloat()) * stepTwoImage!!.height / (stepTwoImage!!.width * 2)
            rect.set(10f.dpToPxFloat(), centerY - height, width - 10f.dpToPxFloat(), centerY + height)
            canvas.drawBitmap(stepTwoImage!!, null, rect, paint)
        } else {
            stepThreeImage = BitmapFactory.decodeResource(context.resources, R.drawable.guide_step3)
            // The last step uses a fixed 120-square box at a set position instead of a box sized
            // from the width.
            rect.set(30f.dpToPxFloat(), 90f.dpToPxFloat(), 150f.dpToPxFloat(), 210f.dpToPxFloat())
            canvas.drawBitmap(stepThreeImage!!, null, rect, paint)
        }
        canvas.restoreToCount(saveCount)
    }

    /**
     * This is invoked only from the click on step 2, just before the view hides itself.
     */
    var dismissListener : PopupWindow.OnDismissListener? = null
}
