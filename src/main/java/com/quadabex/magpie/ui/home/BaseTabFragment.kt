/*
 * Builds a header row over a SwipeableViewPager of HomeTab pages and keeps the indicator, the
 * pager and the action buttons in step. onCreateView only creates the views. onViewCreated then
 * wires the SubNavigator titles, the pager adapter and the page listener, and shows the buttons of
 * page 0. Subclasses supply the tab types, the indicator style and the placement of the buttons.
 * Because the header views are set in onCreateView, a subclass can place them before calling
 * super.onViewCreated. The pages come from the lazily built tabs list, so each page keeps one
 * fragment instance for the life of this fragment.
 */
package com.quadabex.magpie.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.widget.SwipeableViewPager
import com.quadabex.magpie.createFilterView
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.Refreshable
import com.quadabex.magpie.widget.indicator.NavigatorCreator
import com.quadabex.magpie.widget.indicator.SubNavigator
import indicator.ViewPagerIndicatorBinder
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * A header (indicator at the start, action buttons at the end) over a pager of HomeTab pages,
 * one page for each type that getTitles returns.
 */
abstract class BaseTabFragment : DialogHostFragment(), Refreshable {

    /** Built once per instance, so the pages keep their fragments when the view is rebuilt. */
    val tabs by lazy { getTitles().map { HomeTab.create(requireContext(), it) } }

    /**
     * Empty FrameLayout that a subclass fills, typically with the indicator and its buttons. It is
     * set in onCreateView.
     */
    private lateinit var headerContainer: FrameLayout
    private lateinit var indicator: MagicIndicator
    private lateinit var viewPager: SwipeableViewPager

    /** The HomeTab types of the pages, in order. */
    abstract fun getTitles(): List<String>

    /**
     * Gives the title style that SubNavigator uses for each tab.
     */
    abstract fun createIndicatorAdapter(): NavigatorCreator<*, *>

    /** Puts the buttons of the selected page into the header. */
    abstract fun addActionButtons(btns: List<View>)

    /**
     * Sets the pager's offscreen limit. With three tabs it returns 2, so every page stays alive
     * once created.
     */
    open fun getMaxPageIndex(): Int = tabs.size - 1

    /** A filter button for the pages that have a filter. */
    open fun createActionButtons(type: String): List<View> = when (type) {
        // Only these three types get a filter button. Every other type gets no button from this
        // base method.
        HomeTab.TYPE_MATCH, HomeTab.TYPE_NEARBY, HomeTab.TYPE_CALL -> listOf(createFilterView())
        else -> emptyList()
    }

    /**
     * These getters throw until onCreateView has run, because the fields are lateinit.
     */
    fun getHeaderContainer() = headerContainer
    fun getIndicator() = indicator
    fun getViewPager() = viewPager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        headerContainer = FrameLayout(requireContext())
        indicator = MagicIndicator(requireContext())
        // The pager needs a real id because FragmentPagerAdapter uses it to name and find the page
        // fragments.
        viewPager = SwipeableViewPager(requireContext(), null).apply { id = View.generateViewId() }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(headerContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(44)))
            addView(viewPager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping a title moves the pager. The binder below moves the indicator when the pager is
        // swiped.
        val navigator = SubNavigator(requireContext(), tabs.map { it.title }, 0, createIndicatorAdapter()) {
            viewPager.currentItem = it
        }
        // Each HomeTab keeps its own title view, matched to it by index in tabs order.
        tabs.forEachIndexed { i, tab -> tab.indicator = navigator.titleViews[i] }
        indicator.setNavigator(navigator)
        // The coerceAtLeast(1) keeps the limit at 1 or more when there is only one tab, where
        // getMaxPageIndex gives 0.
        viewPager.offscreenPageLimit = getMaxPageIndex().coerceAtLeast(1)
        // With this behavior only the current page is resumed. A page such as PostListFragment
        // therefore gets its first resume, and so its first load, only when it is selected.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Returns the prebuilt fragment from tabs instead of a new one, so a rebuilt view
            // reuses the same page objects.
            override fun getItem(position: Int): Fragment = tabs[position].fragment
            override fun getCount(): Int = tabs.size
        }
        ViewPagerIndicatorBinder.bind(indicator, viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The buttons are rebuilt on every selection, because each page type may have a
                // different set.
                addActionButtons(createActionButtons(tabs[position].type))
            }
        })
        // onPageSelected does not fire for the starting page, so the buttons of page 0 are added
        // by hand.
        addActionButtons(createActionButtons(tabs[0].type))
    }

    /** Opens the filter of the selected page. */
    fun openFilter() {
        // Matches the types that createActionButtons gives a filter button. Any other type does
        // nothing.
        when (tabs[viewPager.currentItem].type) {
            HomeTab.TYPE_MATCH -> startActivity(Intent(requireContext(), MatchFilterActivity::class.java))
            HomeTab.TYPE_NEARBY -> NearbyFilterDialog().show(childFragmentManager, "filter")
            HomeTab.TYPE_CALL -> CallFilterDialog().show(childFragmentManager, "filter")
        }
    }

    override fun refresh() {
        val page = tabs[viewPager.currentItem].fragment
        // The isAdded check skips a page the pager has not attached yet. A page that is not
        // Refreshable is ignored.
        if (page.isAdded) (page as? Refreshable)?.refresh()
    }
}
