package com.quadabex.magpie.ui.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quadabex.magpie.AppConfig
import com.quadabex.magpie.createGroupView
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.widget.indicator.NavigatorCreator
import com.quadabex.magpie.widget.indicator.SubNavigatorUiParam

/**
 * The Home tab: match, nearby and newcomer pages, with the selected page's filter and the group
 * entry in the header.
 */
class HomeFragment : BaseTabFragment() {

    override fun getTitles(): List<String> =
        listOf(HomeTab.TYPE_MATCH, HomeTab.TYPE_NEARBY, HomeTab.TYPE_NEWER)

    override fun createIndicatorAdapter() = NavigatorCreator.create(
        SubNavigatorUiParam(extraTabMargin = dpToPx(12))
    )

    override fun createActionButtons(type: String): List<View> =
        if (AppConfig.homeChannelShowsGroups) super.createActionButtons(type) + createGroupView()
        else super.createActionButtons(type)

    private val buttonContainer by lazy { LinearLayout(requireContext()).apply {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(0, 0, dpToPx(10), 0)
        background = createSolidRoundRect(dpToPx(14), 0x99000000.toInt()) // the buttons' white words on a dark ground
    }}

    override fun addActionButtons(btns: List<View>) {
        buttonContainer.removeAllViews()
        for (view in btns) {
            buttonContainer.addView(view, FrameLayout.LayoutParams(view.layoutParams).apply {
                leftMargin = dpToPx(10)
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The titles take the width the buttons leave: on a narrow screen they scroll rather than run under the buttons.
        getHeaderContainer().addView(LinearLayout(requireContext()).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(getIndicator(), LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            addView(buttonContainer)
        })
        super.onViewCreated(view, savedInstanceState)
    }
}
