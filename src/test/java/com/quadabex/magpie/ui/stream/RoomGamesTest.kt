/*
 * Shared test helpers for the room tests plus the tests of the room's games. openGameRoom joins a
 * stream whose join answer turns on each game button; tapMore and longPressGift then open a game
 * the way its menu entry or a gift's long-press link would. Games built with Compose are read
 * through semantics nodes found under each ViewRootForTest, and waitFrames advances the main
 * looper 16 ms per poll so frames and delayed posts run. The tests stub the game's endpoints
 * before opening it, wait for its fragment by tag, tap texts and check the requests ApiServer saw,
 * or recreate or restore the room and check that nested dialogs come back with their data.
 */
package com.quadabex.magpie.ui.stream

import android.app.Instrumentation
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.helper.ActivityManager
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.stream.angel.AngelRoadTabFragment
import com.quadabex.magpie.ui.stream.cannon.CannonRuleDialog
import com.quadabex.magpie.ui.stream.compass.CompassDialog
import com.quadabex.magpie.ui.stream.jones.JonesMapsDialog
import com.quadabex.magpie.ui.stream.lottery.LotteryFragment
import com.quadabex.magpie.ui.stream.pearl.SlotDialog
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes

/** A viewer's room whose stream shows every game in its "more" menu. */
internal fun openGameRoom(): AudienceActivity {
    logIn()
    // Each game flag is true, so the "more" menu lists every game entry the tests tap.
    val buttons = """{"star_trek":true,"treasure":true,"wish_shop":true,"live_shop":true,"treasure_hunt":true,"lode_runner":true}"""
    ApiServer.answer("live/s1/join/", """{"id":"s1","room_id":"r1","status":1,"user":{"id":"5","uid":5,"nickname":"host"},"buttons":$buttons}""")
    val intent = Intent(RuntimeEnvironment.getApplication(), AudienceActivity::class.java)
        .putParcelableArrayListExtra("streams", arrayListOf(DataStream("s1", "r1", user = User(id = "5", uid = 5))))
    val room = Robolectric.buildActivity(AudienceActivity::class.java, intent).setup().get()
    // Returns only after the join answer has set streamEntity.
    waitUntil { room.streamEntity != null }
    return room
}

/** Taps the button named [name] in the room's "more" menu. */
internal fun AudienceActivity.tapMore(name: String) {
    // Opens the "more" menu and waits for its view, since the dialog is added by a transaction.
    showTools()
    waitUntil { supportFragmentManager.findFragmentByTag("dialog_live_more")?.view != null }
    // findText's null means the menu has no button with that text; !! then fails the test there.
    supportFragmentManager.findFragmentByTag("dialog_live_more")!!.requireView().findText(name)!!.performClick()
}

/** The TextView under this view that shows [text]. */
internal fun View.findText(text: String): View? = if (this is TextView && this.text.toString() == text) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findText(text) } }

/** Long-presses a gift of the room's gift panel whose long-press link is [link]. */
internal fun AudienceActivity.longPressGift(link: String) {
    // The gift panel is opened before giftDialog is used; the arguments are passed as they stand.
    showGiftDialog(-1, null)
    // The long press is made by calling onLongClick with a gift built here, so the game opened
    // depends only on the link.
    giftDialog.onLongClick(Gift("g1", "gift", "", long_tap_link = link))
}

/** Fragment [tag]'s view in the room that [room].recreate() built anew. */
internal fun restored(room: AudienceActivity, tag: String) =
    ActivityManager.audienceActivityRef.get()?.takeIf { it !== room }?.supportFragmentManager?.findFragmentByTag(tag)?.view

/**
 * Prefix match, so requests with a query string or a longer path under it count too; every
 * recorded request is taken to have a path.
 */
internal fun sent(path: String) = ApiServer.requests.any { it.path!!.startsWith("/api/$path") }

/** The Compose nodes under this view, merged as a user sees them, once laid out (lists compose their rows then). */
@OptIn(ExperimentalComposeUiApi::class)
internal fun View.composeNodes(): List<SemanticsNode> = when (this) {
    is ViewRootForTest -> { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true) }
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeNodes() }
    else -> emptyList()
}

/**
 * A node without Text gives an empty list; a merged node can give several texts.
 */
