/*
 * Pairs a drawable resource id with a width and height in dp, and builds a drawable sized to
 * match.
 */
package com.quadabex.magpie.model

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.dpToPx

data class DataBadgeMedal(val imgId: Int, val width: Int, val height: Int) {
    fun createDrawable(): Drawable{
        val drawable = ContextCompat.getDrawable(SmApplication.getContext(), imgId)!!
        // Bounds are set in pixels, so each dp size is converted with dpToPx first.
        drawable.setBounds(0, 0, dpToPx(width), dpToPx(height))
        return drawable
    }
}
