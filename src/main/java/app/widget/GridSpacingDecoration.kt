/*
 * Sets item offsets for a GridLayoutManager list backed by a BaseQuickAdapter. Outer columns get
 * edgeSpacing and inner gaps get spacing, so cells come out near equal in width. Header, footer,
 * load-more and empty items get no offsets, and other adapters are left untouched.
 */
package app.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quadabex.magpie.ext.dpToPx

class GridSpacingDecoration(
    val spacing: Int = 8.dpToPx,
    val edgeSpacing: Int = spacing,
    val topSpacing: Int = 0,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val baseQuickAdapter = parent.adapter
        if (baseQuickAdapter == null || baseQuickAdapter !is BaseQuickAdapter<*, *>) {
            return
        }
        // The adapter position counts header rows, so it is shifted by headerLayoutCount below;
        // this makes the first real item column 0.
        val currentPosition =
            parent.getChildAdapterPosition(view)
        val itemViewType = baseQuickAdapter.getItemViewType(currentPosition)
        val headerLayoutCount = baseQuickAdapter.headerLayoutCount
        // 布局管理器
        val layoutManager = parent.layoutManager as GridLayoutManager?
        var spanCount = layoutManager!!.spanCount
        // 头部、尾部、加载更多、空布局不设置间隔
        if (itemViewType == BaseQuickAdapter.HEADER_VIEW
            || itemViewType == BaseQuickAdapter.FOOTER_VIEW
            || itemViewType == BaseQuickAdapter.LOAD_MORE_VIEW
            || itemViewType == BaseQuickAdapter.EMPTY_VIEW
        ) {
            return
        }
        //去掉头部等外部占位
        val childPosition = currentPosition - headerLayoutCount
        // 当前item在一行的位置
        val column = childPosition % spanCount
        //左右的间隔
        outRect.left = (column * spacing + edgeSpacing
                - column * (edgeSpacing * 2 + (spanCount - 1) * spacing) / spanCount)
        // With spanCount 3 and both spacings 8, columns 0, 1 and 2 get left/right offsets of 8/2,
        // 6/4 and 3/8. The outer edges get 8, and the inner gaps come to 8 and 7 after integer
        // division.
        outRect.right = ((column + 1) * 2 * edgeSpacing / spanCount - edgeSpacing
                + (spanCount - column - 1) * spacing / spanCount)
        //上下的间隔
        if (childPosition < spanCount) {
            //顶部
            outRect.top = topSpacing
        } else {
            // The first spanCount items count as the top row; this matches the grid only when
            // every item spans one column.
            outRect.top = spacing
        }
    }
}
