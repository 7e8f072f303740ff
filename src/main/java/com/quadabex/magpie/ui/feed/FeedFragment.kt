/*
 * Builds a tabbed feed screen on top of BaseTabFragment by supplying two tab titles, an indicator
 * navigator with custom spacing, and a horizontal row that holds action buttons. The row is
 * created lazily once per fragment instance and kept for its lifetime, so it can outlive the
 * fragment's view. addActionButtons refills that row, and onViewCreated places the indicator and
 * the row into the header container. Before the row is attached again, onViewCreated detaches it
 * from any earlier parent.
 */
package com.quadabex.magpie.ui.feed

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ui.home.BaseTabFragment
import com.quadabex.magpie.widget.indicator.NavigatorCreator
import com.quadabex.magpie.widget.indicator.SubNavigatorUiParam

class FeedFragment : BaseTabFragment() {

    /**
     * Created on first access and reused afterwards; requireContext throws if that first access
     * happens before the fragment is attached.
     */
    private val tabLayout by lazy { createTabLayout(this) }

    private fun createTabLayout(fragment: FeedFragment): LinearLayout {
        val tabLayout = LinearLayout(fragment.requireContext())
        tabLayout.gravity = Gravity.CENTER_VERTICAL
        tabLayout.setPadding(0, 0, dpToPx(10), 0)
        return tabLayout
    }

    override fun createIndicatorAdapter(): NavigatorCreator<*, *> {
        return NavigatorCreator.create(
            SubNavigatorUiParam(
                extraTabMargin = dpToPx(16), indicatorWidth = dpToPx(10)
            )
        )
    }

    override fun getTitles(): List<String> {
        return listOf("post_liked", "post_hot")
    }

    override fun addActionButtons(btns: List<View>) {
        // Clearing first makes repeated calls replace the buttons rather than append to them.
        tabLayout.removeAllViews()
        for (view in btns) {
            // Copies each view's existing width and height, so every view must already carry
            // layout params; only the 10dp left margin is added on top.
            val params =
                FrameLayout.LayoutParams(view.layoutParams)
            params.leftMargin = dpToPx(10)
            tabLayout.addView(view, params)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        run {
            val left = getHeaderContainer()
            val pos = FrameLayout.LayoutParams(
                WRAP_CONTENT,
                MATCH_PARENT
            )
            pos.gravity = Gravity.CENTER_VERTICAL
            left.addView(getIndicator(), pos)
        }

        run {
            val right = getHeaderContainer()
            val pos = FrameLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
            )
            pos.gravity = Gravity.CENTER_VERTICAL or Gravity.END

            (tabLayout.parent as? ViewGroup)?.removeView(tabLayout)
            right.addView(tabLayout, pos)
        }

        getViewPager().swipeEnable = true
    }


}
