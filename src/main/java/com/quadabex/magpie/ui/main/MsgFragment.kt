/*
 * Builds the message tab page as a BaseTabFragment whose header holds a tab indicator on the left
 * and a rounded dark bar of action buttons on the right. The tab titles, and so the page count,
 * depend on UserMgr's review state: the "call" tab is left out while review4Call is true.
 */
package com.quadabex.magpie.ui.main

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.home.BaseTabFragment
import com.quadabex.magpie.widget.indicator.NavigatorCreator
import com.quadabex.magpie.widget.indicator.SubNavigatorUiParam

class MsgFragment : BaseTabFragment() {
    /**
     * With three titles the last index is 2; with the call tab hidden it is 1.
     */
    override fun getMaxPageIndex(): Int = getTitles().size - 1

    override fun createIndicatorAdapter() = NavigatorCreator.create(
        SubNavigatorUiParam(extraTabMargin = dpToPx(16))
    )

    override fun getTitles(): List<String> {
        // Reads the current review state at each call, so the title list can change between calls.
        val hideCallTab = UserMgr.inReviewState.value.review4Call
        return if (hideCallTab) listOf("pair", "conversation") else listOf("pair", "call", "conversation")
    }

    /**
     * Created once per fragment instance and reused, so addActionButtons fills the same bar that
     * onViewCreated placed in the header.
     */
    private val buttonContainer by lazy { LinearLayout(requireContext()).apply {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(0, 0, dpToPx(10), 0)
        background = createSolidRoundRect(dpToPx(14), 0x99000000.toInt()) // the filter's white words on a dark ground
    }}

    override fun addActionButtons(btns: List<View>) {
        // The bar is cleared first, so calling this again replaces the buttons instead of adding
        // more. Each button keeps its own size and gets a 10dp left gap.
        buttonContainer.removeAllViews()
        for (view in btns) {
            this.buttonContainer.addView(view, FrameLayout.LayoutParams(view.layoutParams).apply {
                leftMargin = dpToPx(10)
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getHeaderContainer().addView(getIndicator(), FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT).apply{
            gravity = Gravity.CENTER_VERTICAL
        })

        getHeaderContainer().addView(this.buttonContainer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply{
            gravity = Gravity.CENTER_VERTICAL or Gravity.END
        })

        // Lets the user switch between the message tabs by swiping.
        getViewPager().swipeEnable = true
    }
}
