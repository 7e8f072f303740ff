/*
 * Lets the signed-in user write off their account after proving they own their phone with an SMS
 * code. The screen shows the stored phone and asks SmsCodeViewModel to send a code. It then
 * disables the send button during a 60-second countdown that the view model drives. The write-off
 * button is enabled only for a four-character code. Tapping it opens a confirm dialog whose right
 * button submits the code through loginWithSmsCode, and success ends with SmApplication logging
 * out.
 */
package com.quadabex.magpie.ui.setting

import android.app.Dialog
import android.os.Bundle
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import app.databinding.PhoneVerifyBinding as ActivityWriteoffBinding
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.login.SmsCodeViewModel
import com.quadabex.magpie.util.DialogFactory
import com.quadabex.magpie.util.ToastHelper
import app.widget.DialogHelper

class WriteOffActivity : BaseActivity() {
    val viewModel: SmsCodeViewModel by viewModels()
    val binding: ActivityWriteoffBinding by viewBinding(ActivityWriteoffBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_writeoff)

        title = getString(R.string.write_off_title)

        binding.btnWriteOff.setOnClickListener {
            onWriteOffClick()
        }
        UserMgr.user?.apply {
            // If no user is loaded, the phone label keeps its layout text.
            binding.tvPhone.text = "+$phone_code $phone"
        }

        // Every text change re-evaluates the write-off button, including the first emission made
        // on subscribe.
        RxTextView.textChanges(binding.etSmsCode).subscribe {
            onCodeInputChanged(it)
        }

        binding.getSmsCode.setOnClickListener {
            onSendCodeClick()
        }
    }

    private fun onCodeInputChanged(it: CharSequence) {
        // This is an exact length check: 3 or 5 characters disable the button, and 4 enables it.
        binding.btnWriteOff.isEnabled = it.length == 4
    }

    private fun onSendCodeClick() {
        UserMgr.user?.apply {
            // Whichever of the two callbacks runs dismisses this blocking dialog.
            val dialog = DialogFactory.createCancelableDialog(this@WriteOffActivity, false)
            dialog.show()
            // Both phone and phone_code must be non-null here, since !! throws otherwise.
            viewModel.verifyPhoneCode(
                phone!!, phone_code!!, { onCodeSent(dialog, this@WriteOffActivity) },
                { onCodeSendFailed(dialog, this@WriteOffActivity, it) }
            )
        }
    }

    private fun onCodeSent(dialog: Dialog, activity: WriteOffActivity) {
        dialog.dismiss()
        ToastHelper.showInfo(activity, getString(R.string.code_sent))
        startCountdown()
    }

    private fun startCountdown() {
        binding.getSmsCode.isEnabled = false

        // The tick callback writes the remaining seconds into the label, so 42 gives the resend
        // text followed by （42S）; the finish callback re-enables the button.
        viewModel.startCountdown(
            60L,
            { updateCountdown(this@WriteOffActivity, it) },
            { resetSendCodeButton(this@WriteOffActivity) }
        )
    }


    private fun updateCountdown(activity: WriteOffActivity, leftSeconds: Long) {
        activity.binding.getSmsCode.text =
            activity.getString(R.string.resend_code) + "（${leftSeconds}S）"
    }

    private fun resetSendCodeButton(activity: WriteOffActivity) {
        activity.binding.getSmsCode.isEnabled = true
        activity.binding.getSmsCode.text = activity.getString(R.string.get_verification_code)
    }

    private fun onCodeSendFailed(dialog: Dialog, activity: WriteOffActivity, errorMsg: String?) {
        dialog.dismiss()
        ToastHelper.showError(activity, errorMsg)
    }

    private fun onWriteOffClick() {
        // Nothing is submitted until the right button is tapped; the left button is labeled 退出.
        DialogHelper.createConfirmDialog(
            this,
            getString(R.string.write_off_confirm_title),
            getString(R.string.write_off_confirm_message),
            txtLeft = "退出",
            rightClick = { confirmWriteOff(this@WriteOffActivity) }
        )
    }

    private fun confirmWriteOff(activity: WriteOffActivity) {
        // Surrounding spaces are trimmed before sending, while the enable check counted the
        // untrimmed text.
        val smsCode = activity.binding.etSmsCode.text.toString().trim()

        UserMgr.user?.apply {
            activity.showLoading()
            activity.viewModel.loginWithSmsCode(phone!!, smsCode, phone_code!!,
                { onWriteOffSuccess(activity) }, { onWriteOffFailed(activity, it) })
        }
    }

    private fun onWriteOffFailed(activity: WriteOffActivity, errorMsg: String?) {
        activity.dismissLoading()
        ToastHelper.showError(activity, errorMsg)
    }

    /**
     * Logout runs only after the toast is shown and the loading indicator is dismissed.
     */
    private fun onWriteOffSuccess(activity: WriteOffActivity) {
        ToastHelper.showInfo(activity, activity.getString(R.string.write_off_success))
        activity.dismissLoading()
        SmApplication.instance.logout()
    }
}
