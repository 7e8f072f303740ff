package com.quadabex.magpie.ui.stream

import android.content.Context
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that pages up and down: touches are read with x and y swapped, and each page is moved
 * from the horizontal place the pager gives it to the vertical one before the given transformer runs.
 * Dragging can be switched off while a room loads.
 */
open class VerticalViewPager(context: Context) : ViewPager(context) {
    private var dragEnable = true

    init {
        overScrollMode = OVER_SCROLL_NEVER
        setPageTransformer(false, null)
    }

    fun setDragEnable(enable: Boolean) {
        dragEnable = enable
    }

    override fun setPageTransformer(reverseDrawingOrder: Boolean, transformer: PageTransformer?) {
        super.setPageTransformer(reverseDrawingOrder) { page, position ->
            page.translationX = page.width * -position
            page.translationY = page.height * position
            transformer?.transformPage(page, position)
        }
    }

    private fun swapXY(ev: MotionEvent): MotionEvent {
        ev.setLocation(ev.y / height * width, ev.x / width * height)
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!dragEnable) return false
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        swapXY(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = dragEnable && super.onTouchEvent(swapXY(ev))
}
