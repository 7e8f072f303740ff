/*
 * Holds the styling that NavigatorCreator.create turns into title views and a sliding indicator.
 * Every field has a default, so callers pass only what differs. The default colours are read from
 * resources through SmApplication.instance whenever those arguments are omitted.
 */
package com.quadabex.magpie.widget.indicator

import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getColor

/**
 * indicatorWidth also sets the titles' minimum width. extraTabMargin pads both sides of the text.
 * Any indicatorMode other than 1 gives a fixed-width, centred bar.
 */
data class SubNavigatorUiParam(
    private val defaultTextSize: Float = 16f,
    private val selectTextScale: Float = 1.3f,
    private val defaultTextColor: Int = getColor(SmApplication.instance, R.color.sub_navigator_text),
    private val selectTextColor: Int = getColor(SmApplication.instance, R.color.sub_navigator_text_selected),
    private val indicatorColor: Int? = getColor(SmApplication.instance, R.color.sub_navigator_indicator), // 为null的话就是蓝色
    private val indicatorWidth: Int = dpToPx(32),
    private val indicatorHeight: Int = dpToPx(2),
    private val indicatorBottomMargin : Int = 0,
    private val extraTabMargin: Int = 0,
    private val style: Int = 0,
    private val indicatorCornerRadius: Int? = null, // null: half the indicator height
    private val indicatorMode: Int = 0, // 1: the indicator spans the selected title's text
) {
    /**
     * The fields are private, so these getters are the only way to read them; copy() still lets a
     * caller vary one value.
     */
    fun getDefaultTextSizeValue() = defaultTextSize
    fun getSelectTextScaleValue() = selectTextScale
    fun getDefaultTextColorValue() = defaultTextColor
    fun getSelectTextColorValue() = selectTextColor
    fun getIndicatorColorValue() = indicatorColor
    fun getIndicatorWidthValue() = indicatorWidth
    fun getIndicatorHeightValue() = indicatorHeight
    fun getIndicatorBottomMarginValue() = indicatorBottomMargin
    fun getExtraTabMarginValue() = extraTabMargin
    fun getStyleValue() = style
    fun getIndicatorCornerRadiusValue() = indicatorCornerRadius
    fun getIndicatorModeValue() = indicatorMode
}
