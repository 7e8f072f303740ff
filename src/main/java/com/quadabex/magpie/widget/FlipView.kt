package com.quadabex.magpie.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A badge card with two faces: the front shows a title over a description (a level), the back shows the value
 * behind it. playFlip turns the card to its back and, after a while, to its front again.
 */
class FlipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** What the badge stands for: "host" labels an untitled card as the host level. */
    var type: String = ""
        set(value) {
            field = value
            if (value == "host" && frontTvTitle.text.isEmpty()) frontTvTitle.text = "主播等级"
        }

    val frontTvTitle = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 11f
        gravity = Gravity.CENTER
    }
    val frontTvDesc = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 16f
        gravity = Gravity.CENTER
    }
    private val front = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(frontTvTitle)
        addView(frontTvDesc)
    }
    private val back = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 14f
        gravity = Gravity.CENTER
        visibility = GONE
    }

    var frontTitle: String?
        get() = frontTvTitle.text.toString()
        set(value) {
            frontTvTitle.text = value
        }

    var frontDesc: String?
        get() = frontTvDesc.text.toString()
        set(value) {
            frontTvDesc.text = value
        }

    init {
        addView(front, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(back, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The level goes on the front, the value on the back. */
    fun setLevelAndValue(level: Int, value: Int) {
        frontTvDesc.text = level.toString()
        back.text = value.toString()
    }

    fun playFlip() {
        if (back.text.isEmpty()) return
        turn(showBack = true) { postDelayed({ turn(showBack = false) {} }, 2000) }
    }

    private fun turn(showBack: Boolean, then: () -> Unit) {
        animate().rotationY(90f).setDuration(150).withEndAction {
            front.visibility = if (showBack) GONE else VISIBLE
            back.visibility = if (showBack) VISIBLE else GONE
            rotationY = -90f
            animate().rotationY(0f).setDuration(150).withEndAction(then).start()
        }.start()
    }
}
