/*
 * Builds a full-screen dialog from three stacked layouts: a transparent root, a tappable
 * background and a content container for subclasses to fill. onCreateDialog calls buildViews and
 * then animatePresent, which slides the container up from below the screen and may also shade the
 * root. Tapping the background or releasing the back key goes to dismissAnimated. Its
 * animateDismiss slides the container back down and dismisses the fragment only when that slide
 * ends. The presented flag blocks a second dismiss until onCreateDialog clears it.
 */
package com.quadabex.magpie.ui

import callback.ClickAction
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.animateBackgroundShade

/**
 * Full-screen dialog whose content container slides in from the bottom and slides out on dismiss.
 */
open class BasePresentDialog : DialogFragment() {

    lateinit var rootView: RelativeLayout
    lateinit var bgView: RelativeLayout
    lateinit var container: RelativeLayout

    /**
     * Set by animateDismiss to ignore repeated dismiss requests, and reset to false by
     * onCreateDialog.
     */
    private var presented = false
    var dismissing = false
    var displayMetrics = DisplayMetrics()
    /**
     * Duration of the dismiss slide in milliseconds; animatePresent uses a fixed 600 instead.
     */
    var animationDuration: Long = 600L

    open fun dismissAnimated(action: ClickAction<Unit>? = null) {
        animateDismiss(action)
    }

    /**
     * Shows only when the context is a FragmentActivity, using its supportFragmentManager;
     * exceptions from show are dropped, and any other context is only logged.
     */
    fun showIn(context: Context, tag: String = "") {
        if (context is FragmentActivity) {
            try {
                show(context.supportFragmentManager, tag)
            } catch (e: Exception) {
            }
        } else {
            Log.e("ErrorContext","Context 必须是FragmentActivity")
        }
    }

    open fun buildViews() {
        // Fills displayMetrics so both slide animations can offset the container by the screen
        // height.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        rootView = RelativeLayout(context).apply {
            setBackgroundColor(Color.TRANSPARENT)
        }

        bgView = RelativeLayout(context).apply {
            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        }
        bgView.setOnClickListener {
            if (dismissing.not()) dismissAnimated()
        }
        rootView.addView(bgView)

        container = RelativeLayout(context)
        container.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        rootView.addView(container)
    }

    open fun shouldAnimateBackground() = true

    fun animateDismiss(action: ClickAction<Unit>?) {
        // Only the first call after onCreateDialog animates; later calls return at once.
        if (presented) return
        presented = true

        if (shouldAnimateBackground()) rootView.animateBackgroundShade(.8f, 0f, 400L)
        // Slides the container from 0 to 1.05 × screen height, e.g. 2100 px on a 2000 px screen,
        // so it ends fully below the bottom edge.
        val fadeAnimation: ValueAnimator = Glider.glide(
            Skill.ExpoEaseOut,
            animationDuration.toFloat(),
            ObjectAnimator.ofFloat(container, "translationY", 0f, displayMetrics.heightPixels * 1.05f)
        )
        fadeAnimation.setDuration(animationDuration)

        fadeAnimation.start()
        fadeAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
            // The fragment is dismissed only after the slide finishes, and then the caller's
            // action runs.
            override fun onAnimationEnd(animation: Animator) {
                super@BasePresentDialog.dismissAllowingStateLoss()
                action?.invoke()
            }
        })
    }

    open fun animatePresent() {
        if (shouldAnimateBackground()) rootView.animateBackgroundShade(0f, .8f, 400L)
        // Starts the container 1.01 × screen height below its place (2020 px for a 2000 px screen)
        // and eases it to 0.
        val presentAnimation: ValueAnimator = Glider.glide(
            Skill.ExpoEaseOut,
            600f,
            ObjectAnimator.ofFloat(container, "translationY", displayMetrics.heightPixels * 1.01f, 0f)
        )
        presentAnimation.setDuration(600L)
        presentAnimation.start()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Makes the dialog non-cancelable, so back-key dismissal goes through the key listener set
        // in onCreateDialog.
        setCancelable(false)
    }

    override fun getTheme() = R.style.present_dialog_theme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        buildViews()
        // Needs rootView, container and displayMetrics from buildViews, so this order matters.
        animatePresent()
        presented = false

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(rootView)

        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window!!.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = params
        dialog.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                dismissAnimated()
                true
            } else {
                false
            }
        }
        return dialog
    }

}
