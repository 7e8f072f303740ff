/*
 * A bottom-sheet fragment that edits the current broadcast's connect and PK invitation settings.
 * onViewCreated takes the StreamSetting of the BroadcasterActivity's current stream and attaches a
 * listener to each switch, then sets the switches' initial states. Each listener writes into that
 * shared StreamSetting, keeps the dependent switches consistent, and calls saveSettings, which
 * sends all seven fields to the server under withProgress. "Followed" and "random" options need
 * their "enable" switch on. Turning one of those options on switches enable on, and turning enable
 * off clears them. These changes are made by toggling the other switch, so its own listener runs
 * and saves as well. The host must be a BroadcasterActivity whose getCurrentStream is non-null, or
 * the !! throws.
 */
package com.quadabex.magpie.ui.stream.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.model.StreamSetting
import com.quadabex.magpie.ui.stream.BroadcasterActivity
import com.quadabex.magpie.ui.withProgress
import app.databinding.ActivityPkSettingsBinding
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment

class ConnectSettingDialog : PeekSheetDialogFragment() {
    private val binding by viewBinding(ActivityPkSettingsBinding::bind)

    companion object {
        fun show(fragmentManager: FragmentManager) {
            val dialog = ConnectSettingDialog()
            dialog.show(fragmentManager, "connect_setting")
        }
    }

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.dialog_connect_setting,
            null,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setRoundedTopBackground()
        // Reads the delegate once into a local, which every listener below captures.
        val binding = binding
        binding.btnSettingBack.setOnClickListener { onCloseClick(it) }
        val stream = (requireActivity() as BroadcasterActivity).getCurrentStream()!!
        val streamSetting = stream.streamSetting
        binding.layoutSettingPKDuration.setOnClickListener { onPkDurationClick(binding, streamSetting, it) }
        binding.switchAcceptFollow.setOnCheckedChangeListener { buttonView, isChecked ->
            onLineFollowedChanged(
                streamSetting,
                binding,
                buttonView,
                isChecked
            )
        }
        binding.switchBeInviteEnable.setOnCheckedChangeListener { buttonView, isChecked ->
            onLineEnabledChanged(
                streamSetting,
                binding,
                buttonView,
                isChecked
            )
        }
        // Listeners are already attached, so any change in checked state here runs them and
        // triggers a save. Enable is set before follow, so stored values of follow on and enable
        // off end up with enable switched back on.
        binding.switchBeInviteEnable.isChecked = streamSetting.lineInvitedEnable
        binding.switchAcceptFollow.isChecked = streamSetting.lineInvitedFollowed
        binding.switchPKBeInviteEnable.setOnCheckedChangeListener { buttonView, isChecked ->
            onPkEnabledChanged(
                streamSetting,
                binding,
                buttonView,
                isChecked
            )
        }
        binding.switchPKAcceptFollow.setOnCheckedChangeListener { buttonView, isChecked ->
            onPkFollowedChanged(
                streamSetting,
                binding,
                buttonView,
                isChecked
            )
        }
        binding.switchPKAcceptRandom.setOnCheckedChangeListener { buttonView, isChecked ->
            onPkRandomChanged(
                streamSetting,
                binding,
                buttonView,
                isChecked
            )
        }
        binding.switchPKAcceptRandomStar.setOnCheckedChangeListener { buttonView, isChecked ->
            onPkStarChanged(
                streamSetting,
                buttonView,
                isChecked
            )
        }
        binding.switchPKBeInviteEnable.isChecked = streamSetting.pkInvitedEnable
        binding.switchPKAcceptFollow.isChecked = streamSetting.pkInvitedFollowed
        binding.switchPKAcceptRandom.isChecked = streamSetting.pkRandomInvitedEnable
        binding.switchPKAcceptRandomStar.isChecked = streamSetting.pk_star_invited_enable
        // Shown as seconds; the same format is used in updatePkDurationText.
        binding.tvSettingPKDuration.text = "${streamSetting.pkDuration}s"
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onPkDurationClick(
        binding: ActivityPkSettingsBinding,
        streamSetting: StreamSetting,
        view: View
    ) {
        // The callback re-reads pkDuration from streamSetting, then saves, whenever
        // PKDurationSettingDialog invokes it.
        PKDurationSettingDialog.show(requireActivity().supportFragmentManager) {
            updatePkDurationText(binding, streamSetting)
        }
    }

