/*
 * Shows the user's privacy switches, keeps them in step with UserMgr.settingLiveData, and writes
 * each toggle back through UserMgr.updateSetting as a new UserSetting that carries only the
 * changed field. onCreate wires click listeners to private companion helpers, which receive the
 * activity explicitly. The hide-active path also checks the VIP flag of the user read once at
 * creation.
 */
package com.quadabex.magpie.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.PrivacySettingsBinding2 as ActivityPrivacySettingBinding
import com.quadabex.magpie.model.EnumCommentPS
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.UserSetting
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.repayment.OpenVipFragment

class PrivacySettingActivity : BaseActivity() {
    private val binding : ActivityPrivacySettingBinding by viewBinding(ActivityPrivacySettingBinding::bind)

    companion object {
        private fun PrivacySettingActivity.saveSetting(setting : UserSetting) {
            UserMgr.updateSetting(setting)
        }

        // Hiding the active time is a VIP feature; non-VIP users are sent to the VIP offer instead.
        private fun onHideActiveClick(this_ : PrivacySettingActivity, user : User, view : View) {
            // The click listener runs after the switch has already toggled, so isChecked is the
            // state the user is asking for.
            if(this_.binding.switchActiveTime.isChecked) {
                // is_vip!! throws if the flag is null, and the flag is the one captured in
                // onCreate, not a fresh lookup.
                if(user.is_vip!!) {
                    this_.saveSetting(UserSetting().apply { hide_active = true })
                } else {
                    // Flip the switch back so the screen does not show a hidden state that was
                    // never saved.
                    this_.binding.switchActiveTime.isChecked = false
                    OpenVipFragment.newInstance(4).showIn(this_)
                }
            } else
                this_.saveSetting(UserSetting().apply { hide_active = false })
        }

        private fun onHideLocationClick(this_ : PrivacySettingActivity, view : View) {
            this_.saveSetting(UserSetting().apply { hide_location = this_.binding.switchLocation.isChecked })
        }

        private fun onBlockListClick(this_ : PrivacySettingActivity, view : View) {
            this_.startActivity(Intent(this_, BlockListActivity::class.java))
        }

        private fun bindSettings(this_ : PrivacySettingActivity, setting : UserSetting?) {
            if(setting != null) {
                // Setting isChecked from code does not fire the OnClickListeners, so binding
                // stored values never triggers a save. Null fields show as off.
                this_.binding.switchActiveTime.isChecked = setting.hide_active ?: false
                this_.binding.switchLocation.isChecked = setting.hide_location ?: false
                // A null permission is looked up as 0 in EnumCommentPS.
                this_.binding.tvCommentPS.text = EnumCommentPS.typeOfValue(setting.comment_permission ?: 0).title
            }
        }

        private fun onCommentPermissionClick(this_ : PrivacySettingActivity, view : View) {
            CommentPSActivity.start(this_, null)
        }

    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_setting)

        setTitle(getString(R.string.privacy_setting))

        // Throws if UserMgr.user is null. This captured user, including its VIP flag, is the one
        // every later hide-active click uses.
        val user = UserMgr.user !!
        binding.switchActiveTime.setOnClickListener { onHideActiveClick(this, user, it) }
        binding.switchLocation.setOnClickListener { onHideLocationClick(this, it) }
        binding.blockList.setOnClickListener { onBlockListClick(this, it) }

        UserMgr.settingLiveData.observe(this) { bindSettings(this, it) }

        binding.layoutCommentPS.setOnClickListener { onCommentPermissionClick(this, it) }

    }
}
