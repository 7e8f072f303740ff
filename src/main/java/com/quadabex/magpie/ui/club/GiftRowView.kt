/*
 * Draws a horizontal row of 36dp square gift tiles. Each tile shows a full-size icon with a bold
 * count badge at the bottom centre. The row starts with two tiles. bindGifts adds tiles until
 * there is one per gift and hides any tiles left over, so tiles are reused and never removed.
 * onMeasure pins the row's height to 36dp.
 */
package com.quadabex.magpie.ui.club

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataFCGift
import com.quadabex.magpie.util.ImageLoader2

class GiftRowView(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {

    /**
     * One tile; bind loads the gift's thumb into the icon and writes the gift's count into the
     * badge.
     */
    private class GiftItemView(context: Context) : FrameLayout(context) {
        val iconView: ImageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }
        val countView: TextView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            setBackground(createSolidRoundRect(6.dpToPx(), 0x79000000))
            setPadding(5.dpToPx(), 0, 5.dpToPx(), 0)
            gravity = Gravity.CENTER_VERTICAL
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(Color.WHITE)
        }

        fun bind(gift: DataFCGift) {
            ImageLoader2.loadImageWithOptions(context, iconView, gift.thumb, ImageLoader2.smallThumbSize)
            countView.text = "${gift.count}"
        }

        init {
            addView(iconView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ))
            // The badge is 12dp high and as wide as its text, and it sits over the icon because it
            // is added second.
            addView(countView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, 12.dpToPx()
            ).also { it.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM })
        }
    }

    /**
     * Two tiles exist up front; with fewer gifts, bindGifts hides the rest.
     */
    init {
        orientation = HORIZONTAL
        addView(createItemView())
        addView(createItemView())
    }

    private fun createItemView(): GiftItemView {
        // Every tile, the first included, gets a 10dp left margin.
        val width = 36.dpToPx()
        val height = 36.dpToPx()
        return GiftItemView(context).also {
            it.layoutParams = LayoutParams(width, height).also { lp ->
                lp.leftMargin = 10.dpToPx()
            }
        }
    }

    fun bindGifts(gifts: List<DataFCGift>) {
        // Add item views until there is one per gift; extra views are hidden below
        if (childCount < gifts.size) {
            // For example, 2 existing tiles and 5 gifts add 3 tiles.
            repeat(gifts.size - childCount) {
                addView(createItemView())
            }
        }
        // The cast holds because createItemView is the only source of children.
        for ((index, view) in children.withIndex()) {
            if (index < gifts.size) {
                view.show()
                (view as GiftItemView).bind(gifts[index])
            } else {
                // For example, binding 2 gifts after 5 hides tiles 2 to 4, which stay available
                // for a later, longer list.
                view.hideIfVisible()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the width from super but forces the height to 36dp, whatever the parent's height
        // spec.
        setMeasuredDimension(measuredWidth, 36.dpToPx())
    }
}
