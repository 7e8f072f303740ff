/*
 * Shows one packet task option as a centered, vertical title-and-description pair whose look
 * follows the selected state. Setting task fills both texts from the enum. setSelected swaps the
 * text colors and the rounded background between an outlined accent style and a plain fill. Until
 * setSelected is called, this class sets no background or text colors, so the default text colors
 * show.
 */
package com.quadabex.magpie.ui.stream.packet

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.quadabex.magpie.ext.createSelectedStrokeDrawable
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx

class PacketTaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val tvTaskTitle = TextView(context).apply {

        textSize = 14f
    }
    val tvTaskDesc = TextView(context).apply {
        textSize = 11f
    }

    /**
     * The setter pushes title and description into the text views; null clears both.
     */
    var task: EnumPacketTask? = null
        set(value) {
            field = value
            tvTaskDesc.text = value?.desc
            tvTaskTitle.text = value?.title
        }

    init {
        orientation = VERTICAL

        gravity = Gravity.CENTER
        addView(tvTaskTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(tvTaskDesc, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
            // Leaves a 6 dp gap between title and description.
            it.topMargin = dpToPx(6)
        })
    }

    /**
     * Both states use the same 4 dp radius and fill color. Selection adds a stroke in the accent
     * color and recolors both texts to that accent. Otherwise the title goes white and the
     * description gray.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        tvTaskTitle.setTextColor(if (selected) 0xfff109f3.toInt() else Color.WHITE)
        tvTaskDesc.setTextColor(if (selected) 0xfff109f3.toInt() else 0xffa0a1ac.toInt())
        background = if (selected) {
            createSelectedStrokeDrawable(
                radius = dpToPx(4),
                strokeColor = 0xfff109f3.toInt(),
                color = 0xd023242d.toInt()
            )
        } else {
            createSolidRoundRect(dpToPx(4), 0xd023242d.toInt())
        }
    }
}
