/*
 * Shows up to five gift thumbnails, each with a count, in a row of fixed-size cells. All cells are
 * built once at construction. Each bindGifts call then only shows, hides and rebinds those same
 * cells, so no views are added or removed afterwards.
 */
package com.quadabex.magpie.ui.stream.trek

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.util.ImageLoader2

class TrekGiftRowView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * There are five cells, indices 0 to 4, so any gifts after the fifth are never shown.
     */
    val cells = (0..4).map {
        TrekGiftCellView()
    }

    init {
        for (view in cells) {
            addView(view, LayoutParams(36.dpToPx(), 44.dpToPx()))
        }
    }

    fun bindGifts(gifts: List<Gift>) {
        // Cells are filled from the end of the row backwards.
        for (index in cells.indices.reversed()) {
            val view = cells[index]
            // Gift 0 goes to the last cell. With two gifts, cells 4 and 3 get gifts 0 and 1, and
            // getOrNull returns null for cells 2 to 0, so those cells get setInvisible.
            val gift = gifts.getOrNull(cells.lastIndex - index)
            if (gift != null) {
                view.show()
                view.bindGift(gift)
            } else {
                view.setInvisible()
            }
        }
    }

    inner class TrekGiftCellView : FrameLayout(context) {
        val image = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }
        val countText = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
            setPadding(5.dpToPx(), 0, 5.dpToPx(), 0)
            gravity = Gravity.BOTTOM or Gravity.CENTER
            setTextColor(Color.BLACK)
            // This is placeholder text until bindGift replaces it.
            text = "xx"
        }
        init {
            addView(image, LayoutParams(30.dpToPx(), 30.dpToPx()).apply {
                leftMargin = 3.dpToPx()
            })
            // The 30 top margin puts the label just under the 30-high image, and 30 plus 14 fills
            // the 44-high cell the row gives each cell.
            addView(countText, LayoutParams(LayoutParams.MATCH_PARENT, 14.dpToPx()).apply {
                topMargin = 30.dpToPx()
            })
        }

        fun bindGift(gift: Gift) {
            ImageLoader2.loadImage(
                context, image, gift.thumb, ImageLoader2.smallThumbSize
            )
            // A null count is shown as x1.
            countText.text = "x${gift.count ?: 1}"
        }
    }
}
