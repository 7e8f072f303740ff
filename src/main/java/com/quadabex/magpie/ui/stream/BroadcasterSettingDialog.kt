/*
 * Shows broadcaster settings as a bottom sheet with a close button and a gift effect switch. show
 * adds a fresh instance under a fixed tag, onCreateView inflates the layout, and onViewCreated
 * wires it up using state read from the host, which must be a BroadcasterActivity.
 */
package com.quadabex.magpie.ui.stream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.setRoundedTopBackground

/**
 * 推流端设置
 */
class BroadcasterSettingDialog : BottomSheetDialogFragment() {
    companion object SettingDialogCompanion {
        fun show(fragmentManager: FragmentManager) {
            val dialog = BroadcasterSettingDialog()
            dialog.show(fragmentManager, "dialog_broadcaster_setting")
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_broadcaster_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setRoundedTopBackground()
        view.findViewById<View>(R.id.close).setOnClickListener {
            // Dismissing with state loss allowed avoids an exception when the activity has already
            // saved its state.
            dismissAllowingStateLoss()
        }
        val switchCompat = view.findViewById<SwitchCompat>(R.id.gift_effect_switch)
        // The switch is on when clearGiftEffect is false, that is, when gift effects are shown.
        switchCompat.isChecked =
            !(requireActivity() as BroadcasterActivity).streamEntity.localAttrs.clearGiftEffect
        switchCompat.setOnClickListener {
            (activity as StreamPresenterView).resumePlayback()
        }
    }
}
