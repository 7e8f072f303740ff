/*
 * Draws the tab indicator as a FrameLayout holding one child view pinned to the bottom, and moves
 * that child while the pager scrolls. The navigator first hands over tab positions through
 * onPositionDataProvide, and each onPageScrolled then interpolates between the current tab and the
 * next one. In mode 1 both the bar's x and its width follow the text extents of the tabs. In any
 * other mode the bar keeps a fixed width and stays centred under the whole tab.
 */
package com.quadabex.magpie.widget.indicator

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

/**
 * 滑动的条
 */
class SliderIndicator(
    context: Context, private val width: Int, private val height: Int, private val color: Int?, private val bottomMargin:Int,
    private val cornerRadius: Int = height / 2, private val mode: Int = 0
) : FrameLayout(context), IPagerIndicator {
    /**
     * A non-null color gives a solid rounded rectangle; null falls through to the gradient from
     * createBlueGradient.
     */
    private val indicatorView: View = View(context).also { view ->
        view.background = color?.let {
            createSolidRoundRect(cornerRadius, it)
        } ?: createBlueGradient(cornerRadius)
    }
    /**
     * Stays null until the navigator supplies positions; scroll callbacks before that do nothing,
     * and so does an empty list.
     */
    private var pageInfos: List<net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData>? = null
    /**
     * A linear interpolator returns its input, so the bar moves in proportion to positionOffset.
     */
    private val interpolator = LinearInterpolator()

    override fun onPositionDataProvide(pageInfos: List<net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData>?) {
        this.pageInfos = pageInfos
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        pageInfos?.takeIf { it.isNotEmpty() }?.let { infos ->
            val current = net.lucode.hackware.magicindicator.FragmentContainerHelper.getImitativePositionData(infos, position)
            // The helper, not a list lookup, is used here because position + 1 lies past the end
            // of the list on the last tab.
            val next = net.lucode.hackware.magicindicator.FragmentContainerHelper.getImitativePositionData(infos, position + 1)
            if (mode == 1) {
                // The width is changed on the existing layout params, and requestLayout below is
                // needed for the new width to take effect.
                indicatorView.layoutParams.width = current.contentWidth() + ((next.contentWidth() - current.contentWidth()) * positionOffset).toInt()
                indicatorView.x = current.mContentLeft + (next.mContentLeft - current.mContentLeft) * positionOffset
                indicatorView.requestLayout()
                return@let
            }
            // Centred example with a bar width of 32: a tab at left 0 and width 100 puts x at 34,
            // and a next tab at left 100 and width 120 puts it at 144, so offset 0.5 gives x = 89.
            // The halving uses integer division.
            val offset = (next.mLeft.toFloat() + (next.width() - width) / 2 - current.mLeft - (current.width() - width) / 2) * interpolator.getInterpolation(positionOffset)
            indicatorView.x = current.mLeft.toFloat() + (current.width() - width) / 2 + offset
        }
    }

    /**
     * The bar moves only through onPageScrolled, so these callbacks are left empty.
     */
    override fun onPageSelected(i: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    init {
        addView(indicatorView, LayoutParams(width, height).apply {
            gravity = Gravity.BOTTOM
            // The qualifier is needed because inside apply a bare bottomMargin refers to the
            // LayoutParams field and would assign that field to itself.
            bottomMargin = this@SliderIndicator.bottomMargin
        })
    }
}
