/*
 * Lets a scrollable child sit inside a ViewPager2 without the pager stealing its drags. On every
 * event seen by onInterceptTouchEvent, the host climbs its ancestors to find the nearest
 * ViewPager2 and reads its orientation. It then asks whether its own child can scroll along that
 * axis and toggles requestDisallowInterceptTouchEvent on its parent. The down point is stored in
 * downX/downY on ACTION_DOWN so that later moves are measured from it.
 */
package com.quadabex.magpie.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

open class NestedScrollableHost : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    /**
     * Normally the first child. If that child is a ViewGroup, its first direct ViewPager2 child is
     * used instead, so a wrapper layout around an inner pager still works.
     */
    private val child: View? get() = (if (childCount > 0) getChildAt(0) else null).let {
        val group = it as? ViewGroup
        if (group != null) {
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                if (child is ViewPager2) {
                    return child
                }
            }
        }
        it
    }

    private fun getParentViewPager(): ViewPager2? {
        var v = parent
        while (v != null && v !is ViewPager2) {
            v = v.parent
        }
        return v
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A positive delta (finger moving right or down) means content moves toward its start, so
        // we check direction -1; for example, delta 30 gives sign 1 and direction -1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleTouchEvent(ev: MotionEvent) {
        val parentViewPager = getParentViewPager()
        if (parentViewPager != null) {
            val orientation = parentViewPager.orientation
            // When the child cannot scroll either way, the intercept flag is left untouched and
            // the outer pager behaves as usual.
            if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
                return
            }
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    // Claims the gesture up front so the outer pager cannot intercept before the
                    // move direction is known.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = ev.x - downX
                    val dy = ev.y - downY
                    val isVpH = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                    // Movement along the pager's own axis counts half, which favours the child:
                    // with a horizontal pager and a slop of 8 px, dx 20 and dy 12 scale to 10 and
                    // 12.
                    val scaledDx = dx.absoluteValue * if (isVpH) .5f else 1f
                    val scaledDy = dy.absoluteValue * if (isVpH) 1f else .5f

                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        // True when the gesture runs across the pager's axis. That belongs to
                        // neither scroll decision, so the parent may intercept; otherwise the
                        // child keeps it only while it can still scroll that way.
                        if (isVpH == (scaledDy > scaledDx)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            if (canChildScroll(orientation, if (isVpH) dx else dy)) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleTouchEvent(ev)
        // Never consumes the gesture itself; only the parent's intercept permission is changed.
        return super.onInterceptTouchEvent(ev)
    }
}
