/*
 * A bottom sheet with a wheel picker for choosing between two fixed filter entries. It opens on a
 * given index and hands the chosen index back. The starting index is kept in the fragment
 * arguments, but the callback is only a field. Close dismisses without calling the callback.
 * Confirm dismisses and then passes the wheel's current index. The sheet's peek height is fixed at
 * 204 dp, converted to pixels.
 */
package com.quadabex.magpie.ui.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.WheelPickerBinding3 as DialogAccompanyFilterBinding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import app.widget.PeekSheetDialogFragment

class FCAccompanyRankFilterDialog() : PeekSheetDialogFragment() {

    constructor(selectedIndex: Int, selectFunc: (Int) -> Unit) : this() {
        arguments = bundleOf("selectedIndex" to selectedIndex)
        this.selectFunc = selectFunc
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so a dialog without this argument starts on the
     * first entry.
     */
    val selectedIndex by lazy { requireArguments().getInt("selectedIndex") }
    /** Not kept when the system re-creates the dialog: a restored dialog passes the choice to nothing. */
    var selectFunc: (Int) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_accompany_filter, container, false)
    }

    override fun computePeekHeight() = dpToPx(204)

    val binding by viewBinding(DialogAccompanyFilterBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setRoundedTopBackground()
        binding.btnClose.setOnClickListener(::onCancelClick)
        binding.btnConfirm.setOnClickListener(::onConfirmClick)
        // The wheel's indices are 0 and 1 in list order, and these are the only values selectFunc
        // can receive.
        binding.wheelView.adapter = ArrayWheelAdapter(listOf("全部", "开启自动陪伴"))
        binding.wheelView.currentItem = selectedIndex
        binding.wheelView.setItemsVisibleCount(7)
        binding.wheelView.setLineSpacingMultiplier(2f)
        binding.wheelView.setIsOptions(true)
        // Non-cyclic, so scrolling stops at either end instead of wrapping from the second entry
        // back to the first.
        binding.wheelView.setCyclic(false)
        binding.wheelView.setDividerColor(-980493)
        binding.wheelView.setTextColorOut(-0x1)
        // The centre and outer text get the same colour, so the selected row is not marked by text
        // colour.
        binding.wheelView.setTextColorCenter(-0x1)
        binding.wheelView.setTextSize(20f)
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }


    private fun onConfirmClick(view: View) {
        dismissAllowingStateLoss()
        // The index is read after dismissal is requested, and the callback runs only on confirm,
        // never on close.
        selectFunc(binding.wheelView.currentItem)
    }
}
