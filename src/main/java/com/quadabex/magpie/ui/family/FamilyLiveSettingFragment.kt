/*
 * A bottom sheet shows and changes the family member setting that controls whether location is
 * shown. Once the view exists, the back icon dismisses the sheet and the switch gets a click
 * handler. Then the current setting is fetched and used to set the switch. Each click sends the
 * switch's new state to the server.
 */
package com.quadabex.magpie.ui.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.ToggleTitleBinding as FragmentFamilyLiveSettingBinding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ui.initiallyLoadWithProgress
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment

class FamilyLiveSettingFragment : PeekSheetDialogFragment() {
    private val binding by viewBinding(FragmentFamilyLiveSettingBinding::bind)

    /**
     * The sheet peeks 500 dp, converted to pixels for the screen density.
     */
    override fun computePeekHeight() = 500.dpToPx()

    private fun loadFamilyMemberSetting() = initiallyLoadWithProgress(
        {
            // The non-null assertion throws if the response has no data, and the empty second
            // block then leaves the switch at its layout default.
            val setting = ApiClient.smApi.getFamilyMemberSetting().awaitFirst().data!!
            binding.showLocSwitch.isChecked = setting.location_show
        },
        {}
    )

    // On failure the switch is flipped back to its previous state.
    private fun onLocationToggleClick(v: View) = initiallyLoadWithProgress(
        {
            // When the click listener runs, the switch has already toggled, so isChecked holds the
            // new value to send.
            ApiClient.smApi.updateFamilyMemberSetting(
                mapOf(
                    "location_show" to binding.showLocSwitch.isChecked
                )
            ).awaitFirst()
        },
        {
            binding.showLocSwitch.isChecked = !binding.showLocSwitch.isChecked
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(
        R.layout.fragment_family_live_setting,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backIcon.setOnClickListener{ this.dismissAllowingStateLoss() }
        binding.showLocSwitch.setOnClickListener(::onLocationToggleClick)
        loadFamilyMemberSetting()
    }
}
