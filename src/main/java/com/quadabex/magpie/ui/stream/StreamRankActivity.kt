/*
 * Hosts a full-screen ranking screen whose pager holds one RankFragment for each Rank value, with
 * a RankTabLayout kept in step with it. The tab layout follows page scrolls as both page-change
 * listener and page transformer, and it moves the pager when a tab is tapped.
 */
package com.quadabex.magpie.ui.stream

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.RankPageBinding as ActivityStreamRankBinding
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.widget.RankTabLayout

class StreamRankActivity : BaseActivity() {

    /**
     * Binds lazily to the activity's content view, so binding must only be read after
     * setContentView below.
     */
    private val bindingDelegate: ViewBindingProperty<StreamRankActivity, ActivityStreamRankBinding> = viewBinding(ActivityStreamRankBinding::bind)
    private val binding: ActivityStreamRankBinding
        get() = bindingDelegate.getValue(this, ::binding)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stream_rank)
        setFullScreen(binding.frHeader)
        // With three evenly spaced stops, the gradient runs from black at the top, reaches the
        // second colour halfway down and holds it to the bottom.
        binding.rootLayout.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.BLACK, -9947462, -9947462)
        )
        // Behaviour 0 is the legacy FragmentPagerAdapter mode; each page position maps to the Rank
        // value with the same ordinal.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, 0) {
            override fun getItem(position: Int): Fragment {
                val fragment = RankFragment()
                val args = Bundle()
                fragment.arguments = args
                // The fragment receives its Rank through the "type" argument; positions follow
                // Rank.values() order, so reordering the enum reorders the pages.
                args.putSerializable("type", Rank.values()[position])
                return fragment
            }

            override fun getCount(): Int {
                return Rank.values().size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return getString(Rank.values()[position].title)
            }
        }
        binding.viewPager.addOnPageChangeListener(binding.tabLayout)
        binding.viewPager.setPageTransformer(false, binding.tabLayout)
        // Titles come from the same enum order as the pager, so tab i labels page i.
        binding.tabLayout.setData(Rank.values().map { getString(it.title) })
        binding.tabLayout.tabClickListener = (object : RankTabLayout.OnTabClickListener {
            override fun onTabClick(position: Int) {
                // Taps on the tab already selected are ignored; any other tap scrolls smoothly to
                // its page.
                if (binding.viewPager.currentItem != position) {
                    binding.viewPager.setCurrentItem(position, true)
                }
            }
        })
        binding.back.setOnClickListener {
            finish()
        }

    }
}
