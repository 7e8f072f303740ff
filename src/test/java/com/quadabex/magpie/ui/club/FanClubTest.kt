/*
 * Drives the fan-club sheets of a live room under Robolectric against the stubbed ApiServer. Each
 * test registers answers by path before the screen that requests them is built. openRoom logs in,
 * stubs room s1 and its club, builds AudienceActivity and waits for the stream to load, so later
 * steps can open sheets on it. Most tests open one or more sheets, call recreate() to stand in for
 * a configuration change, then look each sheet up again by its fragment tag and poll until its
 * content shows. This checks that the fragments the system restores are filled in again rather
 * than lost or stacked twice.
 */
package com.quadabex.magpie.ui.club

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.helper.ActivityManager
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.stream.goLive
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** G11: a viewer opens the streamer's fan club, joins it, and the panel turns to the member's view; my clubs list the joined ones. */
@RunWith(RobolectricTestRunner::class)
class FanClubTest {
    /**
     * Builds the club lookup body. Only is_join changes with joined. The 10 in the join label the
     * tests wait for matches join_coin here.
     */
    private fun fc(joined: Boolean) = """{"club":{"id":"c1","name":"stars","member_count":3,"user":{"id":"5","uid":5,"nickname":"host"}},
        "is_join":$joined,"join_coin":10,"get_coupon":true,"gift_packet":[],
        "me":{"keep_today":false,"keep_day":0,"auto_keep":false,"intimacy":0,"intimacy_level":0,"wear_badge":0}}"""

