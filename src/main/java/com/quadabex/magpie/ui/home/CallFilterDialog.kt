/*
 * Shows a bottom sheet that edits the gender of the one-to-one call filter. The current gender is
 * read from FilterMgr's flow when the view is created and held as a pending choice while the user
 * picks in the gender row. It is written back through FilterMgr only when save is tapped; closing
 * drops the choice.
 */
package com.quadabex.magpie.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import app.databinding.GenderFilterBinding as DlgOneoneFilterBinding
import com.quadabex.magpie.model.OneOneFilter
import com.quadabex.magpie.storage.FilterMgr
import kotlin.jvm.internal.Ref

class CallFilterDialog : BottomSheetDialogFragment() {
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dlg_oneone_filter, container, false)
    }

    /**
     * The binding is usable only after onCreateView has inflated the layout, so it is first
     * touched in onViewCreated.
     */
    private val binding by viewBinding(DlgOneoneFilterBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pendingGender = Ref.ObjectRef<String>()
        val gender = FilterMgr.oneOneFilterFlow.value.gender
        pendingGender.element = gender
        binding.genderRow.showGenderFilter(gender) {
            pendingGender.element = it
        }
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.saveButton.setOnClickListener {
            FilterMgr.saveOneOneFilter(OneOneFilter(pendingGender.element))
            dismissAllowingStateLoss()
        }
    }
}
