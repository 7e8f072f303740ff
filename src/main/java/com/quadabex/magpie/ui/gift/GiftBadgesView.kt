/*
 * Shows a horizontal row of gift badges, each 14dp tall, as either styled text labels or loaded
 * images. Both setters first apply the row alignment and then clear all children, so each call
 * replaces the whole row. Text badges get a solid or gradient background built from the badge's
 * own colour strings. If building that background fails, the badge falls back to a blue gradient.
 */
package com.quadabex.magpie.ui.gift

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.model.GiftBadge
import com.quadabex.magpie.util.ImageLoader2

class GiftBadgesView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        orientation = HORIZONTAL
    }

    // 礼物角标
    fun setBadges(badges: ArrayList<GiftBadge>?, align: Int?) {
        // An align of 1 centres the row and 2 aligns it to the end; null or any other value aligns
        // it to the start.
        gravity = when (align) {
            1 -> Gravity.CENTER_HORIZONTAL
            2 -> Gravity.END
            else -> Gravity.START
        }
        removeAllViews()
        if (badges != null) {
            for ((index, badge) in badges.withIndex()) {
                val label = TextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
                    text = badge.text
                    gravity = Gravity.CENTER
                    setTextColor(Color.parseColor(badge.color))
                    setPadding(dpToPx(4),0, dpToPx(4),0)
                }
                try {
                    label.background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, null
                    ).apply {
                        // One colour gives a solid fill and two or more give a left-to-right
                        // gradient; an empty list leaves the drawable without a fill.
                        if (badge.bg_color.size == 1) {
                            setColor(Color.parseColor(badge.bg_color.first()))
                        } else if (badge.bg_color.size > 1) {
                            colors = badge.bg_color.map { Color.parseColor(it) }.toIntArray()
                        }
                        // Each radius value covers both x and y of one corner
                        val radii = badge.radius.map { dpToPx(it) * 1f }
                        // The order is top-left, top-right, bottom-right, bottom-left; a radius
                        // list shorter than four throws here and is handled by the catch.
                        cornerRadii = floatArrayOf(
                            radii[0], radii[0],
                            radii[1], radii[1],
                            radii[2], radii[2],
                            radii[3], radii[3]
                        )
                        // Only the first entry of the first border list is used, drawn as a 1 px
                        // stroke.
                        if (!badge.border_color.isNullOrEmpty()) {
                            setStroke(
                                1,
                                Color.parseColor(badge.border_color.first().first())
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure replaces the whole partly built background, so one bad colour
                    // string loses all of that badge's custom styling.
                    label.background = createBlueGradient(dpToPx(1))
                }
                val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(14))
                // The first label sits flush and later labels get a 4dp gap; for example, three
                // badges get margins of 0, 4 and 4dp.
                layoutParams.leftMargin = if (index == 0) 0 else dpToPx(4)
                addView(label, layoutParams)
            }
        }
    }

    // 礼物角标图片
    fun setBadgeImages(badges: List<String>, align: Int?) {
        gravity = when (align) {
            1 -> Gravity.CENTER_HORIZONTAL
            2 -> Gravity.END
            else -> Gravity.START
        }
        removeAllViews()
        for ((index, iconUrl) in badges.withIndex()) {
            val imageView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                ImageLoader2.loadImage(context, this, iconUrl, null, ImageLoader2.smallThumbSize)
            }
            val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(14))
            // Unlike setBadges, every image gets a 4dp left margin, the first one included.
            layoutParams.leftMargin = dpToPx(4)
            addView(imageView, layoutParams)
        }
    }

}
