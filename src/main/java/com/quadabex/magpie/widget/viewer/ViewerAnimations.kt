package com.quadabex.magpie.widget.viewer

import android.graphics.Color

/** Timing and backdrop of the viewer's enter and exit animations. */
object ViewerAnimations {
    object Duration {
        const val DURATION = 300L
    }

    fun duration(): Long = Duration.DURATION

    fun backgroundColor(): Int = Color.BLACK
}