    private fun updatePkDurationText(
        binding: ActivityPkSettingsBinding,
        streamSetting: StreamSetting
    ) {
        binding.tvSettingPKDuration.text = "${streamSetting.pkDuration}s"
        saveSettings()
    }

    private fun onLineFollowedChanged(
        streamSetting: StreamSetting,
        binding: ActivityPkSettingsBinding,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        streamSetting.lineInvitedFollowed = isChecked
        // Follow on needs enable on. Checking the enable switch fires onLineEnabledChanged, so two
        // save requests go out.
        if (streamSetting.lineInvitedFollowed) {
            if (!streamSetting.lineInvitedEnable) {
                binding.switchBeInviteEnable.isChecked = true
            }
        }
        saveSettings()
    }

    private fun onLineEnabledChanged(
        streamSetting: StreamSetting,
        binding: ActivityPkSettingsBinding,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        streamSetting.lineInvitedEnable = isChecked
        // Example: with both on, turning enable off sets the follow switch false. Its listener
        // clears lineInvitedFollowed and saves, and then this method saves again.
        if (!streamSetting.lineInvitedEnable) {
            binding.switchAcceptFollow.isChecked = false
        }
        saveSettings()
    }

    private fun onPkEnabledChanged(
        streamSetting: StreamSetting,
        binding: ActivityPkSettingsBinding,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        streamSetting.pkInvitedEnable = isChecked
        // Clears both dependent PK switches; the star switch is independent and is left as is.
        if (!streamSetting.pkInvitedEnable) {
            binding.switchPKAcceptFollow.isChecked = false
            binding.switchPKAcceptRandom.isChecked = false
        }
        saveSettings()
    }

    private fun onPkFollowedChanged(
        streamSetting: StreamSetting,
        binding: ActivityPkSettingsBinding,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        streamSetting.pkInvitedFollowed = isChecked
        // Same rule as the connect follow switch: follow requires enable.
        if (streamSetting.pkInvitedFollowed) {
            if (!streamSetting.pkInvitedEnable) {
                binding.switchPKBeInviteEnable.isChecked = true
            }
        }
        saveSettings()
    }

    private fun onPkRandomChanged(
        streamSetting: StreamSetting,
        binding: ActivityPkSettingsBinding,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        streamSetting.pkRandomInvitedEnable = isChecked
        // Random invitations also require PK enable, so enabling random may switch enable on
        // through its listener.
        if (streamSetting.pkRandomInvitedEnable) {
            if (!streamSetting.pkInvitedEnable) {
                binding.switchPKBeInviteEnable.isChecked = true
            }
        }
        saveSettings()
    }

    private fun onPkStarChanged(
        streamSetting: StreamSetting,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Has no dependency on the other switches.
        streamSetting.pk_star_invited_enable = isChecked
        saveSettings()
    }

    private fun saveSettings() {
        // Fetches the stream again instead of using the instance captured in onViewCreated, so it
        // sends whatever StreamSetting the activity currently holds.
        val stream = (requireActivity() as BroadcasterActivity).getCurrentStream()!!
        val streamSetting = stream.streamSetting
        // Always sends a full snapshot of every field, not just the one that changed, so each
        // request overwrites the complete set on the server.
        val data: Map<String, Any> = mapOf(
            "line_invited_enable" to streamSetting.lineInvitedEnable,
            "line_invited_followed" to streamSetting.lineInvitedFollowed,
            "pk_invited_enable" to streamSetting.pkInvitedEnable,
            "pk_invited_followed" to streamSetting.pkInvitedFollowed,
            "pk_random_invited_enable" to streamSetting.pkRandomInvitedEnable,
            "pk_star_invited_enable" to streamSetting.pk_star_invited_enable,
            "pk_duration" to streamSetting.pkDuration
        )
        withProgress({
            // The Rx call is awaited as a suspending single inside withProgress.
            ApiClient.smApi.updateStreamSettings(data).o()
        })
    }
}