internal fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

/**
 * All the texts of the Compose content under this view, in node order.
 */
internal fun View.composeTexts() = composeNodes().flatMap { it.texts() }

/** Taps the Compose button that shows [text]. */
internal fun View.tapCompose(text: String) {
    // first throws when no clickable node shows the text; the node's click action is then invoked
    // directly, with no touch event.
    composeNodes().first { text in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
}

/** Waits, with the clock running for Compose's frames, until [done] holds. */
internal fun waitFrames(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); done() }

/** L19: the room's games open from their entry dialogs and load their data. */
@RunWith(RobolectricTestRunner::class)
class RoomGamesTest {
    @Test
    fun scratchLotteryShowsTheTicketsOfItsConfig() {
        val room = openGameRoom()
        // The config's count of 3 is the value the ticket counter must show.
        ApiServer.answer("gift/ddp/config/", """{"count":3,"luck":1,"gift":{"id":"g1","name":"card","thumb":""},"rule":"","expire_at":2000000000}""")
        room.longPressGift("simu://long_tap_gift/ddp/")
        val panel = { room.supportFragmentManager.fragments.firstOrNull { it is LotteryFragment }?.view }
        // The counter reads 3 only once the config answer has reached the panel.
        waitUntil { panel()?.findViewById<TextView>(R.id.tvTicketCount)?.text == "3" }
        // A non-zero height means the scratch card was laid out.
        assertTrue(panel()!!.findViewById<View>(R.id.lottery1).height > 0) // a card to scratch
        panel()!!.findViewById<View>(R.id.btnPlus).performClick() // one more gift to send for tickets
        // One press of plus must leave the gift count at 2.
        assertEquals("2", panel()!!.findViewById<TextView>(R.id.tvGiftCount).text.toString())
    }

    @Test
    fun scratchLotteryDrawsOnceWhenTheDrawButtonIsTappedAgainDuringItsDelay() {
        val room = openGameRoom()
        ApiServer.answer("gift/ddp/config/", """{"count":3,"luck":1,"gift":{"id":"g1","name":"card","thumb":""},"rule":"","expire_at":2000000000}""")
        ApiServer.answer("gift/ddp/draw/", """{"gifts":[],"success_count":[0,0,0,0,0,0]}""")
        room.longPressGift("simu://long_tap_gift/ddp/")
        val panel = { room.supportFragmentManager.fragments.firstOrNull { it is LotteryFragment }?.view }
        waitUntil { panel()?.findViewById<TextView>(R.id.tvTicketCount)?.text == "3" }
        panel()!!.findViewById<View>(R.id.btnLottery).performClick()
        // Runs what the first tap posted, so the draw's wait has begun before the second tap.
        shadowOf(Looper.getMainLooper()).idle()
        // Real time passes so the second tap comes after the button's throttle, leaving only the
        // draw's own handling to keep it to one request.
        Thread.sleep(900) // past the button's 800 ms throttle, within the draw's 1 s wait
        panel()!!.findViewById<View>(R.id.btnLottery).performClick()
        // Moves the looper clock past the draw's wait so a pending draw goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        waitUntil { sent("gift/ddp/draw/") }
        // Gives a second draw request time to arrive before the count is taken.
        Thread.sleep(300)
        // Exactly one draw must have been sent for the two taps.
        assertEquals(1, ApiServer.requests.count { it.path == "/api/gift/ddp/draw/" })
    }

    @Test
    fun angelRoadShowsTheBoxToIntensify() {
        val room = openGameRoom()
        ApiServer.answer("gift/angel/box/", """{"list":[{"id":"a1","gift":{"id":"g1","name":"angel","thumb":""},"next_gift":{"id":"g2","name":"archangel","thumb":""},"next_prob":30,"next_stone":5,"luck":2,"level":1,"count":1}],"stone":{"value":3},"send_get_stone":1,"rule_html":"","introduce_html":""}""")
        room.longPressGift("simu://long_tap_gift/angel/")
        // The box's luck of 2 is shown as "幸运值:2" once the angel box answer has loaded.
        waitUntil { room.supportFragmentManager.fragments.any { it is AngelRoadTabFragment && it.view?.findText("幸运值:2") != null } }
    }

