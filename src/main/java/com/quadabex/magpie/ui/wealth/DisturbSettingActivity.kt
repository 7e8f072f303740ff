/*
 * Lets the user turn on two do-not-disturb switches for likes, each needing wealth level 12. A
 * click builds a UserSetting that carries only the toggled field and passes it to
 * UserMgr.updateSetting. An observer on UserMgr.settingLiveData sets both switches from the stored
 * settings.
 */
package com.quadabex.magpie.ui.wealth

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.magpie.R
import app.databinding.TitleBarSwitchBinding as ActivityDisturbSettingBinding
import com.quadabex.magpie.model.UserSetting
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.ToastHelper as ToastUtil

/**
 * 防打扰特权
 * */
class DisturbSettingActivity : BaseActivity() {
    companion object {
        /**
         * A click arrives after the switch has flipped, so isChecked is the new state. Turning it
         * on below level 12 (a missing user or honor counts as 0) is undone, and nothing is sent.
         * Otherwise like_right_switch is the inverse of the switch, so checking it sends false.
         */
        private fun onLikeRightClick(binding: ActivityDisturbSettingBinding, activity: DisturbSettingActivity, view: View) {
            val level = UserMgr.user?.honor?.level ?: 0
            if(binding.rejectLikeAllSwitch.isChecked && level < 12){
                ToastUtil.showError(activity, "财富等级12级以上特权")
                binding.rejectLikeAllSwitch.isChecked = false
                return
            }
            val setting = UserSetting().apply { like_right_switch = !binding.rejectLikeAllSwitch.isChecked }
            UserMgr.updateSetting(setting)
        }

        private fun onMinLikeWealthClick(binding: ActivityDisturbSettingBinding, activity: DisturbSettingActivity, view: View) {
            val level = UserMgr.user?.honor?.level ?: 0
            // This check does not return, so after the switch is reverted the update below still
            // goes out, with min_like_wealth_level 0.
            if(binding.rejectLikeOtherSwitch.isChecked && level < 12) {
                ToastUtil.showError(activity, "财富等级12级以上特权")
                binding.rejectLikeOtherSwitch.isChecked = false
            }
            // Checked sets the minimum wealth level to 6 and unchecked sets 0, the same threshold
            // updateSwitches reads back.
            val setting = UserSetting().apply { min_like_wealth_level = if (binding.rejectLikeOtherSwitch.isChecked) 6 else 0 }
            UserMgr.updateSetting(setting)
        }

        private fun updateSwitches(binding: ActivityDisturbSettingBinding, setting: UserSetting?) {
            // A null setting leaves both switches as they are.
            if(setting != null) {
                // A missing like_right_switch counts as true, so the reject switch shows off.
                binding.rejectLikeAllSwitch.isChecked = !(setting.like_right_switch ?: true)
                binding.rejectLikeOtherSwitch.isChecked = (setting.min_like_wealth_level ?: 0) >= 6
            }
        }
    }
    val binding by viewBinding(ActivityDisturbSettingBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before binding is first read, so that the delegate binds this
        // content view.
        setContentView(R.layout.activity_disturb_setting)
        title = "防打扰特权"


        binding.rejectLikeAllSwitch.setOnClickListener {
            onLikeRightClick(binding, this, it)
        }
        binding.rejectLikeOtherSwitch.setOnClickListener {
            onMinLikeWealthClick(binding, this, it)
        }
        UserMgr.settingLiveData.observe(this){  setting: UserSetting? ->
            updateSwitches(binding, setting)
        }
    }
}
