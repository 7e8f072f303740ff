/*
 * Builds, in code, a vertical card for one mount: a centred icon, a single-line name and a
 * fixed-size price label beneath it. bind fills these views from a DataMount, opens
 * BuyMountActivity with that item on tap, and loads an optional background image behind the price
 * text.
 */
package com.quadabex.magpie.ui.user

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.model.DataMount
import com.quadabex.magpie.util.ImageLoader2
import com.bumptech.glide.request.target.ViewTarget as ViewLoadTarget
import com.bumptech.glide.request.transition.Transition as LoadTransition

class MountItemView(ctx: Context) : LinearLayout(ctx) {
    private val iconView = ImageView(ctx).apply {
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        // The icon box is 116dp square, and the price label below uses the same width so both line
        // up in the column.
        layoutParams = LayoutParams(116.dpToPx(), 116.dpToPx()).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }
    private val nameView = TextView(ctx).apply {
        textSize = 16F
        setTextColor(Color.BLACK)
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = 15.dpToPx()
            gravity = Gravity.CENTER_HORIZONTAL
        }
        // Long names are cut to one line ending in an ellipsis, so the card height stays fixed.
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }
    private val priceView = TextView(ctx).apply {
        textSize = 12F
        setTextColor(Color.BLACK)
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(116.dpToPx(), 20.dpToPx()).apply {
            topMargin = 15.dpToPx()
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    init {
        orientation = VERTICAL
        addView(iconView)
        addView(nameView)
        addView(priceView)
    }

    fun bind(data: DataMount) {
        // The listener captures this data, so binding again replaces it with the new item.
        setOnClickListener { BuyMountActivity.start(context, data) }
        ImageLoader2.loadImage(context, iconView, data.icon)
        nameView.text = data.name
        priceView.text = data.price
        val bg = data.price_bg
        // A null or empty price_bg skips the request and leaves whatever background the label
        // already has.
        if (!bg.isNullOrEmpty()) {
            // A ViewTarget is used because the image becomes the label's background rather than an
            // ImageView's content. Binding it to priceView lets Glide size the load to that view
            // and tie the request to it.
            Glide.with(context).asDrawable().load(bg).into(object : ViewLoadTarget<TextView, Drawable>(priceView) {
                override fun onResourceReady(resource: Drawable, transition: LoadTransition<in Drawable>?) {
                    priceView.background = resource
                }

                // Both hooks are empty, so no placeholder replaces the background while loading or
                // when the load is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onLoadStarted(placeholder: Drawable?) {}
            })
        }
    }

}
