package com.quadabex.magpie.ui.gift

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.RankPageBinding3
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.model.User
import com.quadabex.magpie.logIn
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** G13: a user's gift wall shows the lit gift count and the month rank (zero-based from the server). */
@RunWith(RobolectricTestRunner::class)
class GiftWallTest {
    @Test
    fun headerShowsCountAndRank() {
        logIn()
        ApiServer.answer("gift/gift_wall/", """{"next":"","list":[],"count":0,"gift_count":5,"total_count":10,"month_rank":0}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), GiftWallActivity::class.java)
            .putExtra("user", User(id = "9", uid = 9, nickname = "amy", gender = "g"))
        val activity = Robolectric.buildActivity(GiftWallActivity::class.java, intent).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<RankPageBinding3>(root)!!
        waitUntil { binding.giftCountText.text.toString() == "5" }
        assertEquals("1", binding.monthRankText.text.toString())
    }
}
