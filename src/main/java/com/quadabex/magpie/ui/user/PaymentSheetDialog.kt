/*
 * Shows a bottom sheet with two payment platforms and reports the chosen one to `selectFunc` as
 * the key "wechat" or "alipay", then closes the sheet. The no-argument primary constructor is the
 * one the fragment framework uses when it re-creates the sheet. The secondary constructor is how
 * callers pass in the callback.
 */
package com.quadabex.magpie.ui.user

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.setRoundedTopBackground

class PaymentSheetDialog() : BottomSheetDialogFragment() {
    /**
     * Runs the empty primary constructor first, then stores the callback.
     */
    constructor(selectFunc: (payment: String) -> Unit) : this() {
        this.selectFunc = selectFunc
    }

    /** Not kept when the system re-creates the sheet: a restored sheet only closes on a tap. */
    var selectFunc: (payment: String) -> Unit = {}
    /**
     * Builds the dialog by hand with the app's bottom-sheet style instead of overriding
     * onCreateView, so the content view is set on the dialog directly.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle)
        val contentView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_payment, null)
        contentView.setRoundedTopBackground()

        // Each row calls the callback before dismissing, so the caller gets the choice even though
        // the sheet closes right after.
        contentView.findViewById<View>(R.id.wechatPlatform).setOnClickListener {
            selectFunc("wechat")
            dismiss()
        }

        contentView.findViewById<View>(R.id.aliPayPlatform).setOnClickListener {
            selectFunc("alipay")
            dismiss()
        }


        dialog.setContentView(contentView)
        return dialog
    }

}
