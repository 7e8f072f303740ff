/*
 * Shows a short white label that swaps text with an animation by alternating between two stacked
 * TextViews. Only one of them is visible at a time. setText writes into the hidden view, animates
 * it in and animates the visible one out, so the two swap roles on each call. curText and
 * setCurrentText act on whichever view is visible, without animation.
 */
package com.quadabex.magpie.ui.club

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.R

class FixedTextSwitcher(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    /**
     * Property initializers run before init, so both views exist when init adds them.
     */
    private val primaryView: TextView = createTextView()
    private val secondaryView: TextView = createTextView()

    private val inAnimation: Animation
    private val outAnimation: Animation

    init {
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.switcherIn)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.switcher_out)

        primaryView.apply { addView(this) }
        secondaryView.apply { addView(this); setInvisible() }
    }

    private fun createTextView(): TextView {
        val tv = TextView(context)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
        tv.setTextColor(Color.WHITE)
        tv.gravity = Gravity.CENTER
        tv.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        return tv
    }

    val curText
        get() = if (primaryView.isVisible) primaryView.text else secondaryView.text

    /**
     * Changes the visible text in place, with no animation and no swap.
     */
    fun setCurrentText(text: String) {
        (if (primaryView.isVisible) primaryView else secondaryView).text = text
    }

    fun setText(text: String) {
        // Just after init the primary view is visible, so the first call brings the secondary view
        // in, the next brings the primary view back, and so on.
        val inView = if (secondaryView.isVisible) primaryView else secondaryView
        val outView = if (inView === primaryView) secondaryView else primaryView

        // Clearing stops an animation left over from a previous call, so rapid calls do not stack.
        inView.clearAnimation()
        inView.show()
        inView.text = text
        inView.startAnimation(inAnimation)

        outView.clearAnimation()
        // Marked invisible before its animation starts, so isVisible checks already treat it as
        // the outgoing view.
        outView.setInvisible()
        outView.startAnimation(outAnimation)
    }
}
