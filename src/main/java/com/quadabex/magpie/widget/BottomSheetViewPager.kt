package com.quadabex.magpie.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager for a bottom sheet. BottomSheetBehavior takes the first scrolling view it meets among
 * the children, so the page on screen (the child whose left edge is at scrollX) is reported as
 * child 0, and each page change lays the sheet out again to pick up that page's list.
 */
class BottomSheetViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                post { requestLayout() }
            }
        })
    }

    override fun getChildAt(index: Int): View? {
        val currentIndex = (0 until childCount).firstOrNull { super.getChildAt(it).left == scrollX }
            ?: return super.getChildAt(index)
        return super.getChildAt(
            when (index) {
                0 -> currentIndex
                currentIndex -> 0
                else -> index
            }
        )
    }
}