    @Test
    fun luckyCannonRulesOpenTheDailyRanking() {
        val room = openGameRoom()
        // The caller's own row, rank 3; the list holds one other user, ann, at rank 1.
        val me = """{"id":"r7","user":{"id":"7","uid":7,"nickname":"n"},"max_rate":2,"value":10,"rank":3}"""
        ApiServer.answer("gift/luck_boom/rank/", """{"me":$me,"list":[{"id":"r8","user":{"id":"8","uid":8,"nickname":"ann"},"max_rate":5,"value":90,"rank":1}]}""")
        room.longPressGift("simu://long_tap_gift/luck_boom/")
        val rules = { room.supportFragmentManager.findFragmentByTag("lucky_cannon") as? CannonRuleDialog }
        // The rules dialog shows its "幸运日榜" tab only once its Compose content is laid out.
        waitFrames { rules()?.view?.composeTexts()?.contains("幸运日榜") == true }
        rules()!!.requireView().tapCompose("幸运日榜")
        // The ranking is a child fragment of the rules dialog, also tagged "lucky_cannon", and
        // shows ann from the rank answer.
        waitFrames { rules()!!.childFragmentManager.findFragmentByTag("lucky_cannon")?.view?.composeTexts()?.contains("ann") == true }
    }

    @Test
    fun compassDigsWithItsTickets() {
        val room = openGameRoom()
        // The user's count of 4 is the ticket count shown as "门票 4"; the id c1 goes into the start
        // path.
        ApiServer.answer("gift/lode_runner/", """{"id":"c1","list":[],"gift":{"id":"t1","name":"ticket","thumb":""},"user":{"count":4},"config":{"rule":""}}""")
        room.tapMore("探宝奇兵")
        val compass = { room.supportFragmentManager.findFragmentByTag("compass") as? CompassDialog }
        waitFrames { compass()?.view?.composeTexts()?.contains("门票 4") == true }
        compass()!!.requireView().tapCompose("挖1次")
        // The dig goes to the start path of the compass id c1.
        waitFrames { sent("gift/lode_runner/c1/start/") }
    }

