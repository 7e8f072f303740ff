/*
 * Runs a viewer's room, AudienceActivity, against canned server answers and checks what its sheets
 * send and show: line requests, star ranks, gifts, combo input, guard purchases, cards and
 * coupons. openRoom logs in and builds the room from a one-stream intent, waiting for its
 * streamEntity. tap and find search the live view tree by visible text. recreatedWith recreates
 * the room once a tagged sheet shows and returns the restored sheet's view. The first test pairs
 * the viewer with a host started in this process by goLive, and leave stops that broadcast after
 * each test.
 */
package com.quadabex.magpie.ui.stream

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.DataPackageGift
import com.quadabex.magpie.model.DataLiner
import com.quadabex.magpie.model.DataPackageGiftItem
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.stream.gifts.ComboInputDialog
import com.quadabex.magpie.ui.stream.gifts.SendCardDialog
import com.quadabex.magpie.ui.stream.gifts.UseFCCouponDialog
import com.quadabex.magpie.ui.stream.guard.GuardDetailFragment
import com.quadabex.magpie.ui.stream.line.LineApplyDialog
import com.quadabex.magpie.waitUntil
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** L15, L16, L17, L18: a viewer asks to join a host who turned lines on, sees the star PK ranking, sends a gift, becomes a guardian and renews. */
@RunWith(RobolectricTestRunner::class)
class ViewerRoomTest {
    /** The process ends with the test: a host's RTC engine and RTM channel, kept app-wide, are left. */
    @After
    fun leave() = LiveManager.stopBroadcast(null)

