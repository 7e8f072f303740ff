/*
 * Shows a loading panel for the nearby or newcomer search, driven by visibility changes. Making
 * the view VISIBLE loads the current user's avatar, sets the title for the nearby or newcomer
 * search and starts an endless ripple animation. Hiding it cancels the animation. Attach and
 * detach start and cancel the same animator, so it runs only while the view is both visible and on
 * screen.
 */
package com.quadabex.magpie.ui.home

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LoadingBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.util.ImageLoader2

/**
 * Shown while the nearby or newcomer list is being searched: the user's avatar with a repeating
 * ripple, as on the match page.
 */
class SearchRefreshView(context: Context, private val nearby: Boolean) : LinearLayout(context) {
    /**
     * attachToRoot is true, so the layout's views become children of this LinearLayout.
     */
    private val binding: LoadingBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.loading,
        this,
        true
    )

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        duration = 4000
        addUpdateListener {
            // Progress runs from 0 to 1 every 4 seconds. At 0.5 the ripple is at half scale and
            // half alpha, so it grows while it fades, then jumps back to the start.
            val progress = it.animatedValue as Float
            binding.spreadView.alpha = 1 - progress
            binding.spreadView.scaleX = progress
            binding.spreadView.scaleY = progress
        }
    }

    /**
     * Any call to setVisibility reloads the avatar and restarts the ripple, even if the view was
     * already visible.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            // With no logged-in user the avatar view is left as it was.
            UserMgr.user?.let {
                ImageLoader2.loadImage(context, binding.avatar, it.avatar, it.gender, ImageLoader2.mediumThumbSize)
            }
            binding.loadingTitleText.text = if (nearby) "正在搜索附近的人" else "正在搜索新人"
            // The description is cleared each time the view is shown.
            binding.loadingDescText.text = ""
            animator.start()
        } else {
            animator.cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isStarted prevents restarting a ripple already set running by setVisibility before the
        // view was attached.
        if (visibility == VISIBLE && !animator.isStarted) {
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        // The animator is cancelled before super, so no further update frames reach a detached
        // view.
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
