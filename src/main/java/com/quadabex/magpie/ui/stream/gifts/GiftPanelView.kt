package com.quadabex.magpie.ui.stream.gifts

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.animation.doOnEnd
import android.animation.ObjectAnimator
import com.quadabex.magpie.model.MessageEntity

/**
 * The room's barrage lane: each barrage flies across from the right edge and is removed after.
 */
class GiftPanelView(context: Context) : FrameLayout(context) {

    private var lane = 0

    fun showBarrage(message: MessageEntity) {
        if (message.fromUser == null) return
        // Three lanes, used in turn, so that close barrages do not overlap.
        val top = height / 3 * (lane++ % 3)
        val bubble = MessageBubbleView(context, message) { view, w, _ ->
            ObjectAnimator.ofFloat(view, View.TRANSLATION_X, width.toFloat(), -w.toFloat()).apply {
                duration = 6000
                doOnEnd { removeView(view) }
                start()
            }
        }
        bubble.translationX = width.toFloat()
        addView(bubble, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = top })
    }
}
