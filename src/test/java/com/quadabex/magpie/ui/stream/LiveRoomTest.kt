/*
 * Robolectric tests that open a viewer's room against the stubbed ApiServer and drive its dialogs
 * through fragment tags and view ids. Each test first calls openRoom, then stubs the endpoint it
 * needs, triggers the UI and waits for the dialog's view before asserting on shown texts, started
 * intents or the requests ApiServer recorded. ApiServer's answers and requests and
 * WalletManager.wallet are shared state the tests read and change. findText, restored and
 * waitFrames come from RoomGamesTest.kt in the same package; texts is this class's own helper.
 */
package com.quadabex.magpie.ui.stream

import android.widget.ImageView
import androidx.core.view.children
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.ui.wallet.RechargeActivity
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.model.DataStreamMission
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.Wallet
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** L7, L8, L11, L12: a viewer's room opens the user card (from which the host blocks a viewer), the rankings, the first-recharge offer from its entry and the "more" menu. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {
    /**
     * The host's JSON for the join answer; its id "5" and uid 5 match the User put in the
     * DataStream of the intent.
     */
    private val host = """{"id":"5","uid":5,"nickname":"host"}"""

    /**
     * Logs in, answers the join, builds the room from a one-stream list and returns only once the
     * join has filled streamEntity, so every test starts with the room joined to stream s1.
     */
    private fun openRoom(): AudienceActivity {
        logIn()
        // The answer is set before the activity is built so that the join the room makes finds it.
        ApiServer.answer("live/s1/join/", """{"id":"s1","room_id":"r1","status":1,"user":$host}""")
        val streams = arrayListOf(DataStream("s1", "r1", user = User(id = "5", uid = 5)))
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), AudienceActivity::class.java)
            .putParcelableArrayListExtra("streams", streams)
        // setup() takes the activity through create, start and resume, as a launch would.
        val activity = Robolectric.buildActivity(AudienceActivity::class.java, intent).setup().get()
        waitUntil { activity.streamEntity != null }
        return activity
    }

    @Test
    fun userCardShowsTheFetchedUser() {
        val room = openRoom()
        ApiServer.answer("live/s1/user/", """{"id":"8","uid":8,"nickname":"ann"}""")
        LiveUserInfoDialog.show(room, User(id = "8", uid = 8), room.streamEntity!!, "a", "b") // as the host's room opens a viewer's card
        // A dialog fragment's view appears only after its transaction runs, so the lookup is
        // polled rather than made at once.
        waitUntil { room.supportFragmentManager.findFragmentByTag("dialog_user")?.view != null }
        val card = room.supportFragmentManager.findFragmentByTag("dialog_user") as LiveUserInfoDialog
        assertEquals("ann", card.user.nickname)
        card.requireView().findViewById<android.view.View>(R.id.flip_card_second_text).performClick() // 管理
        // The latest dialog is the manage menu opened by the click above; its "拉黑" entry opens the
        // confirmation read next.
        ShadowDialog.getLatestDialog().window!!.decorView.findText("拉黑")!!.performClick()
        val confirm = ShadowDialog.getLatestDialog().window!!.decorView
        // Empty TextViews are dropped; the rest come in depth-first layout order, which is the
        // order the list must match.
        assertEquals(listOf("确认将该用户拉黑吗？", "取消", "拉黑"), texts(confirm).filter { it.isNotEmpty() })
        confirm.findViewById<android.view.View>(R.id.block).performClick()
        // Blocking is checked only by its request reaching ApiServer.
        waitUntil { ApiServer.requests.any { it.path == "/api/live/s1/block_user/" } }
    }

    @Test
    fun userCardAndFirstPayOfferComeBackWhenTheRoomIsRecreated() {
        val room = openRoom()
        ApiServer.answer("gift/first_pay/", """{"id":"p1","title_img":"","title_tip":"","rule":"r","btn":{"content":"Pay 6","color":"#FF0000"},"award":[{"icon":"","name":"ring","desc":"3 days"}]}""")
        // waitFrames runs the main looper's clock, so the entry can appear after delayed posts.
        waitFrames { room.giftAdapter.children.any { it is ImageView && it.isShown } }
        room.giftAdapter.children.first { it is ImageView }.performClick()
        ApiServer.answer("live/s1/user/", """{"id":"8","uid":8,"nickname":"ann"}""")
        LiveUserInfoDialog.show(room, User(id = "8", uid = 8), room.streamEntity!!, "a", "b")
        // Both dialogs must have views before recreate so that both are part of the saved state
        // the new room restores.
        waitUntil { listOf("dialog_first_pay", "dialog_user").all { room.supportFragmentManager.findFragmentByTag(it)?.view != null } }
        room.recreate() // e.g. a rotation with the offer and the card open
        // restored reads from the activity that ActivityManager now refers to, and only if it is
        // not the old room.
        waitUntil { restored(room, "dialog_first_pay") != null && restored(room, "dialog_user") != null }
        assertTrue(texts(restored(room, "dialog_first_pay")!!).containsAll(listOf("ring", "Pay 6")))
        assertTrue(texts(restored(room, "dialog_user")!!).containsAll(listOf("ann", "禁言", "邀请连线"))) // the host's buttons for a viewer
    }

    @Test
    fun rankingsListTheOnlineUsers() {
        val room = openRoom()
        ApiServer.answer("search/live_users/", """{"next":null,"list":[{"id":"8","uid":8,"nickname":"ann"}]}""")
        room.showRankDialog()
        // The chain is null until the rank dialog and its OnlineFragment exist; "== true" counts
        // null as not yet.
        waitUntil { room.supportFragmentManager.findFragmentByTag("rank")?.childFragmentManager?.fragments?.any { it is OnlineFragment && it.adapter.data.isNotEmpty() } == true }
        // The live_id in the query is the joined stream's id s1.
        assertTrue(ApiServer.requests.any { it.path!!.contains("search/live_users/?live_id=s1") })
    }

    @Test
    fun firstPayOfferOpensRechargeForTheRoom() {
        val room = openRoom()
        ApiServer.answer("gift/first_pay/", """{"id":"p1","title_img":"","title_tip":"","rule":"r","btn":{"content":"Pay 6","color":"#FF0000"},"award":[{"icon":"","name":"ring","desc":"3 days"}]}""")
        // The entry is the room view's one image, shown once the room's views load.
        waitFrames { room.giftAdapter.children.any { it is ImageView && it.isShown } }
        val entry = room.giftAdapter.children.first { it is ImageView }
        entry.performClick()
        waitUntil { room.supportFragmentManager.findFragmentByTag("dialog_first_pay")?.view != null }
        val offer = room.supportFragmentManager.findFragmentByTag("dialog_first_pay")!!.requireView()
        assertTrue(offer.findText("ring") != null)
        // The layout keeps the binding's own view names: tv_age is the recharge button.
        val recharge = offer.findViewById<android.widget.TextView>(R.id.tv_age)
        assertEquals("Pay 6", recharge.text.toString())
        recharge.performClick()
        // nextStartedActivity takes the intent the click started from the shadow's queue.
        val started = shadowOf(room).nextStartedActivity
        assertEquals(RechargeActivity::class.java.name, started.component?.className)
        // The offer's id p1 from the stubbed answer travels as the special extra.
        assertEquals("p1", started.getStringExtra(RechargeActivity.EXTRA_SPECIAL))
        assertEquals("s1", started.getStringExtra(RechargeActivity.EXTRA_LIVE_ID))
        // Sets a wallet whose balance is the old one (0 when none) plus 6, as after a recharge;
        // the assertion below expects the room to hide the entry on that change.
        WalletManager.wallet = Wallet(0, (WalletManager.wallet?.balance ?: 0) + 6, 0, null, null, null, badges = null)
        assertFalse(entry.isShown)
    }

    @Test
    fun moreMenuOpensWithTheSprites() {
        val room = openRoom()
        ApiServer.answer("live/game_sprites/", """{"list":[{"id":"p1","name":"fairy","icon":""}]}""")
        // reload fetches again after the sprites are stubbed, so the menu shows this answer's
        // list.
        room.liveResource.reload()
        waitUntil { room.liveResource.sprites?.isNotEmpty() == true }
        room.findViewById<android.view.View>(R.id.moreButton).performClick()
        waitUntil { room.supportFragmentManager.findFragmentByTag("dialog_live_more")?.view != null }
        assertTrue(texts(room.supportFragmentManager.findFragmentByTag("dialog_live_more")!!.requireView()).contains("fairy"))
    }

    @Test
    fun missionWithNoTimeLeftIsReported() {
        val room = openRoom()
        // The mission's arguments are passed as they stand; per the test name it has no time left,
        // which the room must report.
        room.headerView.updateHeader(missions = listOf(DataStreamMission(0, "t1", "p1", true, "", "1", false)))
        // A lambda, so each call looks at the requests recorded so far.
        val report = { ApiServer.requests.firstOrNull { it.path == "/api/live/s1/live_task/" && it.method == "POST" } }
        waitFrames { report() != null }
        // clone() reads a copy of the body buffer, leaving the recorded body unread for any later
        // reader.
        assertTrue(report()!!.body.clone().readUtf8().contains("\"task_id\":\"t1\""))
    }

    /**
     * Collects the texts of every TextView under the view, depth-first in child order; a TextView
     * yields its one text and any other non-group view none.
     */
    private fun texts(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