    @Test
    fun compassRuleAndTicketConfirmComeBackAfterAProcessRestore() {
        val room = openGameRoom()
        // A rule link is given so the rule page has a URL for its WebView to load.
        ApiServer.answer("gift/lode_runner/", """{"id":"c1","list":[],"gift":{"id":"t1","name":"ticket","thumb":""},"user":{"count":4},"config":{"rule":"https://rule.example/compass"}}""")
        room.tapMore("探宝奇兵")
        // The lookup goes through ActivityManager rather than room, so after the restore it finds
        // the compass in the new activity.
        val compass = { ActivityManager.audienceActivityRef.get()?.supportFragmentManager?.findFragmentByTag("compass") as? CompassDialog }
        waitFrames { compass()?.view?.composeTexts()?.contains("门票 4") == true }
        compass()!!.requireView().tapCompose("规则")
        // Opens the ticket dialog, from which "赠送10个" opens the purchase confirmation.
        compass()!!.requireView().tapCompose("门票 4")
        val tickets = { compass()?.childFragmentManager?.findFragmentByTag("compass_ticket") }
        waitFrames { tickets()?.view?.composeTexts()?.contains("赠送10个") == true }
        tickets()!!.requireView().tapCompose("赠送10个")
        // At this point the compass holds the rule and the ticket dialog, and the ticket dialog
        // holds the confirmation.
        waitFrames { tickets()!!.childFragmentManager.findFragmentByTag("compass_ticket_confirm")?.view != null }
        // The process is killed with the rule and the purchase's confirmation open: a new room and view model from the saved state.
        val state = Bundle().also { Instrumentation().callActivityOnSaveInstanceState(room, it) }
        // A new room is built from the same intent and the saved state while the old one is left
        // alone, so the dialogs and their view models must come from the bundle.
        Robolectric.buildActivity(AudienceActivity::class.java, room.intent).setup(state)
        // Waits until ActivityManager refers to the new room, not the old one.
        waitUntil { ActivityManager.audienceActivityRef.get().let { it != null && it !== room } }
        val confirm = { tickets()?.childFragmentManager?.findFragmentByTag("compass_ticket_confirm")?.view }
        // The restored confirmation must show its full question again.
        waitFrames { confirm()?.composeTexts()?.contains("确定花费1000钻，送主播10个ticket吗？") == true }
        // Depth-first search for the first WebView under a view.
        fun View.web(): WebView? = this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.web() }
        val rule = compass()!!.childFragmentManager.findFragmentByTag("compass_rule")!!.requireView()
        waitFrames { rule.web() != null }
        // The restored rule page must have loaded the rule URL from the compass answer.
        assertEquals("https://rule.example/compass", shadowOf(rule.web()!!).lastLoadedUrl)
    }

    @Test
    fun compassDigFindsComeBackAfterARecreate() {
        val room = openGameRoom()
        ApiServer.answer("gift/lode_runner/", """{"id":"c1","list":[],"gift":{"id":"t1","name":"ticket","thumb":""},"user":{"count":4},"config":{"rule":""}}""")
        // The find's count 2 and coin_count 20 appear together as " x2  20钻" in the result.
        ApiServer.answer("gift/lode_runner/c1/start/", """{"list":[{"id":"d1","item":{"id":"g1","bg":0,"thumb":""},"count":2,"coin_count":20}]}""")
        room.tapMore("探宝奇兵")
        val compass = { ActivityManager.audienceActivityRef.get()?.supportFragmentManager?.findFragmentByTag("compass") as? CompassDialog }
        waitFrames { compass()?.view?.composeTexts()?.contains("门票 4") == true }
        compass()!!.requireView().tapCompose("挖1次")
        val finds = { compass()?.childFragmentManager?.findFragmentByTag("compass_dig_result")?.view }
        // Steps of 200 ms rather than 16 ms, since the result appears only after the wheel has
        // turned for some seconds.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); finds() != null } // the wheel turns for some seconds
        room.recreate() // e.g. a rotation with the finds showing
        waitUntil { ActivityManager.audienceActivityRef.get() !== room }
        // After the recreate the result dialog must be found again under the new compass and show
        // the same find.
        waitFrames { finds()?.composeTexts()?.contains(" x2  20钻") == true }
    }

    @Test
    fun treasureMapAndItsHistoryComeBackAfterARecreate() {
        val room = openGameRoom()
        // Three answers: the map list, map m1's chests and rounds, and m1's history of items.
        ApiServer.answer("gift/treasure_hunt/", """{"list":[{"id":"m1","name":"cave","cover":"","max_count":10,"count":3,"countdown":0,"bg":""}]}""")
        ApiServer.answer("gift/treasure_hunt/m1/", """{"list":[{"id":"b1"}],"history":[{"id":"h1","created_at":1700000000}]}""")
        ApiServer.answer("gift/treasure_hunt/m1/history/", """{"list":[{"id":"i1","item":{"id":"g1","name":"ruby","thumb":""}}]}""")
        room.tapMore("寻宝奇兵")
        val maps = { ActivityManager.audienceActivityRef.get()?.supportFragmentManager?.findFragmentByTag("jones_map") }
        waitFrames { maps()?.view?.composeTexts()?.contains("cave") == true }
        maps()!!.requireView().tapCompose("cave")
        val seek = { maps()?.childFragmentManager?.findFragmentByTag("jones_seek") }
        // "宝箱未开启" shows that map m1's answer has loaded into the seek dialog.
        waitFrames { seek()?.view?.composeTexts()?.contains("宝箱未开启") == true } // the map's chests and rounds are loaded
        seek()!!.requireView().tapCompose("历史")
        val history = { seek()?.childFragmentManager?.findFragmentByTag("jones_history")?.view }
        // The history row joins the item's name with its count, here "rubyx1".
        waitFrames { history()?.composeTexts()?.contains("rubyx1") == true }
        room.recreate() // e.g. a rotation with the map and its history open
        waitUntil { ActivityManager.audienceActivityRef.get() !== room }
        // Both nested dialogs must come back: the seek dialog with the map's count 3 of max_count
        // 10, and its history.
        waitFrames { seek()?.view?.composeTexts()?.contains("宝箱 3/10") == true && history()?.composeTexts()?.contains("rubyx1") == true }
    }

    @Test
    fun treasureHuntListsItsMaps() {
        val room = openGameRoom()
        ApiServer.answer("gift/treasure_hunt/", """{"list":[{"id":"m1","name":"cave","cover":"","max_count":10,"count":3,"countdown":0,"bg":""}]}""")
        room.tapMore("寻宝奇兵")
        waitFrames { (room.supportFragmentManager.findFragmentByTag("jones_map") as? JonesMapsDialog)?.view?.composeTexts()?.contains("cave") == true }
    }

    @Test
    fun slotRollsWithTheLuckStars() {
        val room = openGameRoom()
        ApiServer.answer("gift/lottery/config/", """{"luck_star":5,"debris_count":0,"luck_val":0,"luck_val_total":100,"medal":{"name":"m","thumb":"","info":"","count":[1],"coin_count":1}}""")
        ApiServer.answer("gift/lottery/items/", """{"luck":[{"id":"i1","name":"star","thumb":"","info":""}],"happy":[]}""")
        room.tapMore("夺宝")
        // A lambda, so each call looks up the dialog again.
        val slot = { room.supportFragmentManager.findFragmentByTag("slot") as SlotDialog }
        // The wheel must show the item from the items answer and the single-roll button.
        waitFrames { slot().requireView().composeTexts().containsAll(listOf("star", "转1次")) } // the wheel holds the items
        slot().requireView().tapCompose("转1次")
        // The roll must carry the room's stream id as live_id.
        waitFrames { ApiServer.requests.any { it.path == "/api/gift/lottery/start/" && it.body.clone().readUtf8().contains("\"live_id\":\"s1\"") } }
    }

    @Test
    fun slotShowsAFailedLoadOfItsWinnersAsAnError() {
        val room = openGameRoom()
        // The answer is a bare JSON string where an object with the winners is read.
        ApiServer.answer("gift/lottery/broadcast/", "\"busy\"") // no list where the winners should be
        room.tapMore("夺宝")
        // The failed load must show the app's unknown-error toast.
        waitFrames { ShadowToast.showedToast(room.getString(R.string.error_unknown)) }
    }

    @Test
    fun starTrekDigsOnThePlanetPicked() {
        val room = openGameRoom()
        // With the guide marked as read, opening the game picks the first planet.
        UserMgr.saveTrekGuideRead(true) // the guide was seen: the first planet is picked
        ApiServer.answer("gift/star_trek/config/", """{"luck":{"list":[0,100],"value":20},"rank":{"title":"top"},"carousel":[]}""")
        room.tapMore("星际迷航")
        waitUntil { room.trekDialog.isShowing }
        room.trekDialog.findViewById<View>(R.id.trek_option_image_1).performClick() // dig once
        // The body must be exactly level 0 and count 1: the first planet, dug once.
        waitFrames { ApiServer.requests.any { it.path == "/api/gift/star_trek/start/" && it.body.clone().readUtf8() == """{"level":0,"count":1}""" } }
    }

    @Test
    fun starTrekRankShowsAllFiveGiftsOfARow() {
        val room = openGameRoom()
        UserMgr.saveTrekGuideRead(true)
        ApiServer.answer("gift/star_trek/config/", """{"luck":{"list":[0,100],"value":20},"rank":{"title":"top"},"carousel":[]}""")
        // Five gifts with counts 1 to 5, so the fifth shows as "x5".
        val gifts = (1..5).joinToString(",") { """{"id":"g$it","name":"gift","thumb":"","count":$it}""" }
        ApiServer.answer("gift/star_trek/rank/", """{"list":[{"id":"r1","user":{"id":"8","uid":8,"nickname":"ann"},"gifts":[$gifts]}]}""")
        room.tapMore("星际迷航")
        waitUntil { room.trekDialog.isShowing }
        room.trekDialog.findViewById<View>(R.id.trek_end_image).performClick() // the rank panel
        // Searches only the rank view for the fifth gift's count text.
        val fifth = { room.trekDialog.findViewById<View>(R.id.trek_rank_view).findText("x5") }
        waitFrames { fifth() != null }
        // The fifth gift's cell must be visible, not only present.
        assertEquals(View.VISIBLE, (fifth()!!.parent as View).visibility)
    }
}
