/*
 * Adds a badge, a decoration image, a title and an inner click callback to the pager title
 * contract; view is the View that stands for the title.
 */
package com.quadabex.magpie.widget.indicator

import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

/**
 * 导航标题
 */
interface TitleView : IMeasurablePagerTitleView {
    fun setBadge(badge: Int)
    fun setDecorationImage(resId: Int)
    fun setInitialSelected(selected: Boolean)
    fun setOnInnerClickListener(listener: () -> Unit)
    fun setTitle(text: String)
    val view: View
}
