/*
 * Shows whether teenager mode is on, which it decides by whether a non-empty string is stored
 * under PASSWORD_KEY in the default MMKV. The button sends the user to TeenagerPwdActivity in
 * SetPwd mode when no password is stored, or in VerifyPwd mode when one is. While a password is
 * stored, both the system back press and the title-bar back button are blocked. isPasswordSet lets
 * other code check the same stored value.
 */
package com.quadabex.magpie.ui.setting

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tencent.mmkv.MMKV
import com.quadabex.magpie.R
import app.databinding.TitleStatusBinding as ActivityTeenagerModeBinding
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ui.BaseActivity

class TeenagerModeActivity : BaseActivity() {

    private val binding: ActivityTeenagerModeBinding by viewBinding(ActivityTeenagerModeBinding::bind)

    /**
     * The value is read once when the activity is constructed, so the labels and back behaviour
     * keep that value even if a password is set or cleared later.
     */
    val teenagerPassword = MMKV.defaultMMKV().decodeString(PASSWORD_KEY)

    override fun onBackPressed() {
        // With a password stored, the back press is swallowed and the activity stays.
        if (teenagerPassword.isNullOrEmpty()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teenager_mode)
        binding.titleBar.title.text = "青少年模式"
        binding.tvStatus.text = if (teenagerPassword.isNullOrEmpty()) "青少年模式未开启"
        else "青少年模式已开启"
        binding.btnOpen.background = createBlueGradient(dpToPx(2))
        binding.btnOpen.text = if (teenagerPassword.isNullOrEmpty()) "开启青少年模式"
        else "关闭青少年模式"
        binding.btnOpen.setOnClickListener {
            val psw = teenagerPassword
            if (psw.isNullOrEmpty())
                TeenagerPwdActivity.start(this, TeenagerPwdActivity.TeenagerPwdMode.SetPwd)
            else
                TeenagerPwdActivity.start(this, TeenagerPwdActivity.TeenagerPwdMode.VerifyPwd)
        }
        if (!teenagerPassword.isNullOrEmpty()) {
            binding.titleBar.back.hideIfVisible()
        }
    }

    companion object {

        const val PASSWORD_KEY = "TEENAGER_PASSWORD"

        /**
         * This reads MMKV again on every call, so it reflects the current stored value rather than
         * a snapshot.
         */
        fun isPasswordSet(): Boolean {
            val psw = MMKV.defaultMMKV().decodeString(PASSWORD_KEY)
            return !psw.isNullOrEmpty()
        }
    }
}
