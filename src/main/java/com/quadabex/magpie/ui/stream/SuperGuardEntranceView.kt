/*
 * Plays an entrance banner for a high-level guard, inflating the guard_name layout into itself and
 * showing the sender's remarkName. fire runs a coroutine in the host activity. It slides the view
 * in from the right edge while fading it in, asks the parent MountEffectsView to play the sender's
 * mount when one is set, then nudges the view back from 30 dp. It finally slides the view out left
 * by its own width while fading. Completion hides the view and calls the onNext given at
 * construction.
 */
package com.quadabex.magpie.ui.stream

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.GuardNameBinding
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.awaitAnimationEnd
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.MessageEntity

@SuppressLint("ViewConstructor")
class SuperGuardEntranceView(context: Context, val onNext: () -> Unit) : FrameLayout(context) {

// LIFE CIRCLE
    private val binding = DataBindingUtil.inflate<GuardNameBinding>(LayoutInflater.from(context), R.layout.guard_name, this, true)

// LOGIC
    fun fire(message: MessageEntity) = getAppCompatActivity().launchInActivity(
        { with(message.fromUser!!) {
            // Made visible before the fade-in starts at alpha 0.
            show()

            binding.superGuardName.text = remarkName
            // Glider applies CircEaseOut easing over the 600 ms duration. The slide and the fade
            // start together, and only the fade is awaited because both have the same length.
            Glider.glide(Skill.CircEaseOut, 600f, ObjectAnimator.ofFloat(this@SuperGuardEntranceView, View.TRANSLATION_X, context.getScreenWidth().toFloat(), 0f).apply { duration = 600 }).start()
            Glider.glide(Skill.CircEaseOut, 600f, ObjectAnimator.ofFloat(this@SuperGuardEntranceView, View.ALPHA,0f, 1f).apply { duration = 600 }).apply { start() }.awaitAnimationEnd()
            // When the sender has a mount, the parent must be a MountEffectsView, or this cast
            // throws.
            mount?.let { (parent as MountEffectsView).play(it) }
            // Jumps 30 dp right of rest and settles back over one second.
            ObjectAnimator.ofFloat(this@SuperGuardEntranceView, View.TRANSLATION_X, 30f.dpToPxFloat(), 0f.dpToPxFloat()).apply { duration = 1000 }.apply { start() }.awaitAnimationEnd()
            // BackEaseIn pulls slightly right before accelerating out. Moving by the view's own
            // width takes it just past its starting left edge.
            Glider.glide(Skill.BackEaseIn, 600f, ObjectAnimator.ofFloat(this@SuperGuardEntranceView, View.TRANSLATION_X, 0f, -this@SuperGuardEntranceView.width.toFloat()).apply { duration = 600 }).start()
            Glider.glide(Skill.BackEaseIn, 600f, ObjectAnimator.ofFloat(this@SuperGuardEntranceView, View.ALPHA,1f, 0f).apply { duration = 600 }).apply { start() }.awaitAnimationEnd()
        } },
        onError = { it.printStackTrace() },
        onComplete = {
            hideIfVisible()
            onNext.invoke()
        }
    )
}
