/*
 * Adds a Modifier that paints an XML drawable behind the content, stretched to the composable's
 * current size; a drawable that cannot be loaded draws nothing.
 */
package com.quadabex.magpie.compose

import android.content.Context
import android.graphics.Rect
import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.core.content.ContextCompat

/**
 * Xml Drawable 调用
 */
fun Modifier.drawableBehind(context: Context, @DrawableRes id: Int): Modifier = drawBehind {
    val canvas = drawContext.canvas
    // The drawable is looked up again on every draw pass.
    val drawable = ContextCompat.getDrawable(context, id)
    drawable?.run {
        bounds = Rect(0, 0, size.width.toInt(), size.height.toInt())
        draw(canvas.nativeCanvas)
    }
}
