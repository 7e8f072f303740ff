/*
 * Shows two family rule web pages in a tab pager. Each page is built by
 * LotteryRuleDialog.newInstance from the web scheme base in CopsMgr.copsConfig plus a fixed path.
 * The pages are DialogFragments, so a lifecycle callback on the activity's fragment manager turns
 * off dialog mode as each one is created. Their views then go into the pager instead of a separate
 * window.
 */
package com.quadabex.magpie.ui.family

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.quadabex.magpie.R
import app.databinding.RuleTabBinding as TabPagerBinding
import com.quadabex.magpie.storage.CopsMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.stream.lottery.LotteryRuleDialog

class FamilyRuleActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 绑定布局
        val binding: TabPagerBinding = DataBindingUtil.setContentView(
            this,
            R.layout.tab_pager
        )

        // Each page is a rule sheet shown in place, not as a dialog of its own.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // The callback is registered with recursive set to false, so it sees only fragments
            // added directly to supportFragmentManager, which is where the activity-owned
            // FragmentStateAdapter puts its pages. Setting showsDialog in onFragmentCreated
            // happens before the fragment builds its view.
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                (f as? DialogFragment)?.showsDialog = false
            }
        }, false)

        // Swiping is off, so pages change only when a tab is tapped and the mediator moves the
        // pager.
        binding.viewPager.isUserInputEnabled = false

        // 设置ViewPager适配器
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                // Position 0 loads the privilege page and position 1 the play rule page. The tab
                // titles below follow the same order.
                return if (position == 0) {
                    LotteryRuleDialog.newInstance("${CopsMgr.copsConfig?.getSchemeWeb()}/family/privilege")
                } else {
                    LotteryRuleDialog.newInstance("${CopsMgr.copsConfig?.getSchemeWeb()}/family/play_rule")
                }
            }
        }

        // 关联TabLayout
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = arrayOf("家族特权", "玩法规则")[position]
        }.attach()
    }
}
