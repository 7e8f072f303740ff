/*
 * Shows a tabbed pager of gift rank pages for the current month and the five months before it. The
 * oldest month is the first tab, and the pager opens on the current month. Each page's fragment
 * receives how many months back its tab is, while the tab label shows the calendar month number.
 */
package com.quadabex.magpie.ui.gift

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.quadabex.magpie.R
import app.databinding.ActivityTabsBinding as ActivityActiveGiftRankBinding
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.noble.NobleRuleActivity
import com.quadabex.magpie.util.StatusBarUtils
import java.util.ArrayList
import java.util.Calendar

class ActiveGiftRankActivity : BaseActivity() {
    private val binding by viewBinding(ActivityActiveGiftRankBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_active_gift_rank)

        binding.menuText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gift_wall_rule, 0, 0, 0)
        binding.menuText.setOnClickListener(::openGiftWallRule)
        StatusBarUtils.applyTranslucentWithOffset(this, 0, binding.titleBar)

        // 初始化月份列表
        val months = ArrayList<Int>()
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so one is added to get 1 to 12.
        months.add(calendar.get(Calendar.MONTH) + 1) // 当前月份
        // 向前补充五个月，最早的月份排在最前
        for (i in 0 until 5) {
            calendar.add(Calendar.MONTH, -1)
            // Inserting at index 0 keeps the oldest month first, and Calendar.add rolls back
            // across the year. In February, for example, the list becomes 9, 10, 11, 12, 1, 2.
            months.add(0, calendar.get(Calendar.MONTH) + 1)
        }

        // 设置Adapter
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = months.size
            override fun createFragment(position: Int): Fragment {
                // The tab position is reversed into a months-back offset: the last tab (position
                // 5) gets 0 and the first tab gets 5.
                return ActiveGiftRankFragment.newInstance(months.size - 1 - position)
            }
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = "${months[position]}月"
        }.attach()

        // Jumps without animation to the last tab, which is the current month.
        binding.viewPager.setCurrentItem(months.size - 1, false)
    }

    private fun openGiftWallRule(view: View) {
        NobleRuleActivity.start(this, "gift_wall_rank")
    }
}
