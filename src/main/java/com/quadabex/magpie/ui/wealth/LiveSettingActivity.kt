/*
 * Lets the user change live-room settings and pick a mystery identity from a list. Each switch's
 * click handler reads the switch's new checked state and, where a wealth-level threshold applies,
 * checks the user's honor level first. It then sends a fresh UserSetting with only that one field
 * set through UserMgr, and puts the switch back if the change is refused. The observer on
 * UserMgr.settingLiveData redraws all four switches from the stored setting. It then loads the
 * mystery list into MysteryAdapter or hides the list's container.
 */
package com.quadabex.magpie.ui.wealth

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.ChatSettingsBinding2 as ActivityLiveSettingBinding
import app.databinding.SwitchUseBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ui.launchSafely
import com.quadabex.magpie.ext.setClickableSpan
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataMystery
import com.quadabex.magpie.model.UserSetting
import com.quadabex.magpie.service.LiveService
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchWithErrorHandler
import com.quadabex.magpie.ui.noble.NobleRuleActivity
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

/**
 * 直播间设置页面
 * 包括：免打扰设置、隐藏主播等级、加入直播间公告、打开神秘人入口、隐藏粉丝团等级
 */
class LiveSettingActivity : BaseActivity() {
    private val binding by viewBinding(ActivityLiveSettingBinding::bind)
    /**
     * An inner class, so each row can call updateMystery on this activity.
     */
    val adapter: MysteryAdapter by lazy { MysteryAdapter() }
    
