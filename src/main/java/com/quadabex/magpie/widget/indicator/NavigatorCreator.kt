/*
 * Bundles two factory lambdas, one building a title view and one building the indicator, which
 * SubNavigator calls to fill its adapter. The companion's create captures one SubNavigatorUiParam
 * in both lambdas, so every view they build later reads the same styling values. The title lambda
 * also sets selection state, text and click forwarding before it returns the view.
 */
package com.quadabex.magpie.widget.indicator

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

/**
 * 小的指示器
 */
class NavigatorCreator<T : TitleView, I : IPagerIndicator>(
    val titleCreator: (Context, String, Boolean, () -> Unit) -> T,
    val indicatorCreator: (Context) -> I
) {
    companion object {
        /**
         * Title views are typed as SubNavigatorTitleView and the indicator as SliderIndicator, so
         * callers keep the concrete types.
         */
        fun create(
            uiParam: SubNavigatorUiParam,
        ): NavigatorCreator<SubNavigatorTitleView, SliderIndicator> {
            return NavigatorCreator(
                createTitleView(uiParam),
                createIndicator(uiParam),
            )
        }

        /**
         * Returns a factory rather than a view, so each call with a Context builds a fresh
         * indicator. A null corner radius falls back to half the bar height using integer
         * division: a 2 px bar gets radius 1, and a 3 px bar also gets 1.
         */
        private fun createIndicator(uiParam: SubNavigatorUiParam): (Context) -> SliderIndicator {
            return { ctx: Context ->
                SliderIndicator(
                    ctx,
                    uiParam.getIndicatorWidthValue(),
                    uiParam.getIndicatorHeightValue(),
                    uiParam.getIndicatorColorValue(),
                    uiParam.getIndicatorBottomMarginValue(),
                    uiParam.getIndicatorCornerRadiusValue() ?: (uiParam.getIndicatorHeightValue() / 2),
                    uiParam.getIndicatorModeValue()
                )
            }
        }

        private fun createTitleView(uiParam: SubNavigatorUiParam): (Context, String, Boolean, () -> Unit) -> SubNavigatorTitleView {
            // The indicator width is passed as the title's minimum text width, so a short title is
            // never narrower than a fixed-width bar under it.
            return { context: Context, titleItem: String, curSelected: Boolean, clickListener: () -> Unit ->
                SubNavigatorTitleView(
                    context,
                    defaultTextSize = uiParam.getDefaultTextSizeValue(),
                    selectTextScale = uiParam.getSelectTextScaleValue(),
                    defaultTextColor = uiParam.getDefaultTextColorValue(),
                    selectTextColor = uiParam.getSelectTextColorValue(),
                    minTextWidth = uiParam.getIndicatorWidthValue(),
                    horizontalMargin = uiParam.getExtraTabMarginValue(),
                    style = uiParam.getStyleValue()
                ).apply {
                    setInitialSelected(curSelected)
                    setTitle(titleItem)
                    // The view's own click is forwarded to the caller's lambda; SubNavigator binds
                    // that lambda to the title's index.
                    setOnInnerClickListener {
                        clickListener.invoke()
                    }
                }
            }
        }
    }
}
