/*
 * Shows the new-message notification settings and saves each change as soon as the user flips a
 * switch. The push and summary switches start from the cached UserSetting and save through
 * UserMgr. Turning either of them off first asks for confirmation, and cancelling puts the switch
 * back on. The special-push switch is kept only in the default MMKV store under "special_push",
 * which defaults to true. The companion helpers receive the activity as self.
 */
package com.quadabex.magpie.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import app.widget.DialogHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tencent.mmkv.MMKV
import com.quadabex.magpie.R
import app.databinding.PushSettingBinding as ActivityNewMsgSettingBinding
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.model.UserSetting
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import java.util.Locale

class NewMsgSettingActivity : BaseActivity() {

    /**
     * The delegate binds to the activity's content view, so it is first read only after
     * setContentView in onCreate.
     */
    val binding by viewBinding(ActivityNewMsgSettingBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_new_msg_setting)
        title = getString(R.string.new_msg_setting)

        // A click listener on a switch runs after the switch has toggled, so the handlers read
        // isChecked as the state the user just chose.
        binding.switchNewMsg.setOnClickListener { onPushSwitchClick(this, it) }
        binding.switchNotiSummary.setOnClickListener { onNotiSummaryClick(this, it) }

        // The stored value is set before the listener is attached, so loading it does not write it
        // back.
        binding.switchSpecial.isChecked = MMKV.defaultMMKV().decodeBool("special_push", true)
        binding.switchSpecial.setOnCheckedChangeListener { button: CompoundButton?, isChecked: Boolean ->
            onSpecialPushChanged(
                button,
                isChecked
            )
        }

        // The summary option is not offered for English locales
        if (Locale.getDefault().language.startsWith("en")) {
            binding.viewSummary.hideIfVisible()
        }

        binding.pushSetting.setOnClickListener { openPushSettings(this, it) }

        // If no setting has been loaded yet, both switches keep their layout default. A null field
        // reads as unchecked.
        val setting = UserMgr.settingLiveData.value
        if (setting != null) {
            binding.switchNewMsg.isChecked = setting.push_enabled ?: false
            binding.switchNotiSummary.isChecked = setting.noti_summary ?: false
        }
    }

    /**
     * Each caller passes a new UserSetting with only one field set and leaves the others at their
     * constructor defaults.
     */
    fun saveUserSetting(setting: UserSetting) {
        UserMgr.updateSetting(setting)
    }

    companion object {

        /**
         * Turning the summary on saves at once. Turning it off saves only when the dialog's right
         * button is pressed, and the left button restores the switch.
         */
        private fun onNotiSummaryClick(self: NewMsgSettingActivity, view: View) {
            if (self.binding.switchNotiSummary.isChecked) {
                val setting = UserSetting()
                setting.noti_summary = true
                self.saveUserSetting(setting)
            } else {
                val message = self.getString(R.string.noti_summary_close_tip)
                val btnOk = self.getString(R.string.confirm)

                DialogHelper.createConfirmDialog(
                    self,
                    desc = message,
                    txtRight = btnOk,
                    leftClick = { revertNotiSummary(self) },
                    rightClick = { disableNotiSummary(self) })
            }
        }

        private fun disableNotiSummary(self: NewMsgSettingActivity) {
            val setting = UserSetting()
            setting.noti_summary = false
            self.saveUserSetting(setting)
        }

        /**
         * Setting isChecked from code does not raise the click listener, so restoring the switch
         * after a cancelled dialog saves nothing.
         */
        private fun revertNotiSummary(self: NewMsgSettingActivity) {
            self.binding.switchNotiSummary.isChecked = true
        }

        private fun onPushSwitchClick(self: NewMsgSettingActivity, view: View) {
            if (self.binding.switchNewMsg.isChecked) {
                val setting = UserSetting()
                setting.push_enabled = true
                self.saveUserSetting(setting)
            } else {
                val message = self.getString(R.string.push_close_tip)
                val btnOk = self.getString(R.string.confirm)

                DialogHelper.createConfirmDialog(
                    self,
                    desc = message,
                    txtRight = btnOk,
                    leftClick = { revertPushSwitch(self) },
                    rightClick = { disablePushSetting(self) })
            }
        }

        private fun disablePushSetting(self: NewMsgSettingActivity) {
            val setting = UserSetting()
            setting.push_enabled = false
            self.saveUserSetting(setting)
        }

        /**
         * The user tried to turn push off, so cancelling the dialog puts the switch back on
         * without a save.
         */
        private fun revertPushSwitch(self: NewMsgSettingActivity) {
            self.binding.switchNewMsg.isChecked = true
        }

        private fun openPushSettings(self: NewMsgSettingActivity, view: View) {
            self.startActivity(Intent(self, PushSettingActivity::class.java))
        }

        /**
         * The value is stored only locally and is not sent through UserMgr.
         */
        private fun onSpecialPushChanged(view: CompoundButton?, isChecked: Boolean) {
            MMKV.defaultMMKV().encode("special_push", isChecked)
        }
    }
}
