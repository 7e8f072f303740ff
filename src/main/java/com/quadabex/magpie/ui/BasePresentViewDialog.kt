/*
 * Presents a custom view as a bottom-anchored overlay inside an activity's root view rather than
 * in a separate window. show lazily builds a full-size RootView with the content as its only
 * child, then attaches it or reshows it, shades the background and slides the content up. dismiss
 * runs the reverse and hides the root once the slide-out ends. The showing flag guards both calls
 * and is the state BaseActivity.handleDialogBack checks. The animator field holds whichever slide
 * is running, so a new call can cancel it. Subclasses supply the content through createContentView
 * and may hook onViewCreated, onShown and onDismissed.
 */
package com.quadabex.magpie.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import com.quadabex.magpie.ext.animateBackgroundShade
import com.quadabex.magpie.ext.addViewIfNoParent
import com.quadabex.magpie.ext.awaitAnimationEnd
import com.quadabex.magpie.ext.awaitLayoutChange
import com.quadabex.magpie.ext.getActivityRootView
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ui.chat.BaseChatActivity
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.util.LogUtils

abstract class BasePresentViewDialog {

    private lateinit var rootView: RootView
    lateinit var view: View
    lateinit var activity: AppCompatActivity
    /**
     * The slide currently running, or null. Each show or dismiss cancels it before starting its
     * own, and clears it at the end only if no newer slide has replaced it.
     */
    private var animator: Animator? = null
    /**
     * Set at the start of show and cleared at the start of dismiss, not when the animations
     * finish, so a back press or tap during a slide already sees the new state.
     */
    var showing = false

    open fun onViewCreated() {}

    open fun onShown() {}

    open fun onDismissed() {}

    abstract fun createContentView(): View

    open fun isAnimated(): Boolean {
        return true
    }

    /** A full-screen dialog's content fills the height instead of wrapping its content. */
    open fun isFullScreen(): Boolean = false

    /**
     * Full-size container behind the content; a click on it, meaning outside the content,
     * dismisses the dialog.
     */
    inner class RootView(context: Context) : FrameLayout(context) {
        init {
            setOnClickListener { dismiss() }
        }

        fun dismissIfShowing(): Boolean {
            if (showing) {
                dismiss()
                return true
            }
            return false
        }
    }

    fun hasContentView(): Boolean {
        return this::view.isInitialized
    }

    fun show(activity: AppCompatActivity): Boolean {
        // A second show while already showing does nothing and returns false.
        if (showing) return false
        showing = true
        this.activity = activity

        if (!this::rootView.isInitialized) {
            // lazy init
            rootView = RootView(this.activity)
            // createContentView and onViewCreated run once per instance; later shows reuse the
            // same view.
            view = createContentView()
            // Consume clicks on the content so they don't reach the root view and dismiss the dialog
            view.setOnClickListener { }
            val contentViewLayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                if (isFullScreen()) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
            )
            contentViewLayoutParams.gravity = Gravity.BOTTOM
            rootView.addView(view, contentViewLayoutParams)
            onViewCreated()
        }

        animator?.cancel()

        val activityRootView = activity.getActivityRootView()

        if (rootView.parent == null) {
            // maybe first show
            val rootViewLayoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.MATCH_PARENT
            )
            // Only stream and chat activities get a bottom margin equal to the navigation bar
            // inset. For example, a 48 px inset keeps the overlay 48 px above the screen bottom.
            // If insets are not available yet, the margin stays 0.
            if (activity is BaseStreamActivity || activity is BaseChatActivity) {
                var navigationInsetVerticalPadding = 0
                val windowInsets = ViewCompat.getRootWindowInsets(activityRootView)
                if (windowInsets != null) {
                    val systemBarInset =
                        windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    if (systemBarInset != null) {
                        navigationInsetVerticalPadding = systemBarInset.bottom
                    }
                }
                rootViewLayoutParams.bottomMargin = navigationInsetVerticalPadding
            }

            // -1 is the ViewGroup convention for appending last, so the newest overlay is the top
            // child that handleDialogBack reaches first.
            activityRootView.addViewIfNoParent(
                rootView,
                -1,
                rootViewLayoutParams
            )
        } else {
            // show after hide, or repeated show
            rootView.show()
        }
        if (isAnimated()) {
            // The shade goes from 0 to 0.5 over 400 ms, the same duration as the slide.
            rootView.animateBackgroundShade(0F, 0.5F, 400)
        }

        onShown()
        activity.launchInActivity({
            val contentView = rootView.getChildAt(0)
            // The content is kept invisible until it is laid out, so it does not flash at its
            // final position before sliding in.
            if (contentView.height == 0) {
                // wait for the first layout so the height is known
                contentView.setInvisible()

                awaitLayoutChange(contentView)
                contentView.show()
            }
            val animator = AnimatorSet()
            LogUtils.logTag("Base", ">>>>>>>>>>>>>>>>>>>")
            // Both animations run for 400 ms with expo ease-out. A 600 px tall content moves from
            // translationY 600 to 0 while its alpha goes from 0 to 1.
            animator.playTogether(
                Glider
                    .glide(
                        Skill.ExpoEaseOut, 400F,
                        ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, contentView.height.toFloat(), 0F)
                    )
                    .apply {
                        duration = 400
                    },

                Glider
                    .glide(
                        Skill.ExpoEaseOut, 400F,
                        ObjectAnimator.ofFloat(contentView, View.ALPHA, 0F, 1F)
                    )
                    .apply {
                        duration = 400
                    })
            animator.start()
            this@BasePresentViewDialog.animator = animator
            this@BasePresentViewDialog.animator?.start()
            this@BasePresentViewDialog.animator?.awaitAnimationEnd()
            // Clear the field only if no later show or dismiss has replaced this animator.
            if (this@BasePresentViewDialog.animator === animator) {
                this@BasePresentViewDialog.animator = null
            }
        })
        return true
    }

    fun dismiss() {
        // A dismiss before any show returns here, before the uninitialised activity or rootView
        // are touched.
        if (!showing) return
        showing = false
        if (isAnimated()) {
            rootView.animateBackgroundShade(0.5F, 0F, 400)
        }

        animator?.cancel()

        activity.launchInActivity({
            val view = rootView.getChildAt(0)
            val animator = AnimatorSet()
            animator.playTogether(
                Glider
                    .glide(
                        Skill.ExpoEaseOut, 400F,
                        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0F, view.height.toFloat())
                    )
                    .apply {
                        duration = 400
                    },

                Glider
                    .glide(
                        Skill.ExpoEaseOut, 400F,
                        ObjectAnimator.ofFloat(view, View.ALPHA, 1F, 0F)
                    )
                    .apply {
                        duration = 400
                    })
            animator.start()
            this@BasePresentViewDialog.animator = animator
            this@BasePresentViewDialog.animator?.start()
            this@BasePresentViewDialog.animator?.awaitAnimationEnd()
            if (this@BasePresentViewDialog.animator === animator) {
                this@BasePresentViewDialog.animator = null
            }

            // Hide the root only if no show happened during the slide-out; a reshow sets showing
            // back to true and keeps it visible.
            if (!showing) rootView.hideIfVisible()
        })

        onDismissed()
    }
}
