/*
 * Adds dividers between the items of a RecyclerView that uses a LinearLayoutManager, in either
 * orientation. getItemOffsets reserves dividerSize pixels before every item except adapter
 * position 0, and onDraw paints a rectangle into that gap, so the two methods must agree on which
 * items get a divider. Other layout managers get neither space nor drawing.
 */
package app.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.getColorCompat
import androidx.annotation.ColorInt

class ListDividerDecoration(
    val dividerSize: Int, val dividerInset: Int = 0,
    val endInset: Int = 0,
    @ColorInt val dividerColor: Int = SmApplication.getAppContext().getColorCompat(R.color.divider),
) : RecyclerView.ItemDecoration() {
    val dividerPaint = Paint().apply {
        isAntiAlias = true
        color = dividerColor
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val linearLayoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (linearLayoutManager.orientation == LinearLayoutManager.VERTICAL) {
            // Space goes before the item, so the last item needs no special case. A NO_POSITION
            // child (-1) also gets no space.
            outRect.top = if (position > 0) dividerSize else 0
        } else {
            outRect.left = if (position > 0) dividerSize else 0
        }
    }

    override fun onDraw(
        canvas: Canvas, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.onDraw(canvas, parent, state)
        // A color of 0 is fully transparent, so drawing is skipped, but the offsets are still
        // reserved.
        if (dividerColor == 0) return
        val linearLayoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (child.visibility == View.VISIBLE && position != 0) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                val left: Int
                val top: Int
                val right: Int
                val bottom: Int
                if (linearLayoutManager.orientation == LinearLayoutManager.VERTICAL) { // 垂直
                    // The divider ends at the child's top edge minus its top margin. For example,
                    // child top 100, margin 4 and size 2 give a rect from y 94 to 98.
                    bottom = child.top - params.topMargin
                    top = bottom - dividerSize
                    // dividerInset trims the start edge and endInset trims the end edge across the
                    // list. In horizontal mode the same insets trim top and bottom.
                    left = parent.paddingLeft + dividerInset
                    right = parent.width - parent.paddingRight - endInset
                } else { // 水平
                    top = parent.paddingTop + dividerInset
                    bottom = parent.height - parent.paddingBottom - endInset
                    right = child.left - params.leftMargin
                    left = right - dividerSize
                }
                canvas.drawRect(
                    left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), dividerPaint
                )
            }
        }
    }
}
