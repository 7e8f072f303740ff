/*
 * Hosts three paged guard lists and keeps a row of three tab views in step with the pager. Tab
 * clicks and page swipes both go through selectTab, which restyles the tabs and moves the pager,
 * and currentTab turns the second call of that round trip into a no-op.
 */
package com.quadabex.magpie.ui.stream.guard

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createGreenGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.ui.BaseActivity
import app.databinding.TabPagerBinding19 as TabPagerBinding

class MyGuardActivity : BaseActivity() {
    /**
     * Index of the styled tab, or -1 before the first selectTab call, so that selecting 0 in
     * onCreate is not skipped.
     */
    private var currentTab = -1
    private val binding by viewBinding(TabPagerBinding::bind)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_guard)
        title = "我的守护"
        binding.viewPager.adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = 3
                // The page position goes straight to the list fragment, so pages 0 to 2 line up
                // with the tab tags.
                override fun createFragment(position: Int): Fragment =
                    MyGuardListFragment.newInstance(position)
            }
        // Each tab view carries its page index as its tag.
        listOf(binding.firstTab, binding.secondTab, binding.thirdTab).forEachIndexed { index, it ->
            it.tag = index
            it.setOnClickListener(::onTabClick)
        }
        // Swipes reach selectTab here. A page change started by a click arrives with its index
        // already current and returns early.
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    selectTab(position)
                }
            }
        )
        selectTab(0)
    }

    private fun onTabClick(view: View) {
        val index = view.tag as Int
        selectTab(index)
    }

    /**
     * Example: clicking the third tab gives selectTab(2), and currentTab becomes 2. That tab gets
     * the green gradient and white text, the other two get the bordered round rect, and the pager
     * moves to 2. The pager's onPageSelected(2) then calls selectTab(2) again, which stops at the
     * equality check.
     */
    private fun selectTab(index: Int) {
        if (currentTab == index) {
            return
        }
        currentTab = index
        listOf(binding.firstTab, binding.secondTab, binding.thirdTab).forEach {
            if (it.tag == index) {
                it.background = createGreenGradient(20.dpToPx)
                it.setTextColor(Color.WHITE)
            } else {
                it.background = createSolidRoundRect(20.dpToPx, AppConfig.dimenBorder)
                it.setTextColor(AppConfig.dimenHuge)
            }
        }
        binding.viewPager.currentItem = index
    }
}
