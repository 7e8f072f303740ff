/*
 * Bottom-sheet picker that lets the broadcaster choose the PK duration from a fixed list of second
 * values. On view creation it reads the stream setting from the hosting BroadcasterActivity, fills
 * the wheel and preselects the stored duration. Confirm writes the chosen value back into that
 * same setting object, runs the caller's callback, asks the connect controller to update PK info
 * and closes the sheet, while cancel only closes it.
 */
package com.quadabex.magpie.ui.stream.connect

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.WheelPickerBinding as DialogPkDurationBinding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.model.StreamSetting
import com.quadabex.magpie.ui.stream.BroadcasterActivity
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import app.widget.PeekSheetDialogFragment

class PKDurationSettingDialog(
    val onConfirm: () -> Unit = {}
) : PeekSheetDialogFragment() {
    // Bound to the view returned by onCreateView, so it can only be used from onViewCreated
    // onward.
    private val binding: DialogPkDurationBinding by viewBinding(DialogPkDurationBinding::bind)
    // Durations in seconds; each wheel position maps to the entry at the same index.
    val durations = arrayListOf(120, 300, 600, 900)
    override fun computePeekHeight(): Int {
        return 240.dpToPx()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_pk_duration, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setRoundedTopBackground()
        // The host must be a BroadcasterActivity, otherwise this cast throws.
        val stream = (requireActivity() as BroadcasterActivity).streamEntity
        val setting = stream.streamSetting
        binding.apply {
            btnPKDurationBack.setOnClickListener {
                onCancelClicked(it)
            }
            btnPKDurationConfirm.setOnClickListener {
                onConfirmClicked(setting, it)
            }
            // Labels are built from the same list, e.g. 300 becomes "300s", so wheel positions
            // stay aligned with durations.
            wheelView.adapter = ArrayWheelAdapter(durations.map { "${it}s" })
            wheelView.currentItem = durations.indexOfFirst { it == setting.pkDuration }
            wheelView.setIsOptions(true)
            wheelView.setCyclic(false)
            wheelView.setTextColorCenter(Color.WHITE)
            wheelView.setTextColorOut(-6250068)
            wheelView.setDividerColor(-13816524)
            wheelView.setTextSize(22f)
        }
    }

    private fun onConfirmClicked(setting: StreamSetting, view: View) {
        // Maps the wheel position back to seconds, e.g. position 2 gives 600; the setting is
        // changed before the callback and updatePkInfo run, so both see the new value.
        setting.pkDuration = durations[binding.wheelView.currentItem]
        onConfirm.invoke()
        val connectController = (requireActivity() as BroadcasterActivity).connectController
        connectController.value.updatePkInfo()
        // Closes the sheet even if the fragment state has already been saved.
        dismissAllowingStateLoss()
    }

    private fun onCancelClicked(view: View) {
        dismissAllowingStateLoss()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, onConfirm: () -> Unit) {
            PKDurationSettingDialog(onConfirm).show(fragmentManager, "pk_duration")
        }
    }
}
