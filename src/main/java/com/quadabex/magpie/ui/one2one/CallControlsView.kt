/*
 * Builds a call-control overlay from an inflated data-binding layout and sends each button tap to
 * a method on the hosting CallActivity through the static handlers in the companion object. The
 * view must be created with a CallActivity as its context, because every handler casts the context
 * to that type and would throw otherwise. updateState swaps button icons and the video tip's
 * visibility, changing only the parts whose argument is non-null.
 */
package com.quadabex.magpie.ui.one2one

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import app.databinding.CallControlsBinding2 as CallControlsBinding
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.ExitState

class CallControlsView(context: Context) : FrameLayout(context) {

    companion object {
        /**
         * Disables btnHangUp before dispatching ExitState.Ended, so a disabled button stops
         * further taps from reaching this handler again.
         */
        fun onMicClick(binding: CallControlsBinding, context: Context, it: View) {
            binding.btnHangUp.isEnabled = false
            val hangUp = ExitState.Ended
            (context as CallActivity).dispatchExitState(hangUp)
        }

        /**
         * Wired to btnSpeaker in init, and calls the activity's toggleSpeaker.
         */
        fun onCameraSwitchClick(context: Context, it: View) {
            (context as CallActivity).toggleSpeaker()
        }

        fun onSpeakerClick(context: Context, it: View) {
            (context as CallActivity).toggleCamera()
        }

        fun onHangUpClick(context: Context, it: View) {
            (context as CallActivity).switchCamera()
        }

        fun onFilterClick(context: Context, it: View) {
            (context as CallActivity).showGiftDialog()
        }

        fun onBeautyClick(context: Context, it: View) {
            (context as CallActivity).showBeautyPanel()
        }

        fun onGiftClick(context: Context, it: View) {
            (context as CallActivity).openReport()
        }
    }

    val binding: CallControlsBinding

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated views become children of this FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.X8, this, true)

        binding.btnHangUp.setOnClickListener { onMicClick(binding, context, it) }
        binding.btnBeauty.showOrHide(true)

        binding.btnSpeaker.setOnClickListener { onCameraSwitchClick(context, it) }
        binding.btnVideo.setOnClickListener { onSpeakerClick(context, it) }
        binding.btnCamera.setOnClickListener { onHangUpClick(context, it) }
        binding.btnGift.setOnClickListener { onFilterClick(context, it) }
        binding.btnBeauty.setOnClickListener { onBeautyClick(context, it) }
        binding.btnReport.setOnClickListener { onGiftClick(context, it) }

        // Sets btnSpeaker and btnVideo to their enabled icons; enableCamera stays null, so
        // tvVideoTip keeps its inflated visibility.
        updateState(enableMic = true, enableSpeaker = true)
    }

    @Suppress("SameParameterValue")
    fun updateState(enableMic: Boolean? = null, enableSpeaker: Boolean? = null, enableCamera: Boolean? = null) {
        if (enableSpeaker != null) {
            binding.btnSpeaker.setImageResource(if (enableSpeaker) R.drawable.U3 else R.drawable.T3)
        }
        if (enableMic != null) {
            binding.btnVideo.setImageResource(if (enableMic) R.drawable.W3 else R.drawable.V3)
        }
        if (enableCamera != null) {
            binding.tvVideoTip.setHiddenOrVisible(enableCamera)
        }
    }
}