    /** 神秘人列表适配器 */
    inner class MysteryAdapter : BindingQuickAdapter<DataMystery, SwitchUseBinding>(
        R.layout.switch_use
    ) {
        override fun convertBinding(binding: SwitchUseBinding, holder: BaseViewHolder, item: DataMystery) {
            binding.apply {
                tvNickname.text = item.nickname
                tvWealth.text = "财富值：${item.wealth}"
                switchUse.isChecked = item.use
                
                // 使用开关点击事件
                switchUse.setOnClickListener {
                    // The switch has already toggled when the listener runs, so isChecked is the
                    // state the user just chose. Turning a row off calls no mystery API: it sets
                    // live_mystery to false for the whole account.
                    if (switchUse.isChecked) {
                        // 点击后为选中状态，启用该神秘人
                        updateMystery(item.id, true)
                    } else {
                        // 点击后为未选中状态，关闭神秘人
                        val setting = UserSetting()
                        setting.live_mystery = false
                        UserMgr.updateSetting(setting)
                    }
                }
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_setting)
        
        title = "直播设置"
        
        binding.apply {
            // 设置列表适配器
            recyclerView.adapter = adapter
            
            // 配置可点击的说明文字
            remarkText.movementMethod = LinkMovementMethod.getInstance()
            // The layout text is wrapped so that only the first occurrence of the marker gets the
            // colour and click spans. The click only works because of the LinkMovementMethod set
            // just above.
            val spannableString = android.text.SpannableString(remarkText.text)
            spannableString.setSpanOnFirstMatch("神秘人全部说明>", android.text.style.ForegroundColorSpan(android.graphics.Color.parseColor("#007AFF")))
            spannableString.setClickableSpan("神秘人全部说明>") {
                // 跳转到神秘人说明页面
                NobleRuleActivity.start(this@LiveSettingActivity, "mystery")
            }
            remarkText.text = spannableString
            
            // 免打扰设置入口
            disturbText.setOnClickListener {
                startActivity(Intent(it.context, DisturbSettingActivity::class.java))
            }
            
            // 隐藏主播等级
            hideLiveLevelSwitch.setOnClickListener {
                // A missing user or honor counts as level 0, so it fails every level threshold
                // below.
                val lv = UserMgr.user?.honor?.level ?: 0
                // Only turning the option on is gated. A level-12 user tapping it on is switched
                // back off and nothing is sent, while turning it off is always allowed.
                if (hideLiveLevelSwitch.isChecked && lv < 13) {
                    ToastHelper.showError(this@LiveSettingActivity, "财富等级13级以上特权")
                    hideLiveLevelSwitch.isChecked = false
                    return@setOnClickListener
                }
                val setting = UserSetting()
                setting.hide_host_level = hideLiveLevelSwitch.isChecked
                UserMgr.updateSetting(setting)
            }
            
            // 隐藏粉丝团等级
            fcSwitch.setOnClickListener {
                // This switch has no level check. The suspending update runs in a coroutine, and
                // on failure the switch is flipped back to its value before the tap.
                launchWithErrorHandler(
                    block = {
                        val setting = UserSetting()
                        setting.hide_fans_club_level = fcSwitch.isChecked
                        UserMgr.suUpdateSetting(setting)
                    },
                    onError = {
                        ToastHelper.showError(
                            this@LiveSettingActivity,
                            it.message
                        )
                        fcSwitch.isChecked = !fcSwitch.isChecked
                    }
                )
            }
            
            // 加入直播间公告
            liveNoticeSwitch.setOnClickListener {
                val lv = UserMgr.user?.honor?.level ?: 0
                // Here the gate is on turning the notice off. A level-4 user tapping it off gets
                // the switch forced back on and no setting is sent.
                if (!liveNoticeSwitch.isChecked && lv < 5) {
                    ToastHelper.showError(this@LiveSettingActivity, "财富等级5级以上特权")
                    liveNoticeSwitch.isChecked = true
                    return@setOnClickListener
                }
                val setting = UserSetting()
                setting.live_join_notice = liveNoticeSwitch.isChecked
                UserMgr.updateSetting(setting)
            }
            
            // 神秘人开关
            mysterySwitch.setOnClickListener {
                val lv = UserMgr.user?.honor?.level ?: 0
                if (mysterySwitch.isChecked && lv < 15) {
                    mysterySwitch.isChecked = false
                    ToastHelper.showError(this@LiveSettingActivity, "财富等级15级以上特权")
                    return@setOnClickListener
                }
                val setting = UserSetting()
                setting.live_mystery = mysterySwitch.isChecked
                UserMgr.updateSetting(setting)
                // Unlike the other switches, this one also refreshes LiveService after sending the
                // setting.
                LiveService.refresh()
            }
            
            // 加载用户设置
            UserMgr.settingLiveData.observe(this@LiveSettingActivity) { setting ->
                setting?.let {
                    val lv = UserMgr.user?.honor?.level ?: 0
                    // A missing live_join_notice is shown as on.
                    liveNoticeSwitch.isChecked = it.live_join_notice ?: true
                    // The shown state is the stored value and the level check together. A level-12
                    // user with hide_host_level stored as true sees the switch off.
                    hideLiveLevelSwitch.isChecked = (it.hide_host_level ?: false) && lv >= 13
                    mysterySwitch.isChecked = (it.live_mystery ?: false) && lv >= 15
                    fcSwitch.isChecked = it.hide_fans_club_level ?: false
                }
                
                // 如果神秘人开关打开，加载神秘人列表
                if (mysterySwitch.isChecked) {
                    getMysteryList()
                } else {
                    mysteryContainer.hideIfVisible()
                }
            }
        }
    }
    
    /** 加载神秘人列表 */
    private fun getMysteryList() {
        launchSafely({
            val res = ApiClient.smApi.getMysteries().o()
            // Both data and list are forced non-null, so a null in either throws before the
            // container is shown.
            val list = res.data!!.list!!
            
            binding.mysteryContainer.show()
            adapter.setList(list)
        })
    }
    
    /** 更新神秘人使用状态 */
    private fun updateMystery(id: String, use: Boolean) {
        // On success, the server's returned list replaces the adapter contents. On error,
        // notifyDataSetChanged rebinds every row from item.use, which undoes the tapped switch.
        launchInActivity(
            block = {
                val res = ApiClient.smApi.setMystery(mapOf("id" to id, "use" to use)).o()
                val list = res.data!!.list
                
                // 更新列表
                adapter.setList(list)
                
                // 通知直播服务刷新
                LiveService.refresh()
            },
            onError = { e ->
                ToastHelper.showError(this@LiveSettingActivity, e.message)
                adapter.notifyDataSetChanged()
            },
            onComplete = {}
        )
    }
}
