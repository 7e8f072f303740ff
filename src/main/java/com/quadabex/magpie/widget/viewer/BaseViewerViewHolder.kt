/*
 * Base for the pager's view holders: each wraps its content view in a full-size frame and places
 * that view either at the item's own rectangle, using its size plus left and top margins, or
 * across the whole frame. applyLayout and animateIn take the item's top minus topOffset, and
 * resetLayout restores match-parent with zero margins. Subclasses supply bind, while onBind and
 * onRecycle do nothing here.
 */
package com.quadabex.magpie.widget.viewer

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewerViewHolder(
    val hostView: View,
    val topOffset: Int
) : RecyclerView.ViewHolder(
    // The content view is wrapped in a full-size frame so it can be positioned by margins
    FrameLayout(hostView.context).apply {
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
        addView(hostView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }
) {

    abstract fun bind(item: ViewerItem)

    open fun onBind(item: ViewerItem) {}

    open fun applyLayout(item: ViewerItem) {
        hostView.updateLayoutParams<FrameLayout.LayoutParams> {
            width = item.viewWidth
            height = item.viewHeight
            leftMargin = item.viewLeft
            // Item coordinates include the offset that the pager's top margin already adds. For
            // example, viewTop 300 with topOffset 80 gives a margin of 220.
            topMargin = item.viewTop - topOffset
        }
    }

    // Ignores the item and returns the view to filling the frame.
    open fun resetLayout(item: ViewerItem) {
        hostView.updateLayoutParams<FrameLayout.LayoutParams> {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.MATCH_PARENT
            leftMargin = 0
            topMargin = 0
        }
    }

    open fun onRecycle(item: ViewerItem) {}

    open fun animateIn(item: ViewerItem) {
        // Clears any translation or scale first so the view sits exactly on the item's rectangle.
        hostView.apply {
            translationX = 0f
            translationY = 0f
            scaleX = 1f
            scaleY = 1f
            updateLayoutParams<FrameLayout.LayoutParams> {
                width = item.viewWidth
                height = item.viewHeight
                leftMargin = item.viewLeft
                topMargin = item.viewTop - topOffset
            }
            // The fade to transparent takes only the last third of the duration. For example, a
            // duration of 300 gives a 200 delay and a 100 fade.
            animate()
                .setDuration(ViewerAnimations.duration() / 3)
                .setStartDelay(ViewerAnimations.duration() * 2 / 3)
                .alpha(0f)
                .start()
        }
    }
}
