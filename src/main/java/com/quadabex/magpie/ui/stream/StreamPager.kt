/*
 * A vertical pager shows one page per room and moves a single shared stream view into whichever
 * page settles. A scroll callback records the page index, and the page transformer detects when
 * that page reaches offset 0. It then reports the switch through switchRoomFunc, disables dragging
 * and reparents streamLayout into that page's frame.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.quadabex.magpie.ext.clipToRoundOutline
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.removeFromParent

/**
 * 单个viewPager足够了，每次从旁边移除一个，从另外一个放进来添加
 */
class StreamPager(
    context: Context,
    val streamLayout: FrameLayout,
    val roomSize: Int,
    val selectIndex: Int,
    val switchRoomFunc: (Int, Boolean) -> Unit) : VerticalViewPager(context) {

    inner class RoomPagerAdapter : PagerAdapter() {
        override fun getCount() = roomSize

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = FrameLayout(context)
            // The page index doubles as the view id, which the transformer matches against
            // currentPage.
            view.id = position
            view.clipToRoundOutline(dpToPx(8))
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    private var currentPage = 0
    private var lastSelectedPage = 0
    private var roomSwitched = false

    init {
        setAdapter(RoomPagerAdapter())
        setPageTransformer(false) { page, position ->
            (page as FrameLayout).also {
                // Fires once per newly settled page, because lastSelectedPage is updated before
                // the switch is reported.
                if (it.id == currentPage && position == 0.0f && currentPage != lastSelectedPage) {
                    lastSelectedPage = currentPage
                    // The flag is false only on the first report, which lets the callback tell the
                    // initial room from a later switch.
                    switchRoomFunc(currentPage, roomSwitched)
                    roomSwitched = true

                    // Nothing in this class turns dragging back on.
                    setDragEnable(false)
                    streamLayout.removeFromParent()
                    it.addView(streamLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
            }
        }

        setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Records the scroll position that the transformer compares against.
                currentPage = position
            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })

        setCurrentItem(selectIndex)
        // With -1 here, the first settled page always differs from lastSelectedPage, so the
        // initial room is reported even when selectIndex is 0.
        lastSelectedPage = -1
    }
}
