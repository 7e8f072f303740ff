/*
 * Shows a countdown pill: a clock icon and a time label on a penalty background. The caller passes
 * already formatted time strings to updateTime, which also switches between the normal and the
 * penalized look.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat as DrawableLoader
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.showOrHide

/**
 * 罚时
 */
class PenaltyTimeView(context: Context) : LinearLayout(context) {
    private val icon: ImageView
    private val timeText: TextView

    init {
        gravity = Gravity.CENTER_VERTICAL
        background = DrawableLoader.getDrawable(context, R.drawable.penalty_time)
        icon = ImageView(context)
        icon.setImageResource(R.drawable.time_icon)
        addView(icon, LayoutParams(24.dpToPx(), 14.dpToPx()))
        timeText = TextView(context)
        // Initial text, shown until updateTime is first called.
        timeText.text = "3:00"
        timeText.textSize = 13f
        timeText.setTextColor(Color.WHITE)
        addView(timeText, LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply { leftMargin = 4.dpToPx() })
    }

    /**
     * When penalized, the text gets the 惩罚 prefix and the icon is hidden, so ("1:30", true) shows
     * 惩罚1:30 with no icon; otherwise the bare time shows with the icon.
     */
    fun updateTime(time: String, penalized: Boolean) {
        timeText.text = if (penalized) "惩罚${time}" else time
        icon.showOrHide(!penalized)
    }
}
