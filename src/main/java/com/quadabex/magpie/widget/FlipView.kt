package com.quadabex.magpie.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A level badge of the user card with two faces: the front shows a title over a description (the
 * level), the back the value behind the level. `type` gives the front its title; playFlip turns
 * the badge over.
 */
class FlipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val frontTvTitle = TextView(context)
    val frontTvDesc = TextView(context)
    private val backTv = TextView(context)
    private val front = LinearLayout(context)

    init {
        listOf(frontTvTitle, frontTvDesc, backTv).forEach {
            it.setTextColor(Color.WHITE)
            it.gravity = Gravity.CENTER
        }
        front.orientation = LinearLayout.VERTICAL
        front.gravity = Gravity.CENTER
        front.addView(frontTvTitle)
        front.addView(frontTvDesc)
        addView(front)
        backTv.visibility = GONE
        addView(backTv)
    }

    /** "wealth", "host" or "intimate". */
    var type: String = ""
        set(value) {
            field = value
            frontTitle = when (value) {
                "wealth" -> "财富等级"
                "host" -> "主播等级"
                else -> "粉丝等级"
            }
        }

    var frontTitle: String?
        get() = frontTvTitle.text?.toString()
        set(value) {
            frontTvTitle.text = value
        }

    var frontDesc: String?
        get() = frontTvDesc.text?.toString()
        set(value) {
            frontTvDesc.text = value
        }

    fun setLevelAndValue(level: Int, value: Int) {
        frontTvDesc.text = level.toString()
        backTv.text = value.toString()
    }

    /** Turns the badge over: half a turn, then the other face comes round. */
    fun playFlip() {
        animate().rotationY(90f).setDuration(FLIP_DURATION).withEndAction {
            val showBack = backTv.visibility != VISIBLE
            backTv.visibility = if (showBack) VISIBLE else GONE
            front.visibility = if (showBack) GONE else VISIBLE
            rotationY = -90f
            animate().rotationY(0f).setDuration(FLIP_DURATION).start()
        }.start()
    }

    private companion object {
        const val FLIP_DURATION = 150L
    }
}
