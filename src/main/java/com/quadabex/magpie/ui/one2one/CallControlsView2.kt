/*
 * Bottom button bar for a call screen. It inflates call_controls into itself and forwards each
 * button tap to the hosting CallActivity, which carries out hang-up, gift, report and speaker
 * actions. bind() can be called repeatedly with partial data to refresh the peer's profile or the
 * toggle icon.
 */
package com.quadabex.magpie.ui.one2one

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import app.databinding.CallControlsBinding
import com.quadabex.magpie.helper.ExitState
import com.quadabex.magpie.model.User
import com.quadabex.magpie.util.ImageLoader2

/**
 * 通话底部按钮栏
 */
class CallControlsView2(context: Context) : FrameLayout(context) {

    /**
     * attachToRoot is true, so the layout becomes this FrameLayout's child during construction,
     * before the init block wires the listeners.
     */
    private val binding: CallControlsBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.call_controls, this, true)

    /**
     * Every listener casts context to CallActivity, so the view must be created with that activity
     * as its context, or a tap throws ClassCastException.
     */
    init {
        binding.btnHangUp.setOnClickListener {
            // The button is disabled before dispatching so a second tap cannot send Ended again,
            // and nothing here re-enables it.
            binding.btnHangUp.isEnabled = false
            (context as CallActivity).dispatchExitState(ExitState.Ended)
        }

        binding.btnGift.setOnClickListener { (context as CallActivity).showGiftDialog() }
        binding.btnReport.setOnClickListener { (context as CallActivity).openReport() }

        binding.btnSpeaker.setOnClickListener { (context as CallActivity).toggleSpeaker() }

        // The icon starts in the checked state, and the profile views keep their layout defaults
        // until bind receives a User.
        bind(isChecked = true)
    }

    /**
     * 更新对方资料及按钮状态，传 null 的部分保持不变
     */
    fun bind(user: User? = null, isChecked: Boolean? = null) {
        if (user != null) {
            ImageLoader2.loadAvatar(
                context,
                binding.imgAvatar,
                user.avatar,
                user.gender,
                ImageLoader2.mediumThumbSize
            )
            binding.tvName.text = user.remarkName
            binding.userBadge.setBadge(user)
        }
        if (isChecked != null) {
            binding.btnReport.setImageResource(
                if (isChecked) R.drawable.ic_call_switch_on else R.drawable.ic_call_switch_off
            )
        }
    }
}
