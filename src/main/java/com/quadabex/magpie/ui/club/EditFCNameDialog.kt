/*
 * A bottom sheet where the user enters a new fan club name of up to three characters and submits
 * it. The club id lives in the fragment arguments, but the success callback is only a field.
 * Confirm sends the trimmed text through the API and waits for the reply. Then it shows a toast,
 * runs the callback and closes the sheet. A length filter on the text field enforces the cap and
 * shows a toast each time an edit reaches it.
 */
package com.quadabex.magpie.ui.club

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.network.ApiClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import app.databinding.EditDialogBinding2 as DialogFcEditNameBinding
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.ui.withProgress
import com.quadabex.magpie.util.showToast
import kotlinx.coroutines.rx2.awaitSingle as o

class EditFCNameDialog() :
	BottomSheetDialogFragment() {

	constructor(fcId: String, successFunc: () -> Unit) : this() {
		arguments = bundleOf("fcId" to fcId)
		this.successFunc = successFunc
	}

	/**
	 * Read on first use from the arguments that the two-argument constructor sets. Those arguments
	 * are restored on re-creation, so the id comes back even though successFunc does not. The !!
	 * throws if the dialog was built without an id.
	 */
	val fcId by lazy { requireArguments().getString("fcId")!! }
	/** Not kept when the system re-creates the dialog: a restored dialog calls nothing on success. */
	var successFunc: () -> Unit = {}

		override fun getTheme(): Int {
            return R.style.BottomSheetDialogTheme
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View? {
            return inflater.inflate(R.layout.dialog_fc_edit_name, container, false)
        }

	val binding by viewBinding(DialogFcEditNameBinding::bind)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		view.setRoundedTopBackground()
		binding.btnCancel.setOnClickListener(::onCancelClick)
		binding.editText.filters = arrayOf(object : InputFilter.LengthFilter(3) {

			override fun filter(
				source: CharSequence?,
				start: Int,
				end: Int,
				dest: Spanned,
				dstart: Int,
				dend: Int,
			): CharSequence? {
				// No room left for new input: tell the user about the limit
				if (max - (dest.length - (dend - dstart)) <= 0) {
					// Example: the cap is 3 and the field already holds 3 characters. Typing at
					// the end gives 3 - (3 - 0) = 0, so the toast shows.
					showToast(requireContext(), "粉丝团昵称不能超过三个字")
				}
				// The base filter still decides what is kept, so input beyond the cap is truncated
				// or dropped whether or not the toast appeared.
				return super.filter(source, start, end, dest, dstart, dend)
			}
		})
		binding.btnConfirm.setOnClickListener(::onConfirmClick)
	}

	private fun onCancelClick(view: View) {
		dismissAllowingStateLoss()
	}

	private fun onConfirmClick(view: View) {
		withProgress({
			// awaitSingle suspends until the request's Single emits. If it throws, the toast, the
			// callback and the dismissal below are all skipped.
			ApiClient.smApi.updateFansClubSetting(fcId,
				mapOf("name" to binding.editText.text.toString().trim())).o()
			showToast(requireContext(), "提交成功请耐心等待审核")
			successFunc()
			dismissAllowingStateLoss()
		})
	}

}
