/*
 * Makes pull-to-refresh skip horizontal drags so that a pager inside can handle them. The down
 * point is stored, and any move that has gone at least as far horizontally as vertically is
 * refused for interception before SwipeRefreshLayout can see it.
 */
package com.quadabex.magpie.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class RefreshLayoutWithViewPager : SwipeRefreshLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var downX: Float = 0f
    private var downY: Float = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y

        when(ev.action) {
            MotionEvent.ACTION_DOWN -> {

                downX = ev.x
                downY = ev.y

            }
            MotionEvent.ACTION_MOVE -> {
                val xDiff = x - downX
                val yDiff = y - downY
                // Ties count as horizontal, so a move of dx 10 and dy -8, or no movement at all,
                // goes to the children.
                if (abs(xDiff) >= abs(yDiff)) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
