/*
 * Shows the floating dub as a compact pill: an icon, a bold white name and a close button on a
 * translucent black rounded background. Tapping the pill asks the activity's DubsManager to play
 * the current floatingDub, while tapping the close button clears floatingDub instead. Both
 * handlers reach the manager by casting the view's activity to BroadcasterActivity.
 */
package com.quadabex.magpie.ui.stream.music

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ui.stream.BroadcasterActivity

class FloatingDubView(context: Context) : LinearLayout(context) {
    private val iconView = ImageView(context).apply {
        setImageResource(R.drawable.floating_dub_icon)
        scaleType = ImageView.ScaleType.FIT_XY
    }

    /**
     * Starts empty; callers set its text through this public field.
     */
    val tvName = TextView(context).apply {
        textSize = 12f
        setTextColor(Color.WHITE)
        typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * Its own click listener takes the tap, so pressing close does not also fire the pill's play
     * handler.
     */
    private val closeButton = ImageView(context).apply {
        setImageResource(R.drawable.closeIcon)
        scaleType = ImageView.ScaleType.FIT_XY
        dpToPx(3).let {
            setPadding(it, it, it, it)
        }
        setOnClickListener {
            val manager: DubsManager = (it.getAppCompatActivity() as BroadcasterActivity).dubsManager
            manager.floatingDub = null
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        background = createSolidRoundRect(dpToPx(20), 0x66000000)
        setPadding(dpToPx(4), dpToPx(4), dpToPx(2), dpToPx(4))
        addView(iconView, LayoutParams(dpToPx(24), dpToPx(24)))
        addView(tvName, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            leftMargin = dpToPx(8)
            rightMargin = dpToPx(8)
        })
        addView(closeButton, LayoutParams(dpToPx(14), dpToPx(14)).apply {
            rightMargin = dpToPx(4)
        })
        setOnClickListener {
            val manager: DubsManager = (it.getAppCompatActivity() as BroadcasterActivity).dubsManager
            // Whatever floatingDub holds at tap time is passed on, including null.
            manager.playDub(manager.floatingDub)
        }
    }
}
