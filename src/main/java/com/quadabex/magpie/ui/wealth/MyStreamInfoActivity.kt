/*
 * Shows the signed-in user's live-streaming statistics. The profile header is filled right away
 * from the cached UserMgr.user. The totals are fetched from ApiClient.smApi inside launchSafely
 * and written into the bound views when the response arrives. Three click targets each open
 * another activity with a plain Intent that carries no extras.
 */
package com.quadabex.magpie.ui.wealth

import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.FansRankBinding as ActivityMyStreamInfoBinding
import com.quadabex.magpie.ext.createGreenGradient
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchSafely
import com.quadabex.magpie.ui.club.MyFCActivity
import com.quadabex.magpie.ui.stream.StreamMyRankActivity
import com.quadabex.magpie.util.ImageLoader2
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class MyStreamInfoActivity : BaseActivity() {

    private val binding by viewBinding(ActivityMyStreamInfoBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The viewBinding delegate binds against the content view, so setContentView has to run
        // before any binding access below.
        setContentView(R.layout.activity_my_stream_info)
        setFullScreen(binding.titleBar.root)

        setTitle("我的直播")

        binding.header.background = createGreenGradient(0)

        launchSafely({
            // o() suspends until the Rx single returned by getMyStreamInfo emits.
            val res = ApiClient.smApi.getMyStreamInfo().o()
            var data = res.data
            // A null data payload leaves the stat fields showing their layout text.
            if (data != null) {
                binding.tvTotal.text = data.total_coins.toString()
                binding.tvDay.text = data.today_coins.toString()
                binding.tvNewFans.text = data.today_fans.toString()
                binding.tvTodayWatchers.text = data.today_view_count.toString()
                binding.tvTotalWatchers.text = data.total_view_count.toString()
                // total_duration is assigned as it is, while the numeric counters above are
                // converted with toString.
                binding.tvTotalTime.text = data.total_duration
            }
        })

        // With no cached user, the avatar, nickname and level badge stay unset.
        UserMgr.user?.let { user ->
            ImageLoader2.loadImage(
                this,
                binding.ivAvatar,
                user.avatar,
                user.gender,
                ImageLoader2.smallThumbSize
            )
            binding.tvNickname.text = user.nickname
            // The badge shows honor.host, and its background comes from User.liveLevelBg for that
            // same value.
            val level = user.honor.host
            binding.tvLevel.text = level.toString()
            binding.tvLevel.background = User.liveLevelBg(level)
        }

        binding.llRank.setOnClickListener {
            startActivity(Intent(this, StreamMyRankActivity::class.java))
        }

        binding.btnMyFc.setOnClickListener {
            startActivity(Intent(it.context, MyFCActivity::class.java))
        }

        binding.levelLayout.setOnClickListener {
            startActivity(Intent(this, LiveLevelIntroActivity::class.java))
        }
    }
}
