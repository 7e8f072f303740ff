/*
 * A pager tab title with fixed normal and selected colours, 14dp text and 15dp side padding. It
 * switches between a bold typeface when selected and the default typeface when deselected.
 */
package com.quadabex.magpie.ui.noble

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import com.quadabex.magpie.ext.dpToPx
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class NobleTabView(context: Context) : ColorTransitionPagerTitleView(context) {

    init {
        setSelectedColor(0xFFFFEEAD.toInt())
        setNormalColor(0xFFACA78E.toInt())
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        setPadding(dpToPx(15), 0, dpToPx(15), 0)
    }

    override fun onDeselected(index: Int, count: Int) {
        super.onDeselected(index, count)
        typeface = Typeface.DEFAULT
    }

    override fun onSelected(index: Int, count: Int) {
        // The selected tab is shown in bold, and onDeselected restores the regular typeface.
        typeface = Typeface.DEFAULT_BOLD
    }
}
