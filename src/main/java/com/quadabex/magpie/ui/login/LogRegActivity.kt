/*
 * Shows the login options screen and hands its login buttons, agreement checkbox and third-party
 * area to setup methods inherited from LogRegActivity2.
 */
package com.quadabex.magpie.ui.login

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.LoginOptionsBinding as ActivityLogRegBinding

class LogRegActivity : LogRegActivity2() {
    private val binding: ActivityLogRegBinding by viewBinding(ActivityLogRegBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the layout first so the binding delegate can bind to it.
        setContentView(R.layout.activity_log_reg)

        setupLoginButtons(binding.oneKeyLogin, binding.phoneLogin, binding.feedback, binding.checkbox)
        addShareIcons(binding.layoutThirdParty)
    }
}