    /** Logs in and opens host 5's room s1, whose fan club answers [club], once the viewer has joined. */
    private fun openRoom(club: String): ActivityController<AudienceActivity> {
        logIn()
        // Answers are registered before setup(), so any request made while the activity starts
        // finds its stub. Host id 5 matches the host of the DataStream in the intent.
        ApiServer.answer("live/s1/join/", """{"id":"s1","room_id":"r1","status":1,"user":{"id":"5","uid":5,"nickname":"host"}}""")
        ApiServer.answer("live/s1/fans_club/", club)
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), AudienceActivity::class.java)
            .putParcelableArrayListExtra("streams", arrayListOf(DataStream("s1", "r1", user = User(id = "5", uid = 5))))
        // setup() runs the activity through create, start and resume before the test touches it.
        val controller = Robolectric.buildActivity(AudienceActivity::class.java, intent).setup()
        // Every test that uses this helper opens its sheets only after the room holds its stream
        // entity.
        waitUntil { controller.get().streamEntity != null }
        return controller
    }

    @Test
    fun viewerJoinsTheClub() {
        // Registered before the room opens. The click below gets fc(true) back, so the sheet can
        // redraw as a member's view without a second lookup.
        ApiServer.answer("live/fans_club/c1/join/", fc(true))
        val room = openRoom(fc(false)).get()
        room.showProfile()
        // A lambda, so each poll looks the dialog fragment up again, since it and its view may not
        // exist yet when polling starts.
        val root = { room.supportFragmentManager.findFragmentByTag("fc_dialog_audience")?.view }
        waitUntil { root()?.let { find(it, "加入粉丝团（10钻石）") } != null }
        find(root()!!, "加入粉丝团（10钻石）")!!.performClick()
        // Passes only once the sheet has swapped the join button for the member's view built from
        // the join answer.
        waitUntil { root()?.let { find(it, "已陪伴1天") } != null }
    }

    @Test
    fun myClubsListTheJoinedClubs() {
        logIn()
        // One membership of club c1 "stars" with an empty next, so the list has a single page.
        ApiServer.answer("live/fans_club/", """{"next":"","list":[{"id":"m1","user":{"id":"7","uid":7},"club":{"id":"c1","name":"stars","member_count":3,
            "user":{"id":"5","uid":5,"nickname":"host"}},"intimacy":1,"intimacy_level":1,"keep_day":1,"auto_keep":false,"keep_today":false,"wear_badge":0}]}""")
        val controller = Robolectric.buildActivity(ManageFCActivity::class.java).setup()
        // Each poll first drains main-thread work for up to 100 ms, so callbacks posted by the
        // load can run before the tree is searched.
        waitUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); find(controller.get().window.decorView, "stars") != null }
        controller.recreate() // e.g. a rotation: the restored page is shown, not a second copy over it
        val activity = controller.get()
        ShadowLooper.idleMainLooper()
        // The page tagged "0" must exist exactly once after recreate. A count of 2 would mean a
        // fresh page was added on top of the restored one.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it.tag == "0" })
        activity.findViewById<View>(R.id.t).performClick() // the title bar's back
        assertTrue(activity.isFinishing)
    }

    @Test
    fun viewerSheetsComeBackWhenTheRoomIsRecreated() {
        val controller = openRoom(fc(false))
        controller.get().showProfile()
        controller.get().showFcShare()
        // Lets both sheets commit before recreating, so both are part of the saved state.
        ShadowLooper.idleMainLooper()
        controller.recreate() // e.g. a rotation: the system builds the open sheets anew
        val room = controller.get()
        waitUntil { room.supportFragmentManager.findFragmentByTag("fc_dialog_audience")?.view?.let { find(it, "加入粉丝团（10钻石）") } != null }
        // The share sheet must come back too, not only the club sheet that was opened first.
        assertTrue(room.supportFragmentManager.findFragmentByTag("fc_share")?.view != null)
    }

    @Test
    fun hostRenamesTheClubFromASheetTheSystemRecreated() {
        // The host side: this test runs as the broadcaster of stream h1, so the club sheet is
        // BroadcasterFCDialog, not the viewer's.
        val live = goLive("h1")
        // can_edit true and the data block form the broadcaster's answer; the edit button is used
        // below.
        ApiServer.answer("live/h1/fans_club/", """{"club":{"id":"c1","name":"stars","member_count":3,"user":{"id":"7","uid":7,"nickname":"n"}},
            "is_join":false,"join_coin":10,"get_coupon":false,"gift_packet":[],"can_edit":true,
            "data":{"today_come":0,"today_task":0,"today_keep":0,"month_coin_count":0,"future_coin_count":0}}""")
        live.showProfile()
        val sheet = { live.supportFragmentManager.findFragmentByTag("fc_dialog_broadcaster") as? BroadcasterFCDialog }
        // Waits until the sheet holds the loaded club, so the edit button acts on club c1.
        waitUntil { sheet()?.entity?.fc != null }
        sheet()!!.binding.btnEdit.performClick()
        ShadowLooper.idleMainLooper()
        live.recreate() // e.g. a rotation, with the rename dialog open over the club's sheet
        // Activity.recreate builds a new instance that no controller hands back. The test instead
        // waits until broadcasterActivityRef points at an instance other than the old one.
        waitUntil { ActivityManager.broadcasterActivityRef.get().let { it != null && it !== live } }
        val restored = ActivityManager.broadcasterActivityRef.get()!!
        val rename = { restored.supportFragmentManager.findFragmentByTag("fc_edit_name") as? EditFCNameDialog }
        waitUntil { rename()?.view != null }
        rename()!!.binding.editText.setText("sun")
        rename()!!.binding.btnConfirm.performClick()
        // Recorded paths carry the /api/ prefix that the stubs omit. The rename is confirmed once
        // a request hits the club's setting endpoint.
        waitUntil { ApiServer.requests.any { it.path == "/api/live/fans_club/c1/setting/" } }
        LiveManager.stopBroadcast(null) // the RTC engine and RTM channel are kept app-wide
    }

    @Test
    fun giftBagSheetsComeBackWhenTheRoomIsRecreated() {
        // coin_count 20 yields the card label the test searches for. interactive_more.info "daily"
        // and the single two-rose gift are checked after the recreates.
        val bag = """{"level":"1","name":"starter","thumb":"","interactive_coin_count":5,"total_coin_count":30,"status":0,"coin_count":20,
            "data":[{"name":"gifts","data":[{"thumb":"","count":2,"name":"rose"}]}],"interactive_more":{"info":"daily","list":[]}}"""
        // Puts the bag into gift_packet of a joined club's answer.
        val controller = openRoom(fc(true).replace("\"gift_packet\":[]", "\"gift_packet\":[$bag]"))
        // Each call looks the tag up on the current activity, which changes with every recreate.
        val sheet = { tag: String -> controller.get().supportFragmentManager.findFragmentByTag(tag) }
        controller.get().showProfile()
        waitUntil { sheet("fc_dialog_audience")?.view?.let { find(it, "20钻石礼物") } != null }
        // Climbs from the price label through its parents to the view sitting directly in the
        // RecyclerView, and clicks that row. first throws if no such ancestor exists.
        generateSequence(find(sheet("fc_dialog_audience")!!.requireView(), "20钻石礼物")) { it.parent as? View }
            .first { it.parent is androidx.recyclerview.widget.RecyclerView }.performClick() // the bag's card
        ShadowLooper.idleMainLooper()
        (sheet("buy_fc_gift_bag") as BuyFCGiftBagDialog).binding.btnAllInteractive.performClick()
        ShadowLooper.idleMainLooper()
        controller.recreate() // e.g. a rotation with the bag and its interactive awards open
        // The all-interactive sheet comes back over the recreated room showing the bag's
        // interactive_more info.
        waitUntil { sheet("fc_gift_bag_all_interactive")?.view?.let { find(it, "daily") } != null }
        (sheet("buy_fc_gift_bag") as BuyFCGiftBagDialog).binding.btnBuy.performClick()
        // The success sheet lists each gift as name×count, here rose with count 2.
        waitUntil { sheet("fc_gift_bg_buy_success")?.view?.let { find(it, "rose×2") } != null }
        assertTrue(ApiServer.requests.any { it.path == "/api/live/fans_club/c1/buy_packet/" })
        // A second recreate checks that the success sheet is restored as well.
        controller.recreate()
        waitUntil { sheet("fc_gift_bg_buy_success")?.view?.let { find(it, "rose×2") } != null }
    }

    @Test
    fun intimateTasksComeBackWhenTheRoomIsRecreated() {
        // One task, share_live, whose name is the text the restored sheet must show.
        ApiServer.answer("live/fans_club/c1/today_task/", """{"info":"tasks","member":{"intimacy":3,"intimacy_level":1},
            "task":{"share_live":{"info":"share it","name":"分享直播","thumb":"","value":0}}}""")
        val controller = openRoom(fc(true))
        controller.get().showProfile()
        // openTaskPanel is only called once the room holds the club, which the task sheet is
        // opened for.
        waitUntil { controller.get().streamEntity?.fc != null }
        controller.get().openTaskPanel()
        ShadowLooper.idleMainLooper()
        controller.recreate() // e.g. a rotation with the task sheet open
        val tasks = { controller.get().supportFragmentManager.findFragmentByTag("fc_intimate_task")?.view }
        waitUntil { tasks()?.let { find(it, "分享直播") } != null }
    }

    @Test
    fun clubRanksComeBackWithOnePageWhenTheRoomIsRecreated() {
        val controller = openRoom(fc(true))
        controller.get().showProfile()
        waitUntil { controller.get().streamEntity?.fc != null }
        // Shows the rank sheet directly for the loaded stream, as the club sheet's rank button
        // would.
        FCRankDialog.show(controller.get().supportFragmentManager, controller.get().streamEntity!!, false) // the club sheet's rank button
        val ranks = { controller.get().supportFragmentManager.findFragmentByTag("fc_rank") }
        waitUntil { ranks()?.view != null }
        (find(ranks()!!.requireView(), "陪伴榜")!!.parent as View).performClick()
        ShadowLooper.idleMainLooper()
        controller.recreate() // e.g. a rotation with the ranks open
        waitUntil { ranks()?.view != null }
        ShadowLooper.idleMainLooper()
        // Only visible child fragments count, so a restored page left visible next to a new one
        // would show up as a second tag.
        assertEquals(listOf("intimate"), ranks()!!.childFragmentManager.fragments.filter { it.isVisible }.map { it.tag }) // one page, on the first tab again
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly. Returns null when
     * none matches.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