    /** Room [id] of host [host]. Beside a host of this process (see goLive) the viewer is ann as on a phone of her own: a fresh activity registry, so the host's room stays open, and the host's RTM client. */
    private fun openRoom(id: String, host: Int = 5): AudienceActivity {
        // For the default host 5 the default login is used; for any other host the viewer logs in
        // as ann, id 8.
        if (host == 5) logIn() else logIn(User(id = "8", uid = 8, nickname = "ann"))
        ApiServer.answer("live/$id/join/", """{"id":"$id","room_id":"r$id","status":1,"user":{"id":"$host","uid":$host,"nickname":"host"}}""")
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), AudienceActivity::class.java)
            .putParcelableArrayListExtra("streams", arrayListOf(DataStream(id, "r$id", user = User(id = "$host", uid = host))))
        val room = Robolectric.buildActivity(AudienceActivity::class.java, intent).setup().get()
        // Tests start only once the room has set its streamEntity.
        waitUntil { room.streamEntity != null }
        return room
    }

    /**
     * Matches by prefix, so paths with a query string count; returns the latest match or null.
     */
    private fun sent(path: String) = ApiServer.requests.lastOrNull { it.path!!.startsWith("/api/$path") }

    /** Taps what shows [text] under [v] (or the clickable view holding it) once a frame has drawn it. */
    private fun tap(v: View, text: String) {
        // Each poll advances the main looper by 100 ms so pending frames and posts run before the
        // search.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); find(v, text) != null }
        var target: View = find(v, text)!!
        // Climbs to the nearest ancestor with a click listener, so the text must sit under a
        // clickable view.
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }

    private fun find(v: View, text: String): View? = when {
        // Only a shown TextView with exactly this text matches, and hidden ones are skipped.
        v is TextView && v.text.toString() == text && v.isShown -> v
        // Depth-first in child order, and the first match wins.
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Once fragment [tag] shows in [room], the room is re-created (e.g. by a rotation): the fragment's view in the new room. */
    private fun recreatedWith(room: AudienceActivity, tag: String): View {
        // Waiting for the view first puts the fragment in the saved state when recreate runs.
        waitUntil { room.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        room.recreate()
        waitUntil { restored(room, tag) != null }
        return restored(room, tag)!!
    }

    @Test
    fun viewerAsksToJoinTheHost() {
        val live = goLive("v1") // a new host's lines are on
        val room = openRoom("v1", 7)
        ApiServer.answer("live/v1/check_viewer_line/", """{"enable":true}""")
        waitUntil { room.giftAdapter.btnLineVisible } // the connect button shows once the host's heartbeat writes the room's attributes
        room.tapMore("连线")
        waitUntil { room.supportFragmentManager.findFragmentByTag("create_a_line")?.view != null }
        (room.supportFragmentManager.findFragmentByTag("create_a_line") as LineApplyDialog).binding.btnLine.performClick()
        // requestingLine on the viewer's entity shows that the apply request went through.
        waitUntil { room.streamEntity!!.requestingLine }
        assertTrue(ShadowToast.showedToast("已申请与主播连线，请耐心等待"))
        // The host side, in the same process, must list ann as the single waiting liner.
        waitUntil { live.streamEntity.waitingLiners.isNotEmpty() }
        assertEquals("ann", live.streamEntity.waitingLiners.single().user.nickname)
    }

    @Test
    fun starRanksOpenOnTheDayList() {
        val room = openRoom("v2")
        ApiServer.answer("live/pk/v2/star_ranks/", """{"list":[{"exp":30,"level":1,"user":{"id":"8","uid":8,"nickname":"ann"},"is_top":false}],
            "my_rank":{"exp":0,"user":{"id":"7","uid":7,"nickname":"n"},"is_top":false}}""")
        room.showStar()
        waitUntil { sent("live/pk/v2/star_ranks/") != null }
        // The first fetch must ask for the day list.
        assertTrue(sent("live/pk/v2/star_ranks/")!!.path!!.endsWith("type=day"))
        // ann comes from the canned list and is looked for anywhere in the room's window.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); find(room.window.decorView, "ann") != null }
    }

    @Test
    fun giftGoesToTheHostOfTheRoom() {
        val room = openRoom("v3")
        ApiServer.answer("gift/list_v1/", """{"next":null,"list":[{"id":"g1","name":"rose","thumb":"","coin_count":1}]}""")
        room.showGiftDialog(-1, null)
        tap(room.window.decorView, "rose")
        waitUntil { sent("gift/g1/send_to/") != null }
        val body = sent("gift/g1/send_to/")!!.body.clone().readUtf8()
        // The body is passed as the assertion message, so a failure prints it.
        assertTrue(body, body.contains("\"live_id\":\"v3\"") && body.contains("\"user_id\":\"5\""))
    }

    @Test
    fun comboCountLongerThanANumberKeepsTheCountDialogOpen() {
        val room = openRoom("v6")
        // The dialog is shown directly with the host and a gift worth one coin.
        val dialog = ComboInputDialog(room, User(id = "5", uid = 5, nickname = "host"), Gift("g1", "rose", "", coin_count = 1), hashMapOf()).apply { show() }
        dialog.findViewById<EditText>(R.id.editText).setText("12345678901") // the count the user types
        // Eleven digits exceed the Int maximum of 2147483647, and the dialog must still be
        // showing.
        assertTrue(dialog.isShowing)
    }

    @Test
    fun viewerBecomesAGuardian() {
        val room = openRoom("v4")
        // Two guard levels, 0 and 1, each with one monthly product, joined with commas into the
        // product array.
        val products = (0..1).joinToString { """{"title":"t$it","level":$it,"product":[{"name":"month","coin_count":100,"loop":0}]}""" }
        ApiServer.answer("live/v4/guard_info/", """{"week_coin":0,"top_coin":0,"super_gift_info":"","product":[$products]}""")
        room.showCompass() // the header's guard entry
        waitUntil { room.supportFragmentManager.findFragmentByTag("open_guard")?.view != null }
        tap(room.supportFragmentManager.findFragmentByTag("open_guard")!!.requireView(), "开通")
        waitUntil { sent("live/v4/guard_pay/") != null }
        // The pay body is expected to carry level 0, the first level in the answer.
        assertTrue(sent("live/v4/guard_pay/")!!.body.clone().readUtf8().contains("\"level\":0"))
        waitUntil { ShadowToast.showedToast("开通成功") }
    }

    @Test
    fun cardSheetUsesTheCardOnTheUserAfterARecreate() {
        val room = openRoom("v7")
        val card = DataPackageGift("k1", "unban card", "", 1, 1, DataPackageGiftItem("i1", "d", null, null, null), 2, "")
        // The card is to be used on user 8.
        SendCardDialog.show(room.supportFragmentManager, card, "8")
        val sheet = recreatedWith(room, "send_card")
        tap(sheet, "去使用")
        // The use button opens a confirm dialog, which is the latest one Robolectric recorded.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        waitUntil { sent("gift/card_use/") != null }
        val body = sent("gift/card_use/")!!.body.clone().readUtf8()
        // After the recreate, the card use must still target user 8 with the card's item i1.
        assertTrue(body, body.contains("\"user_id\":\"8\"") && body.contains("\"item_id\":\"i1\""))
    }

    @Test
    fun couponSheetComesBackAfterARecreate() {
        val room = openRoom("v10")
        val coupon = DataPackageGift("k2", "coupon", "", 1, 3, DataPackageGiftItem("i2", "d", 20, 100, null), null, "7天后过期")
        UseFCCouponDialog.show(room.supportFragmentManager, coupon, false) {}
        val sheet = recreatedWith(room, "use_coupon")
        // The restored sheet must still show the coupon's 100 threshold from its item.
        assertTrue(find(sheet, "满100钻石可用") != null)
    }

    @Test
    fun giftsPageOpenedByALongPressKeepsItsAddressAfterARecreate() {
        val room = openRoom("v8")
        // A web address long-press opens the web sheet, not a gift sheet.
        room.longPressGift("https://gift.example/rose")
        val sheet = recreatedWith(room, "dialog_web")
        // The restored WebView must load the same address again.
        assertEquals("https://gift.example/rose", shadowOf(sheet.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun lineResultComesBackAfterARecreate() {
        val room = openRoom("v9")
        room.streamEntity!!.liner = DataLiner(User(id = "7", uid = 7, nickname = "n"), coinCount = 30, state = DataLiner.STATE_LINING) // the viewer's line to the host
        room.pauseStream() // as the line view's top button ends it
        val sheet = recreatedWith(room, "line_result")
        // The restored result sheet must still show the line's 30 coins.
        assertTrue(find(sheet, "本场钻石 30") != null)
    }

    @Test
    fun guardianRenewsFromTheDetailPage() {
        val room = openRoom("v5")
        val products = (0..1).joinToString { """{"title":"t$it","level":$it,"product":[{"name":"month","coin_count":100,"loop":0}]}""" }
        // The answer has a level and an expire_at, and with it showCompass is expected to open
        // my_guard, where the answer without them opened open_guard.
        ApiServer.answer("live/v5/guard_info/", """{"level":0,"expire_at":1800000000,"week_coin":0,"top_coin":0,"product":[$products]}""")
        room.showCompass()
        waitUntil { room.supportFragmentManager.findFragmentByTag("my_guard")?.view != null }
        val sheet = room.supportFragmentManager.findFragmentByTag("my_guard")!!
        // Switches without animation to the second page, where the renew label is.
        sheet.requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        tap(sheet.requireView(), "续费")
        // The detail page is a child of the sheet, and it opens the purchase sheet in its own
        // child fragment manager.
        val detail = sheet.childFragmentManager.fragments.first { it is GuardDetailFragment }
        waitUntil { detail.childFragmentManager.findFragmentByTag("open_guard") != null }
        assertEquals(0, detail.childFragmentManager.findFragmentByTag("open_guard")!!.requireArguments().getInt("index")) // the guard's own level
    }
}
