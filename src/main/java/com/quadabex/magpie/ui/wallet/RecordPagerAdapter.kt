/*
 * Serves exactly two fragments to a ViewPager. Position 0 returns first and any other position
 * returns second.
 */
package com.quadabex.magpie.ui.wallet

import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

// Behavior 1: only the current fragment is resumed
class RecordPagerAdapter(
    private val first: Fragment,
    private val second: Fragment,
    fm: FragmentManager) :
    FragmentPagerAdapter(fm, 1) {


    override fun getItem(position: Int): Fragment {
        return if (position == 0) first else second
    }

    override fun getCount(): Int = 2
}
