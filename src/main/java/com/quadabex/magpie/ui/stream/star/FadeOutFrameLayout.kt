/*
 * After duration milliseconds, fades the layout's alpha to zero and then removes the layout from
 * its parent.
 */
package com.quadabex.magpie.ui.stream.star

import android.content.Context
import android.widget.FrameLayout
import com.quadabex.magpie.ext.removeFromParent

open class FadeOutFrameLayout(
    context: Context,
) : FrameLayout(context) {

    var duration = 3000L

    fun fadeOutAndRemove() {
        animate().setStartDelay(duration)
            .alpha(0f)
            .withEndAction {
                removeFromParent()
            }.start()
    }
}
