/*
 * Shows two HTML pages, passed in as strings through the fragment arguments, in a two-tab pager
 * with a custom tab indicator. newInstance stores both strings in a Bundle. onViewCreated reads
 * them back, wraps each in an HtmlFragment and hands the pair to a FragmentPagerAdapter on the
 * child fragment manager. Tab taps go through selectPage into the pager,
 * ViewPagerIndicatorBinder.bind is given both the indicator and the pager, and the back button
 * dismisses the panel.
 */
package com.quadabex.magpie.ui.stream.angel

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.databinding.TabPagerBinding10 as FragmentAngelRuleBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ui.family.HtmlFragment
import com.quadabex.magpie.widget.indicator.NavigatorCreator
import com.quadabex.magpie.widget.indicator.SubNavigator
import com.quadabex.magpie.widget.indicator.SubNavigatorUiParam
import indicator.ViewPagerIndicatorBinder

class AngelRuleFragment : AngelPanelSize() {

    companion object {
        const val ARG_RULE = "rule"
        const val ARG_INTRODUCE = "introduce"

        /**
         * Both strings go into the arguments Bundle, which the framework restores when the
         * fragment is recreated, so the pages can be rebuilt from them later.
         */
        fun newInstance(ruleHtml: String, introduceHtml: String): AngelRuleFragment {
            val fragment = AngelRuleFragment()
            val bundle = Bundle()
            bundle.putString(ARG_RULE, ruleHtml)
            bundle.putString(ARG_INTRODUCE, introduceHtml)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The delegate binds to the view returned from onCreateView, so binding is first used in
     * onViewCreated, after that view exists.
     */
    private val binding by viewBinding(FragmentAngelRuleBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_angel_rule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener(::onCloseClick)
        // The tab labels follow the same order as the page array built below, so a tab index
        // equals a page index, and onChange passes the tapped index to selectPage.
        binding.indicator.navigator = SubNavigator(
            requireContext(),
            arrayListOf("规则介绍", "药水介绍"),
            creator = NavigatorCreator.create(
                SubNavigatorUiParam(
                    defaultTextSize = 16f,
                    selectTextScale = 1.12f,
                    defaultTextColor = Color.parseColor("#FF675865"),
                    selectTextColor = Color.parseColor("#FFFFD7B3"),
                    indicatorColor = Color.parseColor("#FFFFD7B3"),
                    indicatorWidth = 12.dpToPx(),
                    indicatorHeight = 3.dpToPx(),
                    extraTabMargin = 12.dpToPx()
                )
            ),
            onChange = ::selectPage
        )
        // Each value was stored by newInstance, and the !! throws a NullPointerException if the
        // fragment was created without that key.
        val rule = requireArguments().getString(ARG_RULE)!!
        val introduce = requireArguments().getString(ARG_INTRODUCE)!!
        val list = arrayOf(
            HtmlFragment.newInstance(rule),
            HtmlFragment.newInstance(introduce),
        )
        // childFragmentManager is used because the HtmlFragments live inside this fragment, and
        // the adapter hands back these same instances rather than building new ones.
        binding.viewPager.adapter = RulePagerAdapter(list, childFragmentManager)
        ViewPagerIndicatorBinder.bind(binding.indicator, binding.viewPager)
    }

    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    private class RulePagerAdapter(
        private val pages: Array<HtmlFragment>,
        manager: FragmentManager
    ) : FragmentPagerAdapter(
        manager
    ) {
        override fun getCount(): Int = pages.size

        /**
         * Positions run 0 and 1 and index straight into the array, so the order of pages in the
         * array fixes which HTML each tab shows.
         */
        override fun getItem(position: Int): Fragment {
            return pages[position]
        }
    }

    /**
     * Receives the tab index from SubNavigator, and setting currentItem scrolls the pager to that
     * page.
     */
    private fun selectPage(position: Int) {
        binding.viewPager.currentItem = position
    }

}
