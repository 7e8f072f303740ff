package com.quadabex.magpie.ui.noble

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The noble page's header backdrop: it glows in and out while it is on screen.
 */
class NobleMeteorAnimView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val animator = ObjectAnimator.ofFloat(this, "alpha", 0.6f, 1f).apply {
        duration = 1500
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    fun cancelAnimation() {
        animator.cancel()
    }
}
