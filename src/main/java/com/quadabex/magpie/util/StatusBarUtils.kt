package com.quadabex.magpie.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import com.quadabex.magpie.ext.setLightStatusBarIcons

object StatusBarUtils {
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Dark icons, for a light status bar. */
    fun setLightStatusBarIcons(activity: Activity) {
        activity.window.setLightStatusBarIcons(true)
    }

    /** Draws the content under a status bar of the given colour and moves offsetView below it. */
    fun applyTranslucentWithOffset(activity: Activity, color: Int, offsetView: View?) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = if (color == 0) Color.TRANSPARENT else color
        (offsetView?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin += getStatusBarHeight(activity)
            offsetView.layoutParams = it
        }
    }
}
