/*
 * Shows a bottom sheet with two switches for the current stream's fan club membership settings:
 * wearing the badge and auto keep. On view creation it reads the membership from the host
 * BaseStreamActivity, sets each switch from it and attaches click handlers. Each click sends the
 * new value through ApiClient.smApi inside withProgress and writes it into fc.me once the request
 * completes, and the second block sets the switch from fc.me.
 */
package com.quadabex.magpie.ui.club

import kotlinx.coroutines.rx2.awaitSingle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.network.ApiClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.ui.withProgress
import app.databinding.SettingsActivityBinding as DialogAccompanySettingBinding
import kotlinx.coroutines.rx2.await
import app.widget.PeekSheetDialogFragment

class AccompanySettingDialog : PeekSheetDialogFragment() {

    companion object {
        /**
         * Creates a new dialog on each call and adds it under the fixed tag fc_accompany_setting.
         */
        fun show(fragmentManager: FragmentManager) {
            AccompanySettingDialog().show(fragmentManager, "fc_accompany_setting")
        }
    }

    val binding by viewBinding(DialogAccompanySettingBinding::bind)

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_accompany_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setRoundedTopBackground()
        binding.btnBack.setOnClickListener { dismissAllowingStateLoss() }

        // The cast assumes the host is a BaseStreamActivity; any other host throws here.
        val currentStream = (requireActivity() as BaseStreamActivity).currentStream
        val fc = currentStream?.fc
        // With no stream, club or membership, both switches keep their layout state and get no
        // listeners.
        if (fc != null && fc.me != null) {
            binding.switchBadge.isChecked = fc.me.wear_badge == 2
            binding.switchAuto.isChecked = fc.me.auto_keep
            binding.switchBadge.setOnClickListener {
                withProgress(
                    {
                        // A value of 2 means the badge is worn: 2 becomes 1, and any other value,
                        // such as 0, becomes 2.
                        val newWearBadge = if (fc.me.wear_badge == 2) 1 else 2
                        ApiClient.smApi
                            .updateFansClubSetting(fc.club.id, mapOf("wear_badge" to newWearBadge))
                            .awaitSingle()
                        // The local field changes only after the request completes, so a thrown
                        // error leaves wear_badge at its old value.
                        fc.me.wear_badge = newWearBadge
                    },
                    {
                        // Takes the switch state from fc.me rather than from the click's toggle.
                        binding.switchBadge.isChecked = fc.me.wear_badge == 2
                    }
                )
            }
            binding.switchAuto.setOnClickListener {
                withProgress(
                    {
                        val newAutoKeep = !fc.me.auto_keep
                        ApiClient.smApi
                            .updateFansClubSetting(fc.club.id, mapOf("auto_keep" to newAutoKeep))
                            .awaitSingle()
                        // Flips the stored value after the request, giving the same result as the
                        // newAutoKeep sent to the server.
                        fc.me.auto_keep = !fc.me.auto_keep
                        fc.me.auto_keep
                    },
                    {
                        binding.switchAuto.isChecked = fc.me.auto_keep
                    }
                )
            }
        }
    }
}
