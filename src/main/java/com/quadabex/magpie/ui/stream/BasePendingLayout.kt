/*
 * Provides a FrameLayout base with a lazily created, hidden "pending" text view. setPending
 * toggles that view's visibility. Whenever layout params with a fixed size arrive, the view's
 * radial-gradient background is resized to match. Subclasses can override setPending.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.resetRadialGradientBackground
import com.quadabex.magpie.ext.setRadialGradientBackground
import com.quadabex.magpie.ext.showOrHide

open class BasePendingLayout(context: Context) : FrameLayout(context) {

    /**
     * Keeping the Lazy object separate from the delegated property lets the view be created on
     * first use only. Reading pendingView, as setLayoutParams does, creates it.
     */
    private val pendingViewLazy = lazy { createPendingView(context) }
    val pendingView: View by pendingViewLazy

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        params ?: return
        // WRAP_CONTENT and MATCH_PARENT are negative constants, so only explicit pixel sizes reach
        // the gradient branch. Zero resets too. Example: 300×200 px gives a gradient sized 200,
        // the smaller side.
        if (params.width > 0 && params.height > 0) {
            pendingView.setRadialGradientBackground(params.width.coerceAtMost(params.height))
        } else {
            pendingView.resetRadialGradientBackground()
        }
    }

    open fun setPending(pending: Boolean) {
        pendingView.showOrHide(pending)
    }

    companion object {
        private fun createPendingView(context: Context): TextView {
            return TextView(context).apply {
                text = "对方即将登场..."
                textSize = 13f
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                // The view starts hidden and stays hidden until setPending(true) is called.
                hideIfVisible()
            }
        }
    }

}
