/*
 * Measures a FrameLayout whose height follows its width through the ratio attribute, which
 * defaults to 1.
 */
package com.quadabex.magpie.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.quadabex.magpie.R

/**
 * 高度按比例缩放的 FrameLayout
 */
open class RatioFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Read once from XML attributes and fixed for the view's lifetime.
     */
    private val ratio: Float

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.RatioFrameLayout,
        ).run {
            ratio = getFloat(R.styleable.RatioFrameLayout_ratio, 1f)

            recycle()
        }
    }

    /**
     * For other ratios, a first pass settles the width, then a second pass forces the height to
     * width times ratio; for example, 300px wide at ratio 0.5 gives 150px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // With ratio 1 the width spec is reused as the height spec, so both sides get the same
        // constraint.
        if (ratio == 1f) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        } else {
            // 测量一遍
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            // 高度按新算法测量
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(
                    (measuredWidth * ratio).toInt(),
                    MeasureSpec.EXACTLY
                )
            )
        }
    }
}
