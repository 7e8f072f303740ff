/*
 * Logs in with a phone number and an SMS code. Text changes in either field recheck whether login
 * is allowed. "Get code" asks SmsCodeViewModel to send a code and then runs a 60-second countdown
 * on the button. The country code comes from ChooseCountryActivity through onActivityResult and
 * goes into both the send request and the login map. The views are looked up lazily, so they must
 * not be touched before setContentView.
 */
package com.quadabex.magpie.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.quadabex.magpie.R
import com.quadabex.magpie.util.ToastHelper

/**
 * Phone login: an SMS code is sent to the number, and the number with the code logs in through
 * BaseLoginActivity.login. The password login screen is one tap away.
 */
class SmsLoginActivity : BaseLoginActivity() {

    /**
     * The view model provides sendSmsCode and startCountdown. Callbacks report the results to this
     * screen.
     */
    private val viewModel: SmsCodeViewModel by viewModels()

    /** 国际手机区号，默认为 86 */
    var countryCode = "86"

    /**
     * findViewById runs on first access, which must come after setContentView in onCreate.
     */
    private val etPhone by lazy { findViewById<EditText>(R.id.et_phone) }
    private val etCode by lazy { findViewById<EditText>(R.id.et_code) }
    private val getCode by lazy { findViewById<TextView>(R.id.get_code) }
    private val loginButton by lazy { findViewById<TextView>(R.id.login) }
    private val countryCodeView by lazy { findViewById<TextView>(R.id.country_code) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sms_login)
        title = "手机号登录"

        etPhone.doAfterTextChanged { syncLoginButton() }
        etCode.doAfterTextChanged { syncLoginButton() }
        // Sets the starting state, so the button stays disabled until both fields are long enough.
        syncLoginButton()
        getCode.setOnClickListener { sendCode() }
        loginButton.setOnClickListener {
            // The keys phone_code, phone and auth_code are passed as given to
            // BaseLoginActivity.login.
            login(mapOf("phone_code" to countryCode, "phone" to phone(), "auth_code" to etCode.text.toString().trim()))
        }
        countryCodeView.setOnClickListener {
            // Request code 0 is the one that onActivityResult checks.
            startActivityForResult(Intent(this, ChooseCountryActivity::class.java), 0)
        }
        findViewById<TextView>(R.id.pwd_login).setOnClickListener {
            startActivity(Intent(this, PwdLoginActivity::class.java))
        }
    }

    private fun phone() = etPhone.text.toString().trim()

    private fun syncLoginButton() {
        // Both values are trimmed. For example, "13800" (5 characters) with a 4-character code
        // keeps the button disabled, and "138000" enables it.
        loginButton.isEnabled = phone().length >= 6 && etCode.text.toString().trim().length >= 4
    }

    private fun sendCode() {
        // A number shorter than 6 characters sends nothing and gives no message.
        if (phone().length < 6) return
        // The button stays disabled until the countdown ends or the send fails, so one number
        // cannot request codes back to back.
        getCode.isEnabled = false
        showLoadingDialog(false)
        viewModel.sendSmsCode(phone(), "login", countryCode, {
            dismissLoading()
            ToastHelper.showInfo(this, getString(R.string.code_sent))
            // The label counts down, for example "…（59S）". When the countdown ends, the button is
            // enabled again and its text is reset.
            viewModel.startCountdown(60L, {
                getCode.text = getString(R.string.resend_code) + "（${it}S）"
            }, {
                getCode.isEnabled = true
                getCode.text = getString(R.string.get_verification_code)
            })
        }, {
            dismissLoading()
            // If sending fails, the button is enabled again at once, with no countdown.
            getCode.isEnabled = true
            ToastHelper.showError(this, it)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && 0 == requestCode) {
            // A RESULT_OK with request code 0 must carry the extra, or the !! throws.
            countryCode = data!!.getStringExtra(ChooseCountryActivity.extraKey)!!
            countryCodeView.text = "+$countryCode"
        }
    }
}
