/*
 * Shows a one-shot entrance banner for a message's sender: fire fills in the name, badge, optional
 * noble icon and join text, then runs slide and fade animations in an activity-scoped coroutine.
 * The banner slides in from the screen's right edge to 60dp while fading in, passes any mount to
 * the parent MountEffectsView, drifts to 30dp, then slides off to the left while fading out. On
 * completion it hides itself and calls onNext.
 */
package com.quadabex.magpie.ui.stream

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import com.quadabex.magpie.R
import app.databinding.NobleEntranceBinding
import com.quadabex.magpie.ext.awaitAnimationEnd
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.getLevelIconRes
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.EnumNoble
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.model.UserBadge
import kotlinx.coroutines.Job

//进入提示贵族信息
class NobleEntranceView(context: Context, val onNext: () -> Unit) :
    FrameLayout(context) {
    private val binding: NobleEntranceBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.noble_entrance, this, true
    )

    init {
        binding.entranceLayout.background = GradientBorderDrawable()
    }

    fun fire(message: MessageEntity): Job = getAppCompatActivity().launchInActivity({
        // fromUser is force-unwrapped, so a message with no sender throws here before anything is
        // shown.
        val user = message.fromUser!!
        show()
        binding.nobleNameText.text = user.remarkName
        val isNoble = user.honor.noble >= EnumNoble.Duke.value
        binding.nobleBadge.setBadge(UserBadge.from(user, message.ext_badges, true))
        if (isNoble) {
            binding.nobleImage.setImageResource(getLevelIconRes(user.honor.noble))
        }
        val mount = user.mount
        // Falls back to the default text when there is no mount, no join text or an empty one: a
        // join of "" becomes null through ifEmpty, and the elvis then supplies the default.
        binding.joinText.text = mount?.join?.ifEmpty { null } ?: "来了"

        val circOut = Skill.CircEaseOut
        Glider.glide(
            circOut,
            600f,
            ObjectAnimator.ofFloat(
                this@NobleEntranceView,
                TRANSLATION_X,
                context.getScreenWidth().toFloat(),
                dpToPxFloat(60f)
            )
                .setDuration(600L),
        ).start()
        // Only the fade animator is awaited, but the slide started just before it also lasts
        // 600ms, so both end together before the mount step.
        Glider.glide(
            circOut,
            600f,
            ObjectAnimator.ofFloat(this@NobleEntranceView, ALPHA, 0F, 1f)
                .setDuration(600L),
        ).apply { start() }.awaitAnimationEnd()

        // the parent shows the mount effect once the entrance has slid in
        user.mount?.let { (parent as MountEffectsView).play(it) }

        ObjectAnimator.ofFloat(this@NobleEntranceView, TRANSLATION_X, dpToPxFloat(60f), dpToPxFloat(30f))
            .setDuration(1000).apply { start() }.awaitAnimationEnd()

        val back = Skill.BackEaseIn
        // Ends at minus the current width so the banner leaves fully past its left edge; the fade
        // below is again the animator that is awaited.
        Glider.glide(
            back, 600f, ObjectAnimator.ofFloat(
                this@NobleEntranceView,
                TRANSLATION_X,
                dpToPxFloat(30f),
                -width.toFloat()
            )
                .setDuration(600L),
        ).start()
        Glider.glide(
            back,
            600f,
            ObjectAnimator.ofFloat(this@NobleEntranceView, ALPHA, 1F, 0f)
                .setDuration(600L),
        ).apply { start() }.awaitAnimationEnd()
    }, onError = { it.printStackTrace() }, onComplete = {
        hideIfVisible()
        onNext()
    })

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the width chosen by FrameLayout but forces the height to 44dp whatever the layout
        // params ask for.
        setMeasuredDimension(measuredWidth, dpToPx(44))
    }
}
