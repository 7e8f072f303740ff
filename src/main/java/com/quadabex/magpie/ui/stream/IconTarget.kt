/*
 * Receives a bitmap that Glide loads for a LiveMoreDialog button and sets it as the top compound
 * drawable of that button's TextView, sized 48×36 dp like the placeholder bindButton draws first.
 * Cleared resources and failed loads do nothing, so the placeholder stays.
 */
package com.quadabex.magpie.ui.stream

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.quadabex.magpie.ext.dpToPx

class IconTarget(private val textView: TextView, private val dialog: LiveMoreDialog) :
    CustomViewTarget<TextView, Bitmap>(textView) {
    override fun onResourceCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // Any exception here is swallowed, leaving the previous drawable on the view.
        try {
            val drawable: Drawable = BitmapDrawable(this.dialog.resources, resource)
            drawable.setBounds(0, 0, dpToPx(48), dpToPx(36))
            this.textView.setCompoundDrawables(null, drawable, null, null)
        } catch (e: Exception) {
        }
    }
}
