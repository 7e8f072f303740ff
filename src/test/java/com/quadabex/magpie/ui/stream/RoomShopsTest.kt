/*
 * Tests the room's item shop, wish shop, suit, privilege and car sheets, which are opened from the
 * more menu or a gift long-press and read through their Compose texts. Each test queues an
 * ApiServer answer, opens a sheet and polls frames until the expected texts show. It then taps by
 * text and checks the POST body that results. Recreate and restore tests read the live room from
 * ActivityManager.audienceActivityRef, because the old room object is destroyed. The car tests
 * pause the Choreographer and must unpause it and run the main looper in finally, or later tests
 * would get no frames.
 */
package com.quadabex.magpie.ui.stream

import android.app.Instrumentation
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.helper.ActivityManager
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** L22, L23: the room's shops, suits, privileges and cars, from the "more" menu or a gift's long-press. */
@RunWith(RobolectricTestRunner::class)
class RoomShopsTest {
    /**
     * Null until the tagged fragment exists and has created its view.
     */
    private fun AudienceActivity.dialog(tag: String): View? = supportFragmentManager.findFragmentByTag(tag)?.view

    /**
     * The text is polled for in the sheet's Compose tree before the tap, because the sheet draws
     * its content on later frames.
     */
    private fun AudienceActivity.tapWhenShown(tag: String, text: String) {
        waitFrames { dialog(tag)?.composeTexts()?.contains(text) == true }
        dialog(tag)!!.tapCompose(text)
    }

    /**
     * Null until a POST has reached that path, so it can be polled; only POSTs are matched and the
     * last one wins.
     */
    private fun posted(path: String) = ApiServer.requests.lastOrNull { it.path == "/api/$path" && it.method == "POST" }?.body?.clone()?.readUtf8()

    @Test
    fun itemShopBuysAGiftWithDebris() {
        val room = openGameRoom()
        // Two items, so buying the second shows that the tap picks i2 and not the first item.
        ApiServer.answer("gift/shop/", """{"list":[{"id":"i1","gift":{"id":"g1","name":"rose","thumb":"","info":""},"debris_count":5},{"id":"i2","gift":{"id":"g2","name":"lily","thumb":"","info":""},"debris_count":8}]}""")
        room.tapMore("商城")
        waitFrames { room.dialog("liveShop")?.composeTexts()?.containsAll(listOf("rose", "lily")) == true }
        room.tapWhenShown("liveShop", "lily")
        room.tapWhenShown("liveShop", "立即购买")
        waitFrames { ShadowDialog.getLatestDialog()?.window?.decorView?.composeTexts()?.contains("确认购买") == true }
        ShadowDialog.getLatestDialog().window!!.decorView.tapCompose("确认购买")
        // The buy request for i2 must post a count of 1.
        waitFrames { posted("gift/shop/i2/buy/")?.contains("\"count\":1") == true }
    }

    @Test
    fun wishShopOpensItsCrystalFactoryWithTheMaterialNames() {
        val room = openGameRoom()
        ApiServer.answer("gift/wish_shop/", """{"list":[{"id":"w1","name":"crown","thumb":"","debris_count":30,"coin_count":100},{"id":"w2","name":"ring","thumb":"","debris_count":20,"coin_count":60}]}""")
        // The explode list feeds the crystal factory page, whose material names ruby and pearl are
        // looked for.
        ApiServer.answer("gift/wish_shop/explode_list/", """{"list":[{"id":"x1","item":{"id":"g1","name":"ruby","thumb":"","coin_count":10},"count":2},{"id":"x2","item":{"id":"g2","name":"pearl","thumb":"","coin_count":5},"count":3}]}""")
        room.tapMore("心愿商店")
        waitFrames { room.dialog("liveWish")?.composeTexts()?.containsAll(listOf("crown", "ring")) == true }
        room.tapWhenShown("liveWish", "水晶工厂")
        // The factory opens as a child fragment of the wish sheet, so the sheet's child fragment
        // manager is searched.
        waitFrames { room.supportFragmentManager.findFragmentByTag("liveWish")!!.childFragmentManager.fragments.any { it.view?.composeTexts()?.containsAll(listOf("ruby", "pearl")) == true } }
    }

