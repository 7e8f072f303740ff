package com.quadabex.magpie.ui.gift

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.RankPageBinding3
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.User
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

    @Test
    fun giftDetailDrawsABadgeOfOneColour() {
        logIn()
        ApiServer.answer("gift/gift_wall/", """{"next":"","list":[],"count":0,"gift_count":5,"total_count":10,"month_rank":0}""")
        val badge = """{"radius":[4,4,0,0],"bg_color":["#FF5E5E"],"color":"#FFFFFF","text":"New"}"""
        ApiServer.answer("gift/g1/gift_active_info/", """{"gift":{"id":"g1","name":"Rose","thumb":"","coin_count":4,"top_badge":[$badge]},"count":1,"active_need_count":0,"created_at":0}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), GiftWallActivity::class.java)
            .putExtra("user", User(id = "9", uid = 9, nickname = "amy", gender = "g")).putExtra("giftId", "g1")
        val activity = Robolectric.buildActivity(GiftWallActivity::class.java, intent).setup().get()
        waitUntil { activity.supportFragmentManager.fragments.any { it is GiftDetailFragment && it.view != null } }
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<GiftDetailFragment>().first()
        val label = detail.requireView().findViewById<LinearLayout>(R.id.badgeContainer).getChildAt(0) as TextView
        label.measure(0, 0); label.layout(0, 0, 40, 14)
        label.draw(Canvas(Bitmap.createBitmap(40, 14, Bitmap.Config.ARGB_8888)))
        assertEquals("New", label.text.toString())
    }
}
