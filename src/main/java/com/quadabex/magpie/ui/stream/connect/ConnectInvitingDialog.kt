/*
 * A non-cancelable bottom sheet shown while a connect invitation to another room is pending, with
 * both users' avatars and names side by side. bindRoom shows the dialog, and show starts a
 * 15-second countdown coroutine tied to the activity that relabels the cancel button each second.
 * If the countdown runs out, an error toast appears, then the dialog closes and tells the activity
 * to drop the invite. Pressing cancel closes and notifies the activity the same way, without the
 * toast. dismiss cancels the countdown so it cannot fire after a manual cancel.
 */
package com.quadabex.magpie.ui.stream.connect

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.model.ConnectRoom
import com.quadabex.magpie.ui.stream.BroadcasterActivity
import com.quadabex.magpie.ui.stream.DisposableBottomSheetDialog
import com.quadabex.magpie.util.ImageLoader2 as ImageLoader
import com.quadabex.magpie.util.ToastHelper as ToastUtil
import app.databinding.AvatarPairBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class ConnectInvitingDialog(var activity: BroadcasterActivity) : DisposableBottomSheetDialog(activity) {

    private val binding: AvatarPairBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_connect_inviting,
        null,
        false
    )
    /**
     * Set on each show and cancelled in dismiss; null until the dialog has been shown once.
     */
    private var countdownJob: Job? = null

    init {
        // Back press and outside taps are disabled, so the dialog only closes through cancel or
        // the timeout, and both call activity.dismissInvite.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.btnCancel.setOnClickListener { onCancelClick(it) }
        binding.root.setRoundedTopBackground()
        setContentView(binding.root)
    }

    private fun onCancelClick(view: View) {
        dismiss()
        activity.dismissInvite()
    }

    override fun dismiss() {
        // The job is cancelled only while the dialog is visible; dismissing an already hidden
        // dialog leaves the job reference untouched.
        if (isShowing) {
            countdownJob?.cancel()
        }
        super.dismiss()
    }

    fun bindRoom(room: ConnectRoom) {
        // show runs before the views are filled, so the countdown starts the moment a room is
        // bound.
        show()
        val me = activity.user
        val other = room.user
        ImageLoader.loadImage(
            activity,
            binding.avatarLeft,
            me.avatar,
            me.gender,
            ImageLoader.smallThumbSize
        )
        ImageLoader.loadImage(
            activity,
            binding.avatarRight,
            other.avatar,
            other.gender,
            ImageLoader.smallThumbSize
        )
        binding.nameLeft.text = me.remarkName
        binding.nameRight.text = other.remarkName
    }

    override fun show() {
        super.show()
        // Counts down 15 seconds on the cancel button, then gives up on the invitation
        countdownJob = activity.launchInActivity({
            // i runs 0 to 14, so the label reads 15s, 14s … 1s, and the timeout branch runs after
            // the fifteenth one-second delay.
            for (i in 0..<15) {
                binding.btnCancel.text = "取消（${15 - i}s）"
                delay(1000)
            }
            ToastUtil.showError(activity, "对方没有响应，请稍后再试")
            // dismiss cancels this same job, but no suspension point follows, so dismissInvite
            // below still runs.
            dismiss()
            activity.dismissInvite()
        })
    }
}
