/*
 * Shows a bottom sheet where the user picks the nearby-users gender and activity-period filters,
 * starting from the current values in FilterMgr. The picks are held in local variables and written
 * back only when Save is pressed, so closing the sheet drops them.
 */
package com.quadabex.magpie.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import app.databinding.FilterDialogBinding as DlgNearbyFilterBinding
import com.quadabex.magpie.model.NearbyFilter
import com.quadabex.magpie.storage.FilterMgr

class NearbyFilterDialog : BottomSheetDialogFragment() {

    /**
     * The binding is created from the fragment's view, so it can only be used from onViewCreated
     * onward.
     */
    val binding by viewBinding(DlgNearbyFilterBinding::bind)

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dlg_nearby_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The rows' callbacks write into these captured locals, so the last choice in each row
            // is what Save stores.
            var gender = FilterMgr.nearbyFilterFlow.value.gender
            genderRow.showGenderFilter(gender) {
                gender = it
            }
            var active = FilterMgr.nearbyFilterFlow.value.active
            activeRow.showPeriodFilter(active) {
                active = it
            }
            // Close dismisses without saving, so the stored filter stays as it was.
            closeButton.setOnClickListener {
                dismissAllowingStateLoss()
            }
            saveButton.setOnClickListener {
                // A new NearbyFilter built from both locals replaces the saved one.
                FilterMgr.saveNearbyFilter(NearbyFilter(gender, active))
                dismissAllowingStateLoss()
            }
        }
    }
}
