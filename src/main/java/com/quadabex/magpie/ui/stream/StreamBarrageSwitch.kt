/*
 * A pill-shaped toggle drawn entirely in code: a rounded track with a small white rounded knob
 * carrying a label. setChecked changes state only when the value differs, then slides the knob and
 * recolours the track and label together. isChecked reports the current state.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat

class StreamBarrageSwitch : FrameLayout {
    /**
     * Starts unchecked, which matches the grey colours set at construction.
     */
    private var checked = false
    private val label = TextView(context).apply {
        text = "弹"
        background = createSolidRoundRect(13.dpToPx(), Color.WHITE)
        gravity = Gravity.CENTER
        setTextColor(0xFFA0A1AC.toInt())
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs, 0
    ) {

        background = createSolidRoundRect(24.dpToPx(), 0xFFD8D8D8.toInt())

        label.apply {
            // A 24dp knob inset 1dp from the top and left of the track.
            val lp = LayoutParams(24.dpToPx(), 24.dpToPx())
            lp.topMargin = 1.dpToPx()
            lp.leftMargin = 1.dpToPx()
            addView(this, lp)
        }
    }

    // Slides the knob to the right when checked, back to the left otherwise
    private fun animateToggle() {
        label.clearAnimation()
        label.animate()
            .setDuration(200)
            .translationX(if (checked) 18f.dpToPxFloat() else 0f)
            .start()
    }

    fun isChecked():Boolean = checked

    fun setChecked(isChecked:Boolean){
        // Setting the current value again skips the animation and the new background drawable.
        if(checked != isChecked){
            checked = isChecked
            animateToggle()
            background = createSolidRoundRect(24.dpToPx(), if (checked) 0xFFF109F3.toInt() else 0xFFD8D8D8.toInt())
            label.setTextColor(if (checked) 0xFFF109F3.toInt() else 0xFFA0A1AC.toInt())
        }
    }
}
