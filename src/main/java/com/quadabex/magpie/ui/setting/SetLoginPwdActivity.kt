/*
 * Lets the user set a login password. A text watcher enables the save button only once the trimmed
 * input has at least six characters. A click sends that trimmed text to the server inside
 * launchInScope and closes the screen after the call returns.
 */
package com.quadabex.magpie.ui.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.SetPasswordBinding as ActivitySetLoginPwdBinding
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ext.launchInScope
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class SetLoginPwdActivity : BaseActivity() {

    /**
     * The delegate binds from the activity's content view, so it must not be read before
     * setContentView in onCreate.
     */
    private val binding: ActivitySetLoginPwdBinding by viewBinding(ActivitySetLoginPwdBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_login_pwd)

        setTitle(getString(R.string.set_login_pwd))

        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s ?: return
                val pwd = s.trim()
                // The length is checked after trimming, so "  abcde  " counts as 5 characters and
                // leaves the button disabled.
                binding.btnSave.isEnabled = pwd.length >= 6
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.btnSave.setOnClickListener {
            launchInScope({
                // This is the same trim the watcher uses, so the text sent is the text whose
                // length enabled the button.
                val map = mapOf("password" to binding.etPwd.text.toString().trim())
                ApiClient.smApi.setPassword(map).o()
                // This runs only after o() has returned, so the screen stays open if the request
                // throws.
                finish()
            })
        }
    }
}
