/*
 * Serves as the settings hub, where each on...Click(View) handler opens another screen, a web
 * page, a router URI or a confirm dialog. onCreate shows or hides the live-setting entry and a
 * divider from the current review state in UserMgr. Changing the phone and writing off the account
 * both check the user's has_phone flag first. When that flag is false, they offer a dialog that
 * leads to BindPhoneActivity instead.
 */
package com.quadabex.magpie.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.sankuai.waimai.router.Router
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import app.databinding.SettingsEntriesBinding as ActivitySettingBinding
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.storage.CopsMgr
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.main.WebActivity
import com.quadabex.magpie.ui.user.ReportActivity
import com.quadabex.magpie.ui.wealth.LiveSettingActivity
import app.widget.DialogHelper

class SettingActivity : BaseActivity() {

    private val binding: ActivitySettingBinding by viewBinding(ActivitySettingBinding::bind)

    fun onAboutUsClick(v: View) {
        startActivity(Intent(this, AboutUsActivity::class.java))
    }

    fun onChangePhoneClick(v: View) {
        // Returns without any feedback when no user is logged in.
        val user = UserMgr.user ?: return
        // The check is "== false", so a null has_phone is let through to the change-phone page.
        if (user.has_phone == false) {
            DialogHelper.createConfirmDialog(
                context = this, title = "该操作仅支持绑定手机号用户",
                txtRight = "", rightClick = { startActivity(Intent(this, BindPhoneActivity::class.java)) }
            )
            return
        }

        // The user's auth_token goes into the page URL as the _t query parameter.
        startActivity(
            WebActivity.createIntent(
                this,
                "https://www.account.example/account/change_phone.html?_t=${user.auth_token}"
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)

        setTitle(getString(R.string.setting))
        // Create the view binding up front
        binding
        // The "!!" throws if inReviewState holds no value yet, so review state must be loaded
        // before this screen opens.
        val inReview = UserMgr.inReviewState.value!!

        // The live-setting entry follows review4Live, while the divider below follows review4Call,
        // which is a separate flag.
        binding.liveSettingText.setHiddenOrVisible(inReview.review4Live)
        binding.secondDivider.setHiddenOrVisible(inReview.review4Call)
    }

    fun onFeedbackClick(v: View) {
        startActivity(ReportActivity.createIntent(this, "feedback", null))
    }

    fun onLiveSettingClick(v: View) {
        startActivity(Intent(this, LiveSettingActivity::class.java))
    }

    fun onLogoutClick(v: View) {
        val title = getString(R.string.logout_title)
        val msg = getString(R.string.logout_message)
        // Logout happens only when the confirm dialog's right button is tapped.
        DialogHelper.createConfirmDialog(this, title = title, desc = msg, rightClick = {
            SmApplication.instance.logout()
        })
    }

    fun onNewMsgSettingClick(v: View) {
        startActivity(Intent(this, NewMsgSettingActivity::class.java))
    }

    fun onPrivacyClick(v: View) {
        startActivity(WebActivity.createIntent(this, "http://www.docs.example/app/app_privacy.html"))
    }

    fun onPrivacySettingClick(v: View) {
        startActivity(Intent(this, PrivacySettingActivity::class.java))
    }

    fun onServerClick(v: View) {
        // Does nothing when there is no current config or it has no feedback URI.
        val uri = CopsMgr.currentConfig?.feedback ?: return
        Router.startUri(this, uri)
    }

    fun onSetPwdClick(v: View) {
        startActivity(Intent(this, SetLoginPwdActivity::class.java))
    }

    fun onTeenagerModeClick(v: View) {
        startActivity(Intent(this, TeenagerModeActivity::class.java))
    }

    fun onUserDealClick(v: View) {
        startActivity(WebActivity.createIntent(this, "http://www.docs.example/app/user_privacy.html"))
    }

    fun onWriteOffClick(v: View) {
        val user = UserMgr.user
        // Unlike onChangePhoneClick, a null user does not return here. Because null?.has_phone ==
        // false is false, a null user skips the dialog and opens WriteOffActivity.
        if (user?.has_phone == false) {
            DialogHelper.createConfirmDialog(
                context = this, title = "该操作仅支持绑定手机号用户",
                txtRight = "", rightClick = { startActivity(Intent(this, BindPhoneActivity::class.java)) }
            )
            return
        }

        startActivity(Intent(this, WriteOffActivity::class.java))
    }
}
