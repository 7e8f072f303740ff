/*
 * Plays a one-shot entrance banner for a message's sender. fire fills in the name, badge and
 * guard-level artwork, then runs a slide-in, hold and slide-out sequence inside a coroutine
 * launched against the hosting activity. Steps run one after another because each awaited
 * animation suspends until it ends. The translation animators started without awaiting run
 * alongside the awaited alpha animators of the same 600 ms. The last lambda handed to
 * launchInActivity hides the view and calls onNext, giving the owner its cue to start the next
 * entrance.
 */
package com.quadabex.magpie.ui.stream

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.GuardItemBinding2 as GuardItemBinding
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
import com.quadabex.magpie.model.UserBadge
import kotlinx.coroutines.Job

class GuardEntranceView(context: Context, val onNext: () -> Unit) : FrameLayout(context) {

    fun fire(message: MessageEntity): Job {
        return launchInActivity(getAppCompatActivity(this@GuardEntranceView), {
            // A message without fromUser throws here, before anything is shown.
            val user = message.fromUser!!
            val badge = UserBadge.from(user, message.ext_badges)
            show()
            binding.tvNameGuard.text = user.remarkName
            binding.badgeViewGuard.setBadge(badge)
            val  guardHonor = badge.guardHonor
            // With no guardHonor, or a level other than 0 or 1, the view keeps whatever image and
            // background it already had.
            if (guardHonor != null) {
                if (guardHonor.level == 0) {
                    binding.imgGuard.setImageResource(R.drawable.ic_guard_level0)
                    setBackgroundResource(R.drawable.bg_guard_level0)
                } else if (guardHonor.level == 1) {
                    binding.imgGuard.setImageResource(R.drawable.ic_guard_level1)
                    setBackgroundResource(R.drawable.bg_guard_level1)
                }
            }
            // Slides in from the right screen edge to 60dp from the left over 600 ms, eased by
            // Glider with the CircEaseOut curve.
            Glider.glide(
                Skill.CircEaseOut, 600.toFloat(),
                ObjectAnimator.ofFloat(this@GuardEntranceView, TRANSLATION_X, getScreenWidth(context).toFloat(), dpToPxFloat(60f)).apply {
                    duration = 600
                }
            ).start()
            Glider.glide(
                Skill.CircEaseOut, 600.toFloat(),
                ObjectAnimator.ofFloat(this@GuardEntranceView, ALPHA, 0f, 1f).apply {
                    duration = 600
                }
            ).apply { start() }.awaitAnimationEnd()
            // The mount effect starts only after the slide-in has finished. The cast requires the
            // parent to be a MountEffectsView.
            user.mount?.let {
                (parent as MountEffectsView).play(it)
            }
            // This slow 1000 ms drift from 60dp to 30dp acts as the on-screen hold between entry
            // and exit.
            ObjectAnimator.ofFloat(this@GuardEntranceView, TRANSLATION_X, dpToPxFloat(60f), dpToPxFloat(30f)).apply {
                duration = 1000
                start()
            }.awaitAnimationEnd()
            // Exits to a position one view-width past the left edge. BackEaseIn pulls back
            // slightly before accelerating out.
            Glider.glide(
                Skill.BackEaseIn, 600.toFloat(),
                ObjectAnimator.ofFloat(this@GuardEntranceView, TRANSLATION_X, dpToPxFloat(30f), -this@GuardEntranceView.width.toFloat()).apply {
                    duration = 600
                }
            ).start()
            Glider.glide(
                Skill.BackEaseIn, 600.toFloat(),
                ObjectAnimator.ofFloat(this@GuardEntranceView, ALPHA, 1f, 0f).apply {
                    duration = 600
                }
            ).apply { start() }.awaitAnimationEnd()
        }, {
            it.printStackTrace()
        }, {
            hideIfVisible()
            onNext()
        })
    }

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child when the
     * view is constructed.
     */
    private val binding = DataBindingUtil.inflate<GuardItemBinding>(
            LayoutInflater.from(context), R.layout.layout_guard_entrance, this, true
           )
}
