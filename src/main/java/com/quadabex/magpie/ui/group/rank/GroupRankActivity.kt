/*
 * Shows a group's rankings as two swipeable tabs, one per key in TAB_KEYS, each backed by a
 * GroupRankFragment built for that key and for the group passed in the intent. start puts the
 * group into the "group" extra, and onCreate reads it back and hands it to the pager adapter. A
 * SubNavigator tab strip is kept in step with the pager both ways: tapping a title sets the
 * current page, and ViewPagerIndicatorBinder carries page changes back to the indicator.
 */
package com.quadabex.magpie.ui.group.rank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.MagicTabPagerBinding as ActivityGroupRankBinding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.widget.indicator.NavigatorCreator
import com.quadabex.magpie.widget.indicator.SubNavigator
import com.quadabex.magpie.widget.indicator.SubNavigatorUiParam
import indicator.ViewPagerIndicatorBinder

class GroupRankActivity : BaseActivity() {
    val binding by viewBinding(ActivityGroupRankBinding::bind)

    companion object {
        // The order here is the tab order, and the key at position i is passed to that tab's
        // fragment as its type.
        val TAB_KEYS = arrayOf(
            "week_rank",
            "total_rank"
        )

        // onCreate reads the "group" extra with !!, so the activity must be launched through this
        // method or with the same extra.
        fun start(context: Context, group: DataGroup) {
            context.startActivity(
                Intent(context, GroupRankActivity::class.java)
                    .putExtra("group", group)
            )
        }
    }

    inner class TabPagerAdapter(
        fm: FragmentManager, behavior: Int,
        var group: DataGroup
    ) : FragmentStatePagerAdapter(fm, behavior) {
        // Creates the rank fragment for the tab at this position
        override fun getItem(position: Int): Fragment {
            return GroupRankFragment.newInstance(TAB_KEYS[position], group)
        }

        override fun getCount(): Int {
            return TAB_KEYS.size
        }

        /**
         * Indexed by the same position as TAB_KEYS, so both arrays must keep the same length and
         * order.
         */
        val titles = arrayOf(
            "周榜",
            "总榜"
        )

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before binding is first read, because the binding is bound to the view set
        // here.
        setContentView(R.layout.activity_group_rank)
        setTitle("群榜单")
        val viewPager = binding.viewPager
        val args = intent
        val group = args.getParcelableExtra<DataGroup>("group")!!
        // behavior 1: only the current fragment is resumed
        viewPager.adapter = TabPagerAdapter(supportFragmentManager, 1, group)
        val indicator = binding.magicIndicator
        // These are listed in TAB_KEYS order so that position i means the same ranking in the
        // navigator and in the pager.
        val titles = listOf("周榜", "总榜")
        val navigatorAdapter = NavigatorCreator.create(
            SubNavigatorUiParam(
                defaultTextSize = 14F,
                selectTextScale = 1F,
                indicatorWidth = dpToPx(15),
                indicatorHeight = dpToPx(2),
                indicatorBottomMargin = dpToPx(40)
            )
        )
        val navigator = SubNavigator(this@GroupRankActivity,
            titles = titles,
            onChange = { position ->
                binding.viewPager.currentItem = position
            },
            creator = navigatorAdapter
        )
        indicator.setNavigator(navigator)
        ViewPagerIndicatorBinder.bind(indicator, viewPager)
    }
}
