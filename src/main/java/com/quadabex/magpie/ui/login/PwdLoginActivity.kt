/*
 * Phone-and-password login screen. Both input fields share one watcher rule that enables the login
 * button, and the login click sends the country code, phone and password to the inherited login.
 * The country code starts as 86 and is replaced when ChooseCountryActivity, started with request
 * code 0, returns RESULT_OK.
 */
package com.quadabex.magpie.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.AppConfig
import com.quadabex.magpie.R
import app.databinding.PwdLoginBinding as ActivityPwdLoginBinding
import com.quadabex.magpie.ext.clearFocusAndHideKeyboard

class PwdLoginActivity : BaseLoginActivity() {

    private val binding: ActivityPwdLoginBinding by viewBinding(ActivityPwdLoginBinding::bind)

    /**
     * 国际手机区号，默认为 86
     */
    var countryCode = "86"

    /**
     * 监听 [EditText] 的输入以更新登录按钮状态
     *
     * @param et 需要监听的 [EditText]
     */
    private fun syncInput(et: EditText) {
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Both fields are read whatever field changed, so one rule covers both: a
                // 5-character phone with a 6-character password leaves login disabled, and 6 and 6
                // enables it.
                binding.login.isEnabled = binding.etPhone.text.trim().length >= 6
                        && binding.etPwd.text.toString().trim().length >= 6
            }
        }
        // Each call adds another watcher, so this is called once per field in onCreate.
        et.addTextChangedListener(watcher)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pwd_login)
        title = getString(R.string.pwd_login)

        AppConfig.bind(binding)
        syncInput(binding.etPhone)
        syncInput(binding.etPwd)
        binding.smsCodeLogin.setOnClickListener(::onCancelClick)
        binding.login.setOnClickListener(::onLoginClick)
        binding.countryCode.setOnClickListener(::openCountryChooser)
    }

    private fun onCancelClick(@Suppress("UNUSED_PARAMETER") view: View) = finish()

    private fun openCountryChooser(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivityForResult(Intent(this, ChooseCountryActivity::class.java), 0)
    }

    private fun onLoginClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The keyboard is hidden before the login request starts.
        binding.etPwd.clearFocusAndHideKeyboard()
        login(
            mapOf(
                "phone_code" to countryCode,
                "phone" to binding.etPhone.text.toString().trim(),
                "password" to binding.etPwd.text.toString().trim()
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 matches the one used in openCountryChooser; a cancelled chooser keeps the
        // previous code.
        if (Activity.RESULT_OK == resultCode && 0 == requestCode) {
            // Throws if an OK result comes back without data or without the extra.
            countryCode = data!!.getStringExtra(ChooseCountryActivity.extraKey)!!
            // The label shows the code with a plus, e.g. "+86", while countryCode itself stays
            // without it for the login map.
            binding.countryCode.text = "+$countryCode"
        }
    }
}
