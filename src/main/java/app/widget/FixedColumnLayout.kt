/*
 * Lays out children in a grid of preferColumnCount equal-width cells of fixed gridHeight, filling
 * each row left to right. onMeasure sets an exact height from the child count. onLayout measures
 * each child to its cell before placing it.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.quadabex.magpie.ext.dpToPx

class FixedColumnLayout(context: Context?, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    var preferColumnCount = 3
    var gridHeight = 100.dpToPx
    var rowSpacing = 5.dpToPx
    var columnSpacing = 5.dpToPx
    private fun layoutChild(child: View, left2: Int, top2: Int, right2: Int, bottom2: Int) {
        child.measure(
            MeasureSpec.makeMeasureSpec(right2 - left2, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(bottom2 - top2, MeasureSpec.EXACTLY)
        )

        child.layout(left2, top2, right2, bottom2)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // With width 320, no padding, columnSpacing 5 and 3 columns, each cell is (320 - 10) / 3 =
        // 103.
        val cellWidth =
            (right - left - paddingLeft - paddingRight - columnSpacing * (preferColumnCount - 1)) / preferColumnCount

        var curLeft = paddingLeft
        var curTop = paddingTop
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            layoutChild(view, curLeft, curTop, curLeft + cellWidth, curTop + gridHeight)
            //左边距
            curLeft += cellWidth + columnSpacing
            // The row wraps once the next left edge passes the content width minus one spacing.
            // With the numbers above, curLeft reaches 216 and then 324, and 324 > 315 starts a new
            // row.
            if (curLeft - paddingLeft > right - left - paddingLeft - paddingRight - columnSpacing) {
                curLeft = paddingLeft
                curTop += gridHeight + rowSpacing
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ceiling division: 7 children in 3 columns give 2 + 1 = 3 rows. Zero children give zero
        // rows, and coerceAtLeast keeps the spacing term from going negative.
        val rows =
            childCount / preferColumnCount + if (childCount % preferColumnCount == 0) 0 else 1
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                gridHeight * rows + (rows - 1).coerceAtLeast(0) * rowSpacing + paddingTop + paddingBottom,
                MeasureSpec.EXACTLY
            )
        )
    }
}
