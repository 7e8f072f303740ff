/*
 * Animates one user's entrance banner. It fills in the mount icon, avatar, name, entry text and
 * badges. It then slides in from the right edge and asks the parent MountEffectsView to play the
 * user's mount effect. After a slow drift left, it slides out past the left edge while fading.
 * Each phase runs in one activity coroutine. In the completion callback, onNext lets the parent
 * dequeue the next message, and the banner hides.
 */
package com.quadabex.magpie.ui.stream

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.awaitAnimationEnd
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.screenWidth
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.model.UserBadge
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.UserItemBinding3

/**
 * 用户进场
 */
class MountEntranceView(ctx: Context, val onNext: () -> Unit) : FrameLayout(ctx) {

    private val binding = DataBindingUtil.inflate<UserItemBinding3>(
        LayoutInflater.from(context), R.layout.mount_entrance, this, true
    )

    /**
     * Returns the Job from launchInActivity, which the parent stores as its entranceJob. fromUser
     * is read with !!, so the message must carry a sender.
     */
    fun fire(message: MessageEntity) = getAppCompatActivity().launchInActivity({
        val user = message.fromUser!!
        show()
        ImageLoader2.loadImage(
            context,
            binding.imgMount,
            user.mount?.icon,
            ImageLoader2.smallThumbSize
        )
        ImageLoader2.loadAvatar(
            context,
            binding.imgAvatar,
            user.avatar,
            user.gender,
            ImageLoader2.smallThumbSize
        )
        binding.tvName.text = user.remarkName
        // Uses the mount's join text, or builds a default line from the mount's name when join is
        // null or empty. No mount gives empty text.
        binding.tvDesc.text = when (val mount = user.mount) {
            null -> ""
            else -> when {
                mount.join.isNullOrEmpty() -> "开着${mount.name}来了"
                else -> mount.join
            }
        }
        binding.badgeView.setBadge(
            UserBadge.from(user, message.ext_badges)
        )
        // The mount icon pops in 250ms after start, moving 30dp left and scaling from 80% to full
        // size over 400ms, while the banner slides in.
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(
                    binding.imgMount, View.TRANSLATION_X, 30f.dpToPxFloat, 0f
                ),
                ObjectAnimator.ofFloat(binding.imgMount, View.SCALE_X, 0.8f, 1f),
                ObjectAnimator.ofFloat(binding.imgMount, View.SCALE_Y, 0.8f, 1f)
            )
            duration = 400
            startDelay = 250
        }.start()
        Glider.glide(Skill.CircEaseOut, 600f, ObjectAnimator.ofFloat(
            this@MountEntranceView, View.ALPHA, 0f, 1f
        ).apply {
            duration = 600
        }).start()
        // Slides from the screen's right edge to 60dp and waits for it to finish, so the mount
        // effect starts only once the banner is in place.
        ObjectAnimator.ofFloat(
            this@MountEntranceView, View.TRANSLATION_X, context.screenWidth, 60f.dpToPxFloat
        ).apply {
            duration = 600
        }.run {
            val slideIn = Glider.glide(Skill.CircEaseOut, 600f, this)
            slideIn.start()
            awaitAnimationEnd(slideIn)
        }
        // The cast requires the parent to be MountEffectsView. play sets the parent's playJob, so
        // the next queued message waits for this effect as well as this banner.
        val mount = user.mount
        if (mount != null) {
            (parent as MountEffectsView).play(mount)
        }
        // A 1000ms drift from 60dp to 30dp holds the banner on screen.
        ObjectAnimator.ofFloat(
            this@MountEntranceView, View.TRANSLATION_X, 60f.dpToPxFloat, 30f.dpToPxFloat
        ).apply {
            duration = 1000
            start()
        }.run {
            awaitAnimationEnd(this)
        }
        // The exit runs from 30dp to minus the banner's width, which onMeasure fixes at 300dp, so
        // the banner ends fully off the left edge. The fade below runs alongside and is the one
        // awaited.
        Glider.glide(Skill.BackEaseIn, 600f, ObjectAnimator.ofFloat(
            this@MountEntranceView, View.TRANSLATION_X, 30f.dpToPxFloat, -width.toFloat()
        ).apply {
            duration = 600
        }).start()
        ObjectAnimator.ofFloat(
            this@MountEntranceView, View.ALPHA, 1f, 0f
        ).apply {
            duration = 600
        }.run {
            val fadeOut = Glider.glide(Skill.BackEaseIn, 600f, this)
            fadeOut.start()
            awaitAnimationEnd(fadeOut)
        }
    }, onError = {
        it.printStackTrace()
    }, onComplete = {
        onNext.invoke()
        hideIfVisible()
    })

    /**
     * Ignores the parent's measure specs and always reports 300dp by 68dp.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(300.dpToPx, 68.dpToPx)
    }
}
