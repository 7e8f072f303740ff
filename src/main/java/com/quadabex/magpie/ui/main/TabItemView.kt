/*
 * Builds one bottom-navigation tab as a centered label with the tab's normal and selected icons as
 * its top drawable and an optional caption. The init block sets the layout, then picks the icons
 * and caption from the tab value. Afterwards, setSelected changes the label's selected flag and
 * text color, and setBadgeCount passes a count on to the label.
 */
package com.quadabex.magpie.ui.main

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.quadabex.magpie.AppConfig
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createStateListDrawable
import com.quadabex.magpie.ext.drawOverlayWhenLaidOut
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getColor
import com.quadabex.magpie.ext.getDrawableCompat

class TabItemView(context: Context, val tab: TAB) : FrameLayout(context) {

    private val label = TextView(context)

    init {
        // Setup TextView
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
        label.gravity = Gravity.CENTER_HORIZONTAL
        label.setCompoundDrawablePadding(dpToPx(2))
        // The label keeps 10dp of padding left and right and 2dp above and below, and the 2dp
        // drawable padding separates the icon from the caption.
        label.setPadding(dpToPx(10), dpToPx(2), dpToPx(10), dpToPx(2))

        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        addView(label, params)

        // Map Tab state to resources
        val (normalIcon, selectedIcon, stringRes) = when (tab) {
            TAB.Feed -> Triple(R.drawable.ic_tab_feed_normal, R.drawable.ic_tab_feed_selected, R.string.tab_feed)
            TAB.Stream -> Triple(R.drawable.ic_tab_stream_normal, R.drawable.ic_tab_stream_selected, R.string.tab_stream)
            TAB.Message -> Triple(R.drawable.ic_tab_message_normal, R.drawable.ic_tab_message_selected, R.string.tab_message)
            TAB.Mine -> Triple(R.drawable.ic_tab_mine_normal, R.drawable.ic_tab_mine_selected, R.string.tab_mine)
            TAB.Home -> Triple(R.drawable.ic_tab_home_normal, R.drawable.ic_tab_home_selected, R.string.tab_home)
        }

        // When labels are turned off, the text stays empty and the tab shows only its icon.
        if (AppConfig.showTabLabels()) {
            label.text = context.getString(stringRes)
        }

        label.setCompoundDrawablesWithIntrinsicBounds(
            null,
            context.createStateListDrawable(
                context.getDrawableCompat(selectedIcon),
                context.getDrawableCompat(normalIcon)
            ),
            null,
            null
        )
    }

    fun setBadgeCount(count: Int) {
        label.drawOverlayWhenLaidOut(count)
    }

    /**
     * Selection is passed to the label rather than the frame, so the label's state-list icon and
     * its text color change together.
     */
    override fun setSelected(selected: Boolean) {
        label.isSelected = selected
        val color = if (selected) R.color.tab_text_selected else R.color.tab_text_normal
        label.setTextColor(getColor(context, color))
    }
}
