package com.quadabex.magpie.ui.stream

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.beauty.BeautyManager
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.logIn
import com.quadabex.magpie.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A host goes live as the stream wall launches the room: camera and microphone granted, then the start button of the create view. */
fun goLive(id: String): BroadcasterActivity {
    logIn()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.BLUETOOTH_CONNECT)
    ApiServer.answer("live/", """{"id":"$id","room_id":"r$id","user":{"id":"7","uid":7,"nickname":"n","gender":"g"}}""")
    val main = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    BroadcasterActivity.launch(main)
    shadowOf(Looper.getMainLooper()).idle()
    val live = Robolectric.buildActivity(BroadcasterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the start button's 800 ms throttle
    live.findViewById<EditText>(R.id.et_title).setText("my show")
    live.findViewById<View>(R.id.tv_cover_hint).performClick() // LiveStartBinding.startView
    waitUntil { ApiServer.requests.any { it.path == "/api/live/" } }
    // The RTM sign-in waits a second between its tries, so the clock moves on while waiting.
    waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); LiveManager.liveChannel?.id == "r$id" }
    waitUntil { live.rootLayout.visibility == View.VISIBLE }
    return live
}

/** L1, L3: a host goes live with a title and sets its beauty, then ends the broadcast and saves its replay. */
@RunWith(RobolectricTestRunner::class)
class BroadcasterTest {
    /** Taps the view that shows [text], or the one holding it that takes the click. */
    private fun View.tap(text: String) = generateSequence(findText(text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    private fun sent(path: String) = ApiServer.requests.lastOrNull { it.path == "/api/$path" }

    /** The process ends with the test: the RTC engine and RTM channel, kept app-wide, are left. */
    @After
    fun leave() = LiveManager.stopBroadcast(null)

    @Test
    fun titledBroadcastGoesLive() {
        goLive("b1")
        assertTrue(sent("live/")!!.body.clone().readUtf8().contains("\"title\":\"my show\""))
        assertTrue(ShadowToast.showedToast("直播已开始"))
    }

    @Test
    fun endingShowsTheSummaryAndSavesTheReplay() {
        val live = goLive("b2")
        ApiServer.answer("live/b2/save_record/", """{"alert":"saved"}""")
        live.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton).performClick()
        waitUntil { sent("live/b2/close/") != null }
        assertEquals(2, live.streamEntity.status)
        assertEquals(listOf("保存回放", "我的粉丝团", "关闭"), listOf(R.id.dialogTitle, R.id.btnConfirm, R.id.btnCancel).map { live.findViewById<TextView>(it).text.toString() })
        live.findViewById<View>(R.id.dialogTitle).performClick() // FinishDialogBinding.saveButton
        waitUntil { sent("live/b2/save_record/") != null }
    }

    /** Logged in, after the start-up work, live in [room]: 美颜 opens the beauty panel, once [shown] shows on it. */
    private fun openBeauty(room: String, shown: String): app.beauty.ui.BeautyDialog {
        logIn()
        SmApplication.instance.onSplashFinished()
        waitUntil { SmApplication.isSdkReady() }
        val live = goLive(room)
        live.window.decorView.tap("美颜")
        waitFrames { live.supportFragmentManager.findFragmentByTag("beauty_dialog")?.view?.findText(shown)?.isShown == true }
        return live.supportFragmentManager.findFragmentByTag("beauty_dialog") as app.beauty.ui.BeautyDialog
    }

    /** After the start-up work, 美颜 opens its panels with their items, and the filter chosen there is kept. */
    @Test
    fun beautyPanelsHoldTheirItemsAndKeepTheChosenFilter() {
        val beauty = openBeauty("b3", "磨皮")
        beauty.requireView().tap("滤镜")
        waitFrames { beauty.requireView().findText("自然")?.isShown == true }
        beauty.requireView().tap("自然")
        beauty.dismiss()
        waitUntil { AppConfig.kv.decodeString(BeautyManager.CACHE_KEY_FILTER_SELECT) == "ziran3" }
    }

    /** The fourth tab, 一键美颜, shows the presets, and the one chosen there is applied. */
    @Test
    fun oneKeyTabAppliesTheChosenPreset() {
        val beauty = openBeauty("b4", "一键美颜")
        beauty.requireView().tap("一键美颜")
        waitFrames { beauty.requireView().findText("可爱")?.isShown == true }
        beauty.requireView().tap("可爱")
        assertEquals(BeautyManager.ONEKEY_KEAI, BeautyManager.currentBean?.key)
        beauty.requireView().tap("美肤") // the panel reopens on the last tab
        beauty.dismiss()
    }
}
