/*
 * Builds, entirely in code, an overlay telling viewers the live stream has ended and suggesting
 * they swipe up or down to reach other rooms. A vertical LinearLayout stacks an image and two bold
 * white captions and is itself centered in this FrameLayout. The view holds no state and offers
 * nothing beyond its constructor.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx

/**
 * 直播结束视图
 */
class LiveEndedView(context: Context) : FrameLayout(context) {
    init {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.gravity = Gravity.CENTER_HORIZONTAL
        linearLayout.addView(
            ImageView(context).apply { setImageResource(R.drawable.live_ended) },
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        // Large 30sp title, spaced 15dp below the image.
        linearLayout.addView(
            TextView(context).apply {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textSize = 30f
                setTextColor(Color.WHITE)
                text = "直播已结束"
            },
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = 15.dpToPx() }
        )
        // Smaller 16sp hint, placed 20dp below the title.
        linearLayout.addView(
            TextView(context).apply {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textSize = 16f
                setTextColor(Color.WHITE)
                text = "上下滑动 看看其他直播间吧"
            },
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = 20.dpToPx() })
        // WRAP_CONTENT with CENTER gravity keeps the column at its natural size in the middle of
        // the frame, however large the frame is.
        addView(linearLayout, LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.CENTER })
    }
}
