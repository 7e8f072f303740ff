/*
 * Shows a bottom sheet with two pages of guard lists for one live stream: all of the viewer's
 * guards, and the ones about to expire. newInstance stores the stream id and the starting page in
 * the arguments. onViewCreated reads them, builds a two-page pager of BMyGuardListFragment and
 * links it to the tabs. The page lists report their totals through onLevelChange, which rewrites
 * the tab titles with a count in parentheses.
 */
package com.quadabex.magpie.ui.stream.guard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.widget.PeekSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quadabex.magpie.R
import app.databinding.TabPagerBinding12 as FragmentBMyGuardBinding
import com.quadabex.magpie.ext.dpToPx

class BMyGuardTabFragment: PeekSheetDialogFragment(), GuardListener, TabLayout.OnTabSelectedListener {

    private val binding by viewBinding(FragmentBMyGuardBinding::bind)

    /**
     * The 500 dp height is converted to pixels for the current screen density.
     */
    override fun computePeekHeight(): Int = 500.dpToPx()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.w3, container, false)

    @SuppressLint("SetTextI18n")
    fun updateTabCount(tab: TabLayout.Tab, count: Int) {
        // The tab's position picks the label. A count of 0 or less falls back to the plain title,
        // so an emptied list loses its number. For example, tab 1 with count 4 shows the expiring
        // label followed by "(4)".
        if (tab.position == 0 && count > 0) {
            tab.text = "我的守护($count)"
        } else if (tab.position == 1 && count > 0) {
            tab.text = "即将到期($count)"
        } else {
            bindTabTitle(tab, tab.position)
        }
    }

    /**
     * getTabAt returns null until the mediator has created the tabs, so an early callback leaves
     * the titles unchanged.
     */
    override fun onLevelChange(myGuardCount: Int, expireCount: Int) {

        binding.tabLayout.getTabAt(0)?.let {
            updateTabCount(it, myGuardCount)
        }

        binding.tabLayout.getTabAt(1)?.let {
            updateTabCount(it, expireCount)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "liveId" throws here, so the sheet must be built through newInstance.
        val liveId: String = requireArguments().getString("liveId")!!

        val adapter = object: FragmentStateAdapter(this) {
            // Page 0 loads the full list. Page 1 passes the "expire" status, so it loads only
            // guards that are about to expire.
            override fun createFragment(position: Int) = if (position == 0) {
                BMyGuardListFragment.newInstance(liveId)
            } else {
                BMyGuardListFragment.newInstance(liveId, "expire")
            }

            override fun getItemCount() = 2
        }

        binding.viewPager.adapter = adapter

        // The mediator creates one tab per page and sets the plain titles. It needs the adapter
        // set first, because it reads the item count from it.
        TabLayoutMediator(binding.tabLayout, binding.viewPager,) { tab, position ->
            bindTabTitle(tab, position)
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(this)

        // getInt gives 0 when the key is absent. Passing false jumps straight to the page without
        // a scroll animation.
        val index = requireArguments().getInt("index")
        binding.viewPager.setCurrentItem(index, false)
    }

    companion object {

        fun newInstance(liveId: String, index: Int = 0) = BMyGuardTabFragment().apply {
            arguments = Bundle().apply {
                putString("liveId", liveId)
                putInt("index", index)
            }
        }

        /**
         * Every position other than 0 gets the expiring title.
         */
        private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
            tab.text = when(position) {
                0 -> "我的守护"
                else -> "即将到期"
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}
