package com.quadabex.magpie.ui.gift

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.RankPageBinding3
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.model.User
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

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
    fun liveShareDialogSendsToThePickedUserAfterARecreate() {
        logIn()
        ApiServer.answer("live/s1/share/", """{"title":"my show","info":"i","kind":"k","cover":""}""")
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChooseUGActivity.start(home, UGEntity(live = DataStream("s1", "r1", user = User(id = "5", uid = 5))))
        val controller = Robolectric.buildActivity(ChooseUGActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        controller.get().toggleUserSelection(User(id = "9", uid = 9, nickname = "amy"))
        controller.get().findViewById<View>(R.id.user_select_text_view).performClick() // the "done" button
        waitUntil { controller.get().supportFragmentManager.findFragmentByTag("live_share_users") != null }
        ShadowLooper.idleMainLooper()
        controller.recreate() // e.g. a rotation with the dialog open
        val dialog = { controller.get().supportFragmentManager.findFragmentByTag("live_share_users") as? LiveShareUsersDialog }
        waitUntil { dialog()?.view != null }
        assertEquals("my show", dialog()!!.binding.nameText.text.toString())
        dialog()!!.binding.confirmButton.performClick()
        waitUntil { ApiServer.requests.any { it.method == "POST" && it.path == "/api/live/s1/share/" && it.body.clone().readUtf8().contains("\"user_ids\":[\"9\"]") } }
    }
}
