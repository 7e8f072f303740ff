/*
 * Shows a title strip over a ViewPager with two pages. The pages are the noble info fragment and
 * the noble rank fragment, named by TITLES. The SubNavigator moves the pager when a title is
 * tapped, and ViewPagerIndicatorBinder moves the indicator when the pager is swiped. start() adds
 * a new-task flag when it is called from a non-Activity context.
 */
package com.quadabex.magpie.ui.noble

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.widget.indicator.NavigatorCreator
import com.quadabex.magpie.widget.indicator.SubNavigator
import com.quadabex.magpie.widget.indicator.SubNavigatorUiParam
import indicator.ViewPagerIndicatorBinder
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Hosts the noble privileges page and the noble ranking page, one tab each.
 */
class NobleActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "贵族"
        val indicator = MagicIndicator(this)
        // The generated id lets FragmentPagerAdapter name and restore the page fragments.
        val viewPager = ViewPager(this).apply { id = View.generateViewId() }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(indicator, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(44)))
            addView(viewPager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // Only the visible page is resumed, so the hidden page does not run resume-time work.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Position 0 is the info page. Every other position is the rank page, and the count,
            // 2, comes from TITLES.
            override fun getItem(position: Int): Fragment = if (position == 0) NobleInfoFragment() else NobleRankFragment()
            override fun getCount(): Int = TITLES.size
        }
        // The 0 is the starting index, matching the pager's first page.
        indicator.setNavigator(SubNavigator(this, TITLES, 0, NavigatorCreator.create(SubNavigatorUiParam())) {
            viewPager.currentItem = it
        })
        ViewPagerIndicatorBinder.bind(indicator, viewPager)
    }

    companion object {
        /**
         * The order must match getItem: index 0 is privileges and index 1 is ranking.
         */
        val TITLES = listOf("贵族特权", "贵族排行")

        fun start(context: Context) {
            val intent = Intent(context, NobleActivity::class.java)
            // A non-Activity context (a deep link from the application) needs a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Called from an Activity, the screen opens in the caller's own task.
            context.startActivity(intent)
        }
    }
}
