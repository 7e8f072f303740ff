/*
 * Reports how far a WebView has been scrolled, as the visible bottom divided by the scaled content
 * height, and logs reaching the top or bottom.
 */
package com.quadabex.magpie.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import com.quadabex.magpie.util.LogUtils

import kotlin.math.abs

/**
 * 可监听滚动百分比的 WebView
 */
class ScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null
) : WebView(context, attrs) {
    var onScrollPercentListener:((Float)->Unit)?=null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // Scaled into view pixels; for example, height 1000, scrollY 500 and scaled content 3000
        // report 0.5, and 1.0 at the bottom.
        val contentH = contentHeight * scale
        val visibleBottom = (height + scrollY).toFloat()

        // Being within one pixel counts as the bottom, which absorbs float rounding.
        if (abs(contentH - visibleBottom) < 1) {
            LogUtils.logTag("ScrollWebView", "scroll bottom")
        } else if (scrollY == 0) {
            LogUtils.logTag("ScrollWebView", "scroll top")
        }

        onScrollPercentListener?.invoke(visibleBottom / contentH)
    }
}
