/*
 * Forwards each of the three ViewPager page-change callbacks, unchanged, to the MagicIndicator
 * method of the same name. The indicator therefore follows the scroll offset as well as the
 * settled page.
 */
package indicator

import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Hands a ViewPager's page events to a MagicIndicator, so swiping moves the selected tab.
 */
object ViewPagerIndicatorBinder {
    fun bind(indicator: MagicIndicator, viewPager: ViewPager) {
        // Adds a listener instead of replacing one, so binding one pager twice forwards every
        // event twice.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }
}
