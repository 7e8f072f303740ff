/*
 * Shows the current user's host level, how many diamonds remain to reach the next level, and the
 * progress toward it. The values come from UserMgr.user's honor.host and host_level_data, and the
 * User helpers format and compute them.
 */
package com.quadabex.magpie.ui.wealth

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.magpie.R
import app.databinding.WealthLevelBinding3 as ActivityLiveLevelIntroBinding
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity

/**
 * 主播等级
 * */
class LiveLevelIntroActivity : BaseActivity() {
    val binding by viewBinding(ActivityLiveLevelIntroBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_level_intro)
        setFullScreen(binding.titleBar.root)
        title = "主播等级"
        // Requires UserMgr.user to be set, because !! throws when it is null.
        val host = UserMgr.user!!.honor.host
        binding.tvLevel.text = host.toString()
        binding.tvLevel.background = User.liveLevelBg(host, 6f.dpToPxFloat())
        binding.tvLevel1.text = "当前等级：${host}级"
        binding.tvCurrentLevel.text = "LV.$host"
        // Level 0 shows a no-income message instead of a diamond count.
        if (host == 0) {
            binding.tvNextLevel.text = "暂无收入"
        } else {
            // A missing host_level_data counts as 0. For host 3 the text ends with LV.4, and the
            // diff number is set in white.
            val diff = User.nextLevelValue(host, UserMgr.user!!.host_level_data ?: 0)
            val text = SpannableString("还需 $diff 钻石升级至LV.${host + 1}")
            text.setSpanOnFirstMatch("$diff", ForegroundColorSpan(Color.WHITE))
            binding.tvNextLevel.text = text
        }
        // The percent is scaled by 100 for the bar, so 0.375 gives 37 because toInt truncates.
        // This also runs at level 0.
        binding.progress.progress = (User.nextLevelPercent(host, UserMgr.user!!.host_level_data ?: 0) * 100).toInt()
    }
}
