/*
 * Three Robolectric tests of gift screens, each logged in, with stubbed server answers. The first
 * reads the gift wall header through its data binding. The month rank of 0 must show as "1". The
 * second opens the wall with a gift id, waits for the gift detail fragment, and forces its first
 * badge label to measure, lay out and draw. The third picks a user in the chooser, opens the live
 * share dialog and recreates the activity. It confirms from the restored dialog and waits for the
 * share POST naming the picked user.
 */
package com.quadabex.magpie.ui.gift

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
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
        // gift_count 5 is what the wait reads; month_rank 0 is the value expected to appear one
        // higher.
        ApiServer.answer("gift/gift_wall/", """{"next":"","list":[],"count":0,"gift_count":5,"total_count":10,"month_rank":0}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), GiftWallActivity::class.java)
            .putExtra("user", User(id = "9", uid = 9, nickname = "amy", gender = "g"))
        val activity = Robolectric.buildActivity(GiftWallActivity::class.java, intent).setup().get()
        // The content view's first child is the page root; getBinding returns the data binding it
        // was inflated with, or null, which !! turns into a failure.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<RankPageBinding3>(root)!!
        // The count changing to "5" shows the answer was applied; the rank comes from the same
        // answer, so it is checked without another wait.
        waitUntil { binding.giftCountText.text.toString() == "5" }
        // Worked example: the server sends month_rank 0, and the header shows 0 + 1 = "1".
        assertEquals("1", binding.monthRankText.text.toString())
    }

    @Test
    fun giftDetailDrawsABadgeOfOneColour() {
        logIn()
        ApiServer.answer("gift/gift_wall/", """{"next":"","list":[],"count":0,"gift_count":5,"total_count":10,"month_rank":0}""")
        // A single entry in bg_color, with four radii, is the one-colour case this test draws.
        val badge = """{"radius":[4,4,0,0],"bg_color":["#FF5E5E"],"color":"#FFFFFF","text":"New"}"""
        ApiServer.answer("gift/g1/gift_active_info/", """{"gift":{"id":"g1","name":"Rose","thumb":"","coin_count":4,"top_badge":[$badge]},"count":1,"active_need_count":0,"created_at":0}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), GiftWallActivity::class.java)
            .putExtra("user", User(id = "9", uid = 9, nickname = "amy", gender = "g")).putExtra("giftId", "g1")
        val activity = Robolectric.buildActivity(GiftWallActivity::class.java, intent).setup().get()
        waitUntil { activity.supportFragmentManager.fragments.any { it is GiftDetailFragment && it.view != null } }
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<GiftDetailFragment>().first()
        // The badge container's first child is taken to be the label built from the single badge
        // entry.
        val label = detail.requireView().findViewById<LinearLayout>(R.id.badgeContainer).getChildAt(0) as TextView
        // A view is not laid out on its own here, so it is measured, given a 40 by 14 box and
        // drawn into a bitmap of the same size; any failure while drawing the badge's background
        // fails the test.
        label.measure(0, 0); label.layout(0, 0, 40, 14)
        label.draw(Canvas(Bitmap.createBitmap(40, 14, Bitmap.Config.ARGB_8888)))
        assertEquals("New", label.text.toString())
    }

    @Test
    fun liveShareDialogSendsToThePickedUserAfterARecreate() {
        logIn()
        // The share title "my show" is what the restored dialog must display.
        ApiServer.answer("live/s1/share/", """{"title":"my show","info":"i","kind":"k","cover":""}""")
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start only records an intent on the plain home activity; the next line builds the
        // chooser from that intent.
        ChooseUGActivity.start(home, UGEntity(live = DataStream("s1", "r1", user = User(id = "5", uid = 5))))
        val controller = Robolectric.buildActivity(ChooseUGActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        // Selects user 9 directly, without going through a list row.
        controller.get().toggleUserSelection(User(id = "9", uid = 9, nickname = "amy"))
        controller.get().findViewById<View>(R.id.user_select_text_view).performClick() // the "done" button
        waitUntil { controller.get().supportFragmentManager.findFragmentByTag("live_share_users") != null }
        // Lets the dialog's transaction finish so the recreate saves it in the fragment state.
        ShadowLooper.idleMainLooper()
        controller.recreate() // e.g. a rotation with the dialog open
        // Looked up anew on each call, because the recreate replaces both the activity and the
        // dialog instance.
        val dialog = { controller.get().supportFragmentManager.findFragmentByTag("live_share_users") as? LiveShareUsersDialog }
        waitUntil { dialog()?.view != null }
        assertEquals("my show", dialog()!!.binding.nameText.text.toString())
        dialog()!!.binding.confirmButton.performClick()
        // The body buffer is cloned because reading a buffer consumes it, and this check runs
        // repeatedly inside the wait.
        waitUntil { ApiServer.requests.any { it.method == "POST" && it.path == "/api/live/s1/share/" && it.body.clone().readUtf8().contains("\"user_ids\":[\"9\"]") } }
    }
}
