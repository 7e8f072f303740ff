/*
 * Presents income rankings as a dialog with three pages, day, month and total, each an
 * IncomeRankFragment for the same live id. buildViews inflates into the base dialog's container,
 * builds the pager adapter from an array of Rank values, links the tabs and the pager in both
 * directions and opens the requested page.
 */
package com.quadabex.magpie.ui.stream

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import app.databinding.RankBinding2 as RankBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ui.BasePresentDialog
import com.quadabex.magpie.widget.RankTabLayout

/**
 * 推流排行版弹框
 */
class StreamRankFragment : BasePresentDialog() {
    companion object StreamRankCompanion {
        const val KEY_LIVE_ID = "liveId"
        const val KEY_TYPE = "type"
        const val KEY_INDEX = "index"

        // 0=日榜，1=月榜，2=总榜
        fun newInstance(liveId: String, index: Int = 0): StreamRankFragment =
            StreamRankFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_LIVE_ID, liveId)
                    putInt(KEY_INDEX, index)
                }
            }
    }

    fun isFullScreen() = false

    override fun buildViews() {
        super.buildViews()
        val binding = DataBindingUtil.inflate<RankBinding>(
            layoutInflater,
            R.layout.fragment_stream_rank,
            container,
            true
        )
        // The array order fixes each page's position and title, and the position fields written
        // next are set on the shared Rank values to match that order.
        val l = arrayOf(Rank.DAY_IN, Rank.MONTH_IN, Rank.TOTAL_IN)
        Rank.DAY_IN.position = 0
        Rank.MONTH_IN.position = 1
        Rank.TOTAL_IN.position = 2
        binding.tabLayout.setData(l.asList().map { getString(it.title) })
        binding.viewPager.run {
            // childFragmentManager ties the pages to this dialog, and only the visible page is
            // resumed.
            adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                val liveId = requireArguments().getString(KEY_LIVE_ID, "")
                override fun getItem(position: Int): Fragment = IncomeRankFragment().apply {
                    arguments =
                        Bundle().apply {
                            putSerializable(KEY_TYPE, l[position])
                            putString(KEY_LIVE_ID, liveId)
                        }
                }

                override fun getCount(): Int = l.size

                override fun getPageTitle(position: Int): CharSequence? = getString(l[position].title)
            }

        }
        // The tab layout is both the page listener and the transformer, so it follows swipes while
        // they scroll.
        binding.viewPager.addOnPageChangeListener(binding.tabLayout)
        binding.viewPager.setPageTransformer(false, binding.tabLayout)
        binding.tabLayout.tabClickListener = RankTabClickListener(binding)
        // The fallback of 2 applies only when the key is absent; newInstance always writes it,
        // with 0 by default.
        val index = requireArguments().getInt(KEY_INDEX, 2)
        binding.viewPager.setCurrentItem(index, false)
    }

    class RankTabClickListener(private val binding: RankBinding) : RankTabLayout.OnTabClickListener {
        override fun onTabClick(position: Int) {
            // Only a tab other than the current page starts a smooth scroll.
            if (binding.viewPager.currentItem != position) {
                binding.viewPager.setCurrentItem(position, true)
            }
        }
    }
}
