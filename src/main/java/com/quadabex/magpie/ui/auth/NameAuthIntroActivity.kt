/*
 * Introduces real-name authentication: it sets the title, rounds and wires the start button, and
 * fills two tip texts whose HTML markup renders key phrases in white bold. Tapping the button
 * opens NameAuthActivity with the "name_auth" argument and closes this screen.
 */
package com.quadabex.magpie.ui.auth

import android.os.Bundle
import android.text.Html
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.AuthPageBinding as ActivityNameAuthIntroBinding
import com.quadabex.magpie.ext.clipToRoundOutline
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ui.BaseActivity

// 真人实名认证介绍
class NameAuthIntroActivity : BaseActivity() {

    private val binding by viewBinding(ActivityNameAuthIntroBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_name_auth_intro)
        setTitle("真人实名认证")

        // Clips the button outline to rounded corners with a 2 dp radius converted to pixels.
        binding.btnNameAuth.clipToRoundOutline(dpToPx(2))
        binding.btnNameAuth.setOnClickListener(::onNameAuthClick)
        binding.tvAuthTip1.text = Html.fromHtml("真人实名认证是为了营造更真实的交友环境推出的<font color='#ffffff'><b>高级认证</b></font>")
        binding.tvAuthTip2.text = Html.fromHtml("真人实名认证需要输入<font color='#ffffff'><b>您的姓名和身份证号</b></font>，并采集<font color='#ffffff'><b>面部信息</b></font>来确保头像、身份证都是您本人，认证资料仅用于审核，其它用户不可见")
    }

    private fun onNameAuthClick(v: View) {
        NameAuthActivity.launcher.start(this, "name_auth")
        // Finishing here means pressing back from the auth screen does not return to this intro.
        finish()
    }
}