    @Test
    fun wishShopSheetsComeBackAfterARecreate() {
        val room = openGameRoom()
        ApiServer.answer("gift/wish_shop/", """{"list":[{"id":"w1","name":"crown","thumb":"","debris_count":30,"coin_count":100}]}""")
        ApiServer.answer("gift/wish_shop/explode_list/", """{"list":[{"id":"x1","item":{"id":"g1","name":"ruby","thumb":"","coin_count":10},"count":2}]}""")
        room.tapMore("心愿商店")
        // Rules, records and factory are opened in turn on the wish sheet, so all three are its
        // child fragments when the room is recreated.
        room.tapWhenShown("liveWish", "规则")
        room.tapWhenShown("liveWish", "记录")
        room.tapWhenShown("liveWish", "水晶工厂")
        // Read from the registry on every call, because after the recreate the room variable still
        // points to the destroyed activity.
        val sheets = { ActivityManager.audienceActivityRef.get()?.supportFragmentManager?.findFragmentByTag("liveWish")?.childFragmentManager }
        val texts = { tag: String -> sheets()?.findFragmentByTag(tag)?.view?.composeTexts().orEmpty() }
        waitFrames { "ruby" in texts("crystalFactory") }
        room.recreate() // e.g. a rotation with the wish shop's rules, records and factory open
        // Waits for the new activity to register before its child sheets are looked up.
        waitUntil { ActivityManager.audienceActivityRef.get() !== room }
        // Each child sheet must come back under its own tag with its content.
        waitFrames { "心愿商店玩法说明" in texts("wishRules") && "心愿商店兑换记录" in texts("wishRecord") && "ruby" in texts("crystalFactory") }
    }

    @Test
    fun suitShowsTheSuitsOfTheGift() {
        val room = openGameRoom()
        ApiServer.answer("gift/g1/info/", """{"rule":"","list":[{"suit_id":"u1","name":"lovers","tilte":"","sub_title":"","countdown":0,"give":[],"gift":[],"task":[]},{"suit_id":"u2","name":"friends","tilte":"","sub_title":"","countdown":0,"give":[],"gift":[],"task":[]}]}""")
        room.longPressGift("simu://long_tap_gift/gift_suit/")
        waitFrames { room.dialog("suit")?.composeTexts()?.containsAll(listOf("lovers", "friends")) == true }
        // The info request must carry live_id s1, the id of the room that was opened.
        assertTrue(ApiServer.requests.any { it.path == "/api/gift/g1/info/?live_id=s1" })
    }

    @Test
    fun suitSheetComesBackAfterARecreate() {
        val room = openGameRoom()
        // An empty list is enough here, since only the sheet's return is checked.
        ApiServer.answer("gift/g1/info/", """{"rule":"","list":[]}""")
        room.longPressGift("simu://long_tap_gift/gift_suit/")
        waitUntil { room.dialog("suit") != null }
        room.recreate() // e.g. a rotation with the suit's sheet open
        waitUntil { ActivityManager.audienceActivityRef.get() !== room }
        // The suit sheet must be re-added to the new activity under the same tag.
        waitUntil { ActivityManager.audienceActivityRef.get()!!.dialog("suit") != null }
    }

