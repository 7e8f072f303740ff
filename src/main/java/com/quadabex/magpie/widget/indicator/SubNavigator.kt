/*
 * Wraps a CommonNavigator around a fixed list of titles, using views from a NavigatorCreator. All
 * title views and the one indicator are built eagerly, and the adapter returns those same
 * instances. After the first layout a coroutine places the indicator under the initial tab, and
 * curIndex follows onPageSelected.
 */
package com.quadabex.magpie.widget.indicator

import android.content.Context
import com.quadabex.magpie.ext.awaitLayoutChange
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.launchInActivityScope
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class SubNavigator(
    context: Context,
    titles: List<String>,
    initialIndex: Int = 0,
    creator: NavigatorCreator<*, *>,
    onChange: (Int) -> Unit
) : net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(context) {

    /**
     * Each click lambda captures its own index, so onChange receives the tapped title's position.
     */
    val titleViews = titles.mapIndexed { index, title ->
        creator.titleCreator.invoke(context, title, index == initialIndex) {
            onChange(index)
        }
    }
    private val indicator = creator.indicatorCreator.invoke(context)
    /**
     * Starts at 0 and is set to initialIndex at the end of init.
     */
    var curIndex = 0

    init {
        reselectWhenLayout = false
        adapter = object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return titleViews[index]
            }
        }

        // Indicator positions depend on laid-out title views, so the code waits for a layout
        // change. A scroll call with offset 0 then puts the bar fully under the initial tab.
        this.getAppCompatActivity().launchInActivityScope({
            awaitLayoutChange(this@SubNavigator)
            indicator.onPageScrolled(initialIndex, 0f, 0)
        })
        curIndex = initialIndex
    }

    override fun onPageSelected(position: Int) {
        // The navigator's own handling runs first, then the tracked index is updated.
        super.onPageSelected(position)
        curIndex = position
    }

    fun setBadgeAt(index: Int, badge: Int) {
        // An index at or past the end of the list is ignored.
        if (titleViews.size <= index) {
            return
        }
        titleViews[index].setBadge(badge)
    }
}
