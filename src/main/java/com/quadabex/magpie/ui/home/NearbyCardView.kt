/*
 * Lays out a centered vertical column holding a fixed 96dp icon, a description text and an
 * accent-colored stroked button. tvDesc and btn are public, so callers set their text and click
 * handling after construction.
 */
package com.quadabex.magpie.ui.home

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createStrokedDrawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getColorCompat

class NearbyCardView(context: Context) : LinearLayout(context) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so orientation and
     * gravity are set before the children below are added.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    private val avatar: ImageView = ImageView(context).also {
        it.setImageResource(R.drawable.ic_nearby_card)
        addView(it, LayoutParams(96.dpToPx(), 96.dpToPx()))
    }

    val tvDesc: TextView = TextView(context).also {
        it.textSize = 14f
        it.setTextColor(context.getColorCompat(R.color.desc_text))
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = 15.dpToPx()
        })
    }

    val btn: TextView = TextView(context).also {
        it.background = 1.dpToPx().createStrokedDrawable(context.getColorCompat(R.color.accent))
        it.setTextColor(context.getColorCompat(R.color.accent))
        it.gravity = Gravity.CENTER
        it.textSize = 15f
        // The button has a fixed 140x36dp size, so long labels are not given more room.
        addView(it, LayoutParams(140.dpToPx(), 36.dpToPx()).apply {
            topMargin = 28.dpToPx()
        })
    }
}
