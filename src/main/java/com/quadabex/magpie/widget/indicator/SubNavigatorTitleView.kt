/*
 * Builds one tab title as a FrameLayout holding a text view, a count badge and an optional
 * decoration image. The text is sized at the selected size, defaultTextSize × selectTextScale, and
 * shrunk by view scaling while unselected, so changing selection only changes scale, colour and
 * offsets and never the text size. onEnter and onLeave drive these changes by progress, and
 * onSelected and onDeselected toggle boldness when style is 1. setInitialSelected replays the end
 * state of a transition. The getContent* methods report the text's extents, which the indicator
 * uses for positioning.
 */
package com.quadabex.magpie.widget.indicator

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.invisible
import com.quadabex.magpie.ext.setInvisibleOrVisible
import com.quadabex.magpie.ext.setScaleUniform
import com.quadabex.magpie.ext.show
import kotlin.math.max

class SubNavigatorTitleView(
    ctx: Context,
    private var defaultTextSize: Float, // 字体大小
    private val selectTextScale: Float, // 字体缩放大小
    private val defaultTextColor: Int, // 字体颜色
    private val selectTextColor: Int, // 字体颜色
    private val minTextWidth: Int, // 标题最小宽度
    private val horizontalMargin: Int,
    private val style: Int, // 大于0时加粗，为1时仅选中项加粗
) : FrameLayout(ctx), TitleView {

    /**
     * With defaults 16 and 1.3 the text is laid out at 20.8 dp; an unselected scale of 1/1.3 shows
     * it at 16 dp.
     */
    val innerTextView = TextView(ctx).apply {
        setTextSize(
            TypedValue.COMPLEX_UNIT_DIP, defaultTextSize * selectTextScale
        )
        setTextColor(defaultTextColor)
        gravity = Gravity.CENTER_HORIZONTAL
        if (style > 0) {
            typeface = Typeface.DEFAULT_BOLD
        }
    }
    /**
     * A 16 dp pill with a fixed background colour, invisible until setBadge runs.
     */
    val badgeView = TextView(ctx).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        height = dpToPx(16)
        minWidth = dpToPx(16)
        setPadding(dpToPx(4), 0, dpToPx(4), 0)
        background = createSolidRoundRect( dpToPx(10), 0xFFF0304E.toInt())
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        invisible()
    }
    val decorationView = ImageView(ctx).apply {
        this.invisible()
    }

    init {
        addView(innerTextView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
            rightMargin = horizontalMargin
            leftMargin = horizontalMargin
        })

        addView(decorationView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        })
        // The badge and the decoration share the right-centre spot, both offset 9 dp upward while
        // unselected.
        decorationView.translationY =
            dpToPxFloat(-9f)

        addView(badgeView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        })
        badgeView.translationY =
            dpToPxFloat(-9f)
    }

    /**
     * Measured with the paint at the enlarged size, so this is the selected text width; the + 1
     * makes up for truncation by toInt.
     */
    private val textWidth: Int get() = innerTextView.paint.measureText(innerTextView.text.toString()).toInt() + 1

    override fun onDeselected(index: Int, totalCount: Int) {
        if (style == 1) {
            innerTextView.setTypeface(Typeface.DEFAULT)
        }
    }

    /**
     * leavePercent serves as progress toward selected. At 0 the scale is 1/selectTextScale and the
     * badge sits at −9 dp; at 1 the scale is 1 and the badge sits at −15 dp. When selectTextScale
     * is at most 1, neither scale nor offsets change.
     */
    override fun onEnter(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        if (selectTextScale > 1) {
            innerTextView.setScaleUniform(1f / selectTextScale + (1 - 1f / selectTextScale) * leavePercent)
            badgeView.translationY = dpToPxFloat(-9f) - (dpToPx(6)) * leavePercent
            decorationView.translationY = dpToPxFloat(-9f) - (dpToPx(6)) * leavePercent
        }
        if (selectTextColor != defaultTextColor) {
            innerTextView.setTextColor(
                ArgbEvaluatorCompat.getInstance().evaluate(leavePercent, defaultTextColor, selectTextColor) as Int
            )
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        if (style == 1) {
            innerTextView.setTypeface(Typeface.DEFAULT_BOLD)
        }
    }

    /**
     * This is the mirror of onEnter: enterPercent 1 gives scale 1/selectTextScale and moves the
     * badge back from −15 dp to −9 dp.
     */
    override fun onLeave(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        if (selectTextScale > 1) {
            innerTextView.setScaleUniform((1 - (1 - 1f / selectTextScale) * enterPercent))
            badgeView.translationY = dpToPxFloat(-15f) + (dpToPx(6)) * enterPercent
            decorationView.translationY = dpToPxFloat(-15f) + (dpToPx(6)) * enterPercent
        }
        if (selectTextColor != defaultTextColor) {
            innerTextView.setTextColor(
                ArgbEvaluatorCompat.getInstance().evaluate(enterPercent, selectTextColor, defaultTextColor) as Int
            )
        }
    }

    /**
     * The text is assumed to be vertically centred in this view, with its height taken from the
     * unscaled font metrics.
     */
    override fun getContentBottom(): Int {
        val textBounds = innerTextView.paint.fontMetrics
        val textHeight = textBounds.bottom - textBounds.top
        return (height / 2 + textHeight / 2).toInt()
    }

    override fun getContentLeft(): Int {
        // Content spans the text's measured width around the text view's centre rather than the
        // whole fixed-width text view.
        return innerTextView.left + (innerTextView.width / 2) - (textWidth / 2)
    }

    override fun getContentRight(): Int {
        return innerTextView.left + (innerTextView.width / 2) + (textWidth / 2)
    }

    override fun getContentTop(): Int {
        val textBounds = innerTextView.paint.fontMetrics
        val textHeight = textBounds.bottom - textBounds.top
        return (height / 2 - textHeight / 2).toInt()
    }

    override fun setBadge(badge: Int) {
        // Counts above 99 show as 99+, so 150 becomes "99+". Visibility depends only on whether
        // the count is zero.
        badgeView.text = if (badge > 99) "99+" else badge.toString()
        badgeView.setInvisibleOrVisible(badge == 0)
    }

    override fun setDecorationImage(resId: Int) {
        // The image is drawn at the badge's position, so both can overlap.
        decorationView.show()
        decorationView.setImageResource(resId)
    }

    override fun setInitialSelected(selected: Boolean) {
        if (selected) {
            // None of these methods read index or totalCount, so placeholder zeros are harmless
            // here.
            onEnter(0, 0, 1f, false)
            onSelected(0, 0)
        } else {
            onLeave(0, 0, 1f, false)
            onDeselected(0, 0)
        }
    }

    override fun setOnInnerClickListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }

    override fun setTitle(text: String) {
        innerTextView.text = text
        // The fixed width is the larger of the minimum and the selected-size text width. For
        // example, a minimum of 96 px and text measuring 60 px give a width of 96 px.
        innerTextView.width = max(minTextWidth, textWidth)
    }

    override val view: View get() = this
}
