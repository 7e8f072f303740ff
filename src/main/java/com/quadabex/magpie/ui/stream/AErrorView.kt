/*
 * Builds a vertically centered error panel: an error image, a bold caption ("加载失败...") and a
 * fixed-size button ("点击重试"). Tapping the button calls the retry callback that was passed in. The
 * view keeps no other state, so the caller must replace or hide it once reloading succeeds.
 */
package com.quadabex.magpie.ui.stream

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

class AErrorView(context: Context, retry: () -> Unit) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(
            ImageView(context).apply { setImageResource(R.drawable.load_error) },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        )
        // The caption is added before the button, so the vertical order is image, caption, button,
        // each centered by the parent's gravity.
        addView(
            TextView(context).apply {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textSize = 14f
                setTextColor(0xFF5E5E68.toInt())
                text = "加载失败..."
            },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = 15.dpToPx()
            }
        )
        addView(
            TextView(context).apply {
                gravity = (Gravity.CENTER)
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textSize = 16f
                setTextColor(Color.WHITE)
                text = "点击重试"
                background = createSolidRoundRect(1.dpToPx(), 0xFFF109F3.toInt())
                // The listener runs the retry callback on every tap, with no debounce, so repeated
                // taps can start overlapping retries.
                setOnClickListener {
                    retry.invoke()
                }
            },
            LayoutParams(140.dpToPx(), 40.dpToPx()).apply {
                topMargin = 30.dpToPx()
            }
        )
    }

}
