/*
 * Shows a fixed status badge: a small icon followed by bold text whose letters are painted with a
 * horizontal two-colour gradient. Everything is set up once in init, and the view has nothing to
 * update afterwards.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx

class ConnectionStatusView(context: Context) : LinearLayout(context) {
    init {
        gravity = Gravity.CENTER_VERTICAL
        background = ContextCompat.getDrawable(context, R.drawable.bg_anchor_connecting)
        addView(ImageView(context).apply {
            setImageResource(R.mipmap.ic_anchor_connecting)
        }, LayoutParams(dpToPx(11), dpToPx(13)))
        addView(
            TextView(context).apply {
                text = "主播连线中"
                textSize = 13f
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // The bounds are measured after the text size and bold typeface are set, so the
                // width matches the drawn text. The gradient then spans exactly that width, and
                // CLAMP holds the end colour past it.
                val rect = Rect().apply {
                    paint.getTextBounds(text.toString(), 0, text.length, this)
                }
                paint.shader = LinearGradient(
                    0f, 0f, rect.width().toFloat(), 0f,
                    intArrayOf(0xFFA434F0.toInt(), 0xFF2B39D4.toInt()),
                    null,
                    Shader.TileMode.CLAMP
                )
            },
            LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                leftMargin = dpToPx(4)
            })
    }

}
