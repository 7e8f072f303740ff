/*
 * A lottery alert dialog built on LotteryRankSizer. It cannot be dismissed by the back key or by
 * touching outside, so only its positive button or its close icon closes it. The class is open so
 * other dialogs can extend this behaviour.
 */
package com.quadabex.magpie.ui.stream.lottery

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ConfirmDialogBinding4 as DlgLotteryAlertBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R

open class LotteryAlertFragment :LotteryRankSizer() {

    /**
     * The delegate binds to the view returned by onCreateView, so binding is only usable from
     * onViewCreated onward.
     */
    val binding by viewBinding(DlgLotteryAlertBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.window?.attributes?.windowAnimations = R.style.dialog_animation
            it.setCanceledOnTouchOutside(false)
            // Swallow the back key so the dialog can only be closed by its buttons
            it.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dlg_lottery_alert, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnPositive.setOnClickListener{
            dismissAllowingStateLoss()
        }
        binding.ivClose.setOnClickListener{
            dismissAllowingStateLoss()
        }
    }
}
