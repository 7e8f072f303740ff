/*
 * Shows the one-to-one call settings: a do-not-disturb switch, an auth status label, and buttons
 * that open the auth or price screens. The switch shows the inverse of avchat.disturbEnabled. Its
 * value comes from the cached user, or from a server fetch when that user has no avchat. Each
 * change is sent with updateAvChatSettings and then written to both the cached user and the local
 * user. onResume also checks the "call" notification channel and rewires the two buttons according
 * to id_authed.
 */
package com.quadabex.magpie.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import app.network.ApiClient
import app.widget.DialogHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.AuthStatusBinding2 as ActivityOneoneSettingBinding
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.helper.CallManager
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.auth.NameAuthDetailActivity
import com.quadabex.magpie.ui.one2one.OneOnePriceSettingActivity
import com.quadabex.magpie.ui.stream.StreamAuthActivity
import com.quadabex.magpie.util.NotificationHelper
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper

class OneOneSettingActivity : BaseActivity() {

    /**
     * Taken from UserMgr when the activity is constructed, so a user must exist by then or the !!
     * throws. onUserLoaded later replaces it with the fetched user.
     */
    var user: User = UserMgr.user!!
    val binding by viewBinding(ActivityOneoneSettingBinding::bind)

    /**
     * The state is set before the listener is attached, so showing the stored value does not
     * trigger a save. Checked means disturbEnabled is false.
     */
    fun setDisturbChecked(checked: Boolean) {
        binding.switchDisturb.isChecked = checked
        binding.switchDisturb.setOnCheckedChangeListener { view: CompoundButton, isChecked: Boolean ->
            onDisturbSwitchChanged(
                this,
                view,
                isChecked
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_oneone_setting)
        title = getString(R.string.oneone_setting)

        // Without avchat data the switch cannot be shown, so the user is fetched by id behind a
        // loading dialog. The switch gets its listener only when the result arrives.
        if (user.avchat != null) {
            val avChatSetting = user.avchat!!
            setDisturbChecked(!avChatSetting.disturbEnabled)
        } else {
            showLoadingDialog(true)
            ApiClient.smApi.getUserById(user.id, false)
                .compose(RxTransformers.unwrapToMain<User>())
                .subscribe({ user: User ->
                    onUserLoaded(
                        this,
                        user
                    )
                }, { error: Throwable ->
                    onUserLoadError(
                        this,
                        error
                    )
                })
        }
    }

    override fun onResume() {
        super.onResume()

        val user = UserMgr.user
        if (user != null) {
            val avchat = user.avchat
            if (avchat != null) {
                // This check reads the global UserMgr.user, not this.user. When disturbEnabled is
                // set and audio or video calls are on, call state is reset. If the "call"
                // notification channel is also off, a dialog offers to open that channel's system
                // settings.
                if (avchat.disturbEnabled && (avchat.audio_enabled || avchat.video_enabled)) {
                    CallManager.reset()
                    if (!NotificationHelper.isChannelEnabled(this, "call")) {
                        DialogHelper.createConfirmDialog(
                            this,
                            "连线通知设置",
                            "请将一对一连线聊天通知设置成打开，并勾选横幅通知（或悬浮通知），否则无法及时收到连线",
                            txtRight = "去设置",
                            rightClick = { requestCallPermission(this) })
                    }
                }
            }
        }

        // A null id_authed counts as not authed. The listeners are reassigned on every resume, so
        // they always follow the current this.user.
        if (this.user.id_authed == true) {
            binding.tvAuthStatus.show()

            binding.btnAuth.setOnClickListener { view: View ->
                openNameAuth(
                    this,
                    view
                )
            }

            binding.btnPrice.setOnClickListener { view: View -> openPriceSetting(this, view) }
        } else {
            binding.tvAuthStatus.hideIfVisible()

            // When the user is not authed, both buttons open the stream auth screen with the same
            // arguments.
            binding.btnAuth.setOnClickListener { view: View -> openStreamAuth(this, view) }

            binding.btnPrice.setOnClickListener { view: View -> openStreamAuthAlt(this, view) }
        }
    }

    companion object {

        private fun onDisturbSwitchChanged(
            self: OneOneSettingActivity,
            button: CompoundButton,
            checked: Boolean
        ) {
            // avchat is non-null here because setDisturbChecked attaches this listener only after
            // an avchat has been seen.
            val disturbEnabled = self.user.avchat!!.disturbEnabled
            // The switch shows "not disturbed"; only save when it differs from the stored value
            if (!disturbEnabled != checked) {
                ApiClient.smApi.updateAvChatSettings(
                    self.user.id,
                    mapOf(
                        "disturb_enabled" to !checked
                    )
                )
                    .compose(RxTransformers.unwrapToMain<Any>())
                    .subscribe(
                        { response: Any -> onDisturbSaved(self, checked, response) },
                        { error: Throwable -> onDisturbError(self, error) })
            }
        }

        /**
         * Puts the switch back to the last stored value and shows the error text.
         */
        private fun onDisturbError(self: OneOneSettingActivity, error: Throwable) {
            self.dismissLoading()
            self.user.avchat?.let { self.binding.switchDisturb.isChecked = !it.disturbEnabled }
            ToastHelper.showInfo(self, error.message)
        }

        /**
         * Once the server accepts the change, disturbEnabled becomes !checked in UserMgr's user
         * and in this.user. These are separate objects after onUserLoaded has replaced this.user.
         * A toast appears only when the switch was turned on.
         */
        private fun onDisturbSaved(self: OneOneSettingActivity, checked: Boolean, res: Any) {
            self.dismissLoading()

            val user = UserMgr.user
            if (user != null) {
                val setting = user.avchat
                if (setting != null) {
                    setting.disturbEnabled = !checked
                }
            }
            self.user.avchat?.disturbEnabled = !checked

            if (checked) {
                ToastHelper.showInfo(self, "勿扰已开启")
            }
        }

        /**
         * The fetched user must carry avchat, or the !! throws.
         */
        private fun onUserLoaded(self: OneOneSettingActivity, newUser: User) {
            self.dismissLoading()

            self.user = newUser
            val disturbEnabled = newUser.avchat!!.disturbEnabled
            self.setDisturbChecked(!disturbEnabled)
        }

        private fun onUserLoadError(self: OneOneSettingActivity, error: Throwable) {
            self.dismissLoading()

            ToastHelper.showInfo(self, error.message)
        }

        /**
         * Opens the system settings for the same "call" notification channel that onResume checks.
         */
        private fun requestCallPermission(self: OneOneSettingActivity) {
            NotificationHelper.openNotificationSettings(self, "call")
        }

        private fun openNameAuth(self: OneOneSettingActivity, view: View) {
            self.startActivity(Intent(self, NameAuthDetailActivity::class.java))
        }

        private fun openPriceSetting(self: OneOneSettingActivity, view: View) {
            self.startActivity(Intent(self, OneOnePriceSettingActivity::class.java))
        }

        private fun openStreamAuth(self: OneOneSettingActivity, view: View) {
            StreamAuthActivity.start(self, false, "one2one")
        }

        private fun openStreamAuthAlt(self: OneOneSettingActivity, view: View) {
            StreamAuthActivity.start(self, false, "one2one")
        }
    }
}
