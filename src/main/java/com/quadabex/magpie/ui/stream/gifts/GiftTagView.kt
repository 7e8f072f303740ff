/*
 * Draws a gift category tab as one custom view: a centred label chosen from an Int tag, an
 * optional right-edge divider, an optional coupon image at the top, and an optional red dot beside
 * the label. Setting the tag changes the label and triggers a remeasure. setLightMode switches the
 * divider palette, and setSelected picks the text colour and clears the dot. onMeasure stores the
 * text width that onDraw uses to place the dot.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ui.gift.GiftsView
import kotlin.math.max

class GiftTagView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var withDot = false
        set(value) {
            field = value
            invalidate()
        }
    var withCoupon = false
        set(value) {
            field = value
            invalidate()
        }
    private var lightMode = false
    /**
     * Created on the first draw that needs the coupon, with bounds fixed at 37 by 15 dp.
     */
    private val couponDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_gift_coupon)!!.apply {
            setBounds(0, 0, dpToPx(37), dpToPx(15))
        }
    }
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x40ffffff
        style = Paint.Style.FILL
    }
    /**
     * Holds the measured text width, refreshed in onMeasure, which onDraw uses to position the
     * dot.
     */
    private var textWidth = 0f
    private var text: String = ""
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xfff0304e.toInt()
        style = Paint.Style.FILL
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textSize = dpToPxFloat(12f)
        textAlign = Paint.Align.CENTER
    }

    var withDivider = true
        set(value) {
            field = value
            invalidate()
        }

    private fun setText(value: String) {
        text = value
        // requestLayout is needed because the view's width follows the width of the text.
        requestLayout()
        invalidate()
    }

    fun isLightMode(): Boolean {
        return lightMode
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Subtracting the average of the font's top and bottom metrics from the centre puts the
        // text's visual middle on the view's vertical centre.
        canvas.drawText(
            text,
            width / 2f,
            height / 2f - textPaint.fontMetrics.top / 2f - textPaint.fontMetrics.bottom / 2f,
            textPaint
        )
        if (withDivider) {
            canvas.drawLine(
                width - dpToPxFloat(1f) / 2f,
                (height - dpToPx(12)) / 2f,
                width - dpToPxFloat(1f) / 2f,
                height / 2 + dpToPxFloat(6f),
                dividerPaint
            )
        }
        if (withCoupon) {
            canvas.save()
            canvas.translate((width - couponDrawable.intrinsicWidth) / 2f, 0f)
            couponDrawable.draw(canvas)
            canvas.restore()
        }
        // 如果需要在右上角绘制红点
        if (withDot) {
            // The dot sits 3dp past the right end of the centred text and 6dp above the vertical
            // centre.
            canvas.drawCircle(
                (width + textWidth) / 2f + dpToPx(3),
                (height - dpToPxFloat(12f)) / 2f,
                dpToPxFloat(3f),
                dotPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        textWidth = textPaint.measureText(text)
        // Width is the text width plus 16dp, but never below 64dp, and the height keeps the
        // parent's measurement. At 3px per dp, 100px of text gives max(148, 192) = 192px.
        setMeasuredDimension(max(textWidth.toInt() + dpToPx(16), dpToPx(64)), measuredHeight)
    }

    fun setLightMode(value: Boolean) {
        lightMode = value
        // Only the divider colour changes here. The text colour follows lightMode on the next
        // setSelected call, so the mode should be set first.
        dividerPaint.color = if (value) 0xffe3e0d6.toInt() else 0x40ffffff
        invalidate()
    }

    override fun setSelected(selected: Boolean) {
        if (lightMode)
            textPaint.color = if (selected) 0xff000000.toInt() else ContextCompat.getColor(context, R.color.text_gray)
        else
            textPaint.color = if (selected) 0xffffffff.toInt() else 0x7fffffff
        if (selected)
            // Selecting the tab clears its dot.
            withDot = false
        super.setSelected(selected)
    }

    override fun setTag(tag: Any?) {
        super.setTag(tag)
        setText(
            when (tag as Int) {
                GiftsView.TYPE_CLASSIC -> "经典"
                GiftsView.TYPE_LUCKY -> "宝箱"
                GiftsView.TYPE_NOBLE -> "特权"
                GiftsView.TYPE_FC -> "粉丝团"
                else -> "包裹"
            }
        )
    }
}