    @Test
    fun identityRidesAMount() {
        val room = openGameRoom()
        // Two owned mounts, neither in use, so tapping horse must post drive true for m1 and not
        // for m2.
        ApiServer.answer("live/s1/privilege/", """{"mount":[{"id":"m1","name":"horse","is_use":false,"icon":"","is_has":true,"type":1},{"id":"m2","name":"camel","is_use":false,"icon":"","is_has":true,"type":1}]}""")
        room.tapMore("我的特权")
        waitFrames { room.dialog("identity")?.composeTexts()?.containsAll(listOf("horse", "camel")) == true }
        room.tapWhenShown("identity", "horse")
        waitFrames { posted("live/m1/mount_drive_v1/")?.contains("\"drive\":true") == true }
    }

    @Test
    fun carGiftSetsTheOwnedCar() {
        val room = openGameRoom()
        ShadowChoreographer.setPaused(true) // the cars' sky draws every frame: frames come only as the clock moves
        try {
            // The set request must go to the car's gift_id g7, not to the long-pressed gift g1.
            ApiServer.answer("gift/g1/info/", """{"list":[{"name":"jeep","car_id":"c1","level":"1","gift_id":"g7","coin_count":50,"badge":"","exp":0,"inc_exp":1,"thumb":"","effect":"","has_mount":true}],"my":{"exp":0,"use_id":"","coin_count":0,"target_coin_count":10}}""")
            room.longPressGift("simu://long_tap_gift/gift_car/")
            room.tapWhenShown("scar", "使用")
            waitFrames { posted("gift/g7/set_car_gift/") != null }
        } finally { // the sky stops with its dialog, and its last frame is run, so later tests get frames again
            (room.supportFragmentManager.findFragmentByTag("scar") as? DialogFragment)?.dismissNow()
            ShadowChoreographer.setPaused(false)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun carAndItsMountComeBackAfterAProcessRestore() {
        val room = openGameRoom()
        val now = { ActivityManager.audienceActivityRef.get()!! }
        ShadowChoreographer.setPaused(true) // as above: the sky draws every frame
        try {
            // coin_count 30000 against target_coin_count 150000 is the unlock progress the mount
            // sheet is expected to show, with the target written in the label's own short form.
            ApiServer.answer("gift/g1/info/", """{"list":[{"name":"jeep","car_id":"c1","level":"1","gift_id":"g7","coin_count":50,"badge":"","exp":0,"inc_exp":1,"thumb":"","effect":"","has_mount":true}],"my":{"exp":0,"use_id":"","coin_count":30000,"target_coin_count":150000}}""")
            room.longPressGift("simu://long_tap_gift/gift_car/")
            waitFrames { room.dialog("scar")?.composeTexts()?.contains("使用") == true }
            // The car has no text to tap, so it is found by its content description in the
            // semantics tree.
            val car = room.dialog("scar")!!.composeNodes().first { "jeep" in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
            // The node's click action is invoked directly.
            car.config[SemanticsActions.OnClick].action!!() // the car's picture opens its mount
            waitFrames { room.dialog("ScarMount")?.composeTexts()?.contains("解锁进度30000/15万") == true }
            // The process is killed with the car and its mount open: a new room from the saved state (its own window is
            // not shown, as no frame comes until the clock moves; the sheets' windows are).
            val state = Bundle().also { Instrumentation().callActivityOnSaveInstanceState(room, it) }
            // A second AudienceActivity is built from the same intent, with the saved bundle
            // passed to both create and postCreate, as on a restore.
            Robolectric.buildActivity(AudienceActivity::class.java, room.intent).create(state).start().postCreate(state).resume()
            // now() is expected to return the rebuilt room here, and both of its sheets must come
            // back with their content.
            waitFrames { now().dialog("scar")?.composeTexts()?.contains("使用") == true && now().dialog("ScarMount")?.composeTexts()?.contains("解锁进度30000/15万") == true }
        } finally {
            // Both the old room and the new one may hold a car dialog; dismissAllowingStateLoss is
            // used because the old one has already saved its state.
            setOf(room, now()).forEach { (it.supportFragmentManager.findFragmentByTag("scar") as? DialogFragment)?.dismissAllowingStateLoss() }
            ShadowChoreographer.setPaused(false)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
