/*
 * Hands touches to ViewPager only while swipeEnable is true; otherwise it neither intercepts nor
 * consumes them. Swiping starts disabled.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    var swipeEnable = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (this.swipeEnable) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (this.swipeEnable) super.onTouchEvent(ev) else false
    }
}
