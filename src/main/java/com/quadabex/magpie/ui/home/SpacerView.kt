/*
 * Creates a bare view whose layout parameters give zero width and height.
 */
package com.quadabex.magpie.ui.home

import android.content.Context
import android.view.View
import android.view.ViewGroup

class SpacerView(ctx: Context) : View(ctx) {
    init {
        layoutParams = ViewGroup.LayoutParams(
            0,
            0,
        )
    }
}
