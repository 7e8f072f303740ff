/*
 * Walks the settings hub and the screens it opens with Robolectric. Each test starts from logIn
 * and ends on either the next started activity or the body of a request recorded by ApiServer. Hub
 * entries are reached by finding the single view in the window that shows a string resource.
 * Started intents are then built into real activities, because Robolectric does not launch them.
 * Two tests touch state that lasts beyond one test, the picker's last click time and the teen
 * password in MMKV, and set or clear it themselves.
 */
package com.quadabex.magpie.ui.setting

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.helper.PermissionManager
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.UserSetting
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.user.ReportActivity
import com.quadabex.magpie.waitUntil
import com.tencent.mmkv.MMKV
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

/** U15: the settings hub and its screens: password, push preference, privacy and block list, teen mode, account deletion. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Returns the body of the last request to /api/path, or null if none was sent. When a path was
     * hit more than once, the latest request wins.
     */
    private fun sent(path: String) = ApiServer.requests.lastOrNull { it.path == "/api/$path" }?.body?.readUtf8()

    @Test
    fun hubLeadsThroughPrivacyToTheBlockList() {
        logIn()
        val hub = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // single() fails the test unless exactly one view in the hub's window shows the privacy
        // label.
        ArrayList<View>().also { hub.window.decorView.findViewsWithText(it, hub.getString(R.string.privacy_setting), View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()
        val privacyIntent = shadowOf(hub).nextStartedActivity
        assertEquals(PrivacySettingActivity::class.java.name, privacyIntent.component?.className)
        val privacy = Robolectric.buildActivity(PrivacySettingActivity::class.java, privacyIntent).setup().get()
        // The test expects Z to lead to the block list.
        privacy.findViewById<View>(R.id.Z).performClick()
        assertEquals(BlockListActivity::class.java.name, shadowOf(privacy).nextStartedActivity.component?.className)
    }

    @Test
    fun feedbackWithJustAPhotoCanBeSent() {
        logIn()
        // The media permissions are granted before the hub is built, so the feedback screen finds
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionManager.getMediaPermissions())
        val hub = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        ArrayList<View>().also { hub.window.decorView.findViewsWithText(it, hub.getString(R.string.feedback_title), View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()
        val feedback = Robolectric.buildActivity(ReportActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        // The picker's guard against a double tap keeps the last tap's time across tests, while each test's clock starts over.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000)
        val tiles = feedback.findViewById<RecyclerView>(R.id.recycler_view)
        // Row holders exist only after a layout pass, so position 0 can still be null right after
        // the screen is built.
        waitUntil { tiles.findViewHolderForAdapterPosition(0) != null }
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // the add tile
        // The picker counts as opened once an activity start is queued. That activity is never
        // built, and the pick is delivered through the callback below.
        waitUntil { shadowOf(feedback).peekNextStartedActivity() != null }
        SelectorProviders.getInstance().apply {
            // Handing one JPEG LocalMedia to onResultCallListener acts as the user's pick.
            // destroy() then clears the shared provider, so the next test does not inherit this
            // config.
            selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { id = 1; path = "photo.jpg"; mimeType = "image/jpeg" }))
            destroy()
        }
        // The send action turns on with a photo alone and no text typed.
        assertTrue(feedback.findViewById<View>(R.id.title_bar_action).isEnabled)
    }

    @Test
    fun blockedUserIsUnblockedFromTheList() {
        logIn()
        // Each blocked user in the answer is nested under to_user.
        ApiServer.answer("user/blocks/", """{"list":[{"to_user":{"id":"8","uid":8,"nickname":"bob","gender":"b"}}]}""")
        val list = Robolectric.buildActivity(BlockListActivity::class.java).setup().get()
        waitUntil { list.adapter.data.size == 1 }
        // showRemoveDialog is called directly with the row's item rather than through a gesture on
        // the list.
        list.showRemoveDialog(list.adapter.data[0])
        ArrayList<View>().also { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, list.getString(R.string.unblock), View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()
        waitUntil { list.adapter.data.isEmpty() }
        // The unblock path uses id 8, taken from the to_user entry.
        assertTrue(ApiServer.requests.any { it.path == "/api/user/8/unblock/" })
    }

    @Test
    fun newLoginPasswordIsSent() {
        logIn()
        val screen = Robolectric.buildActivity(SetLoginPwdActivity::class.java).setup().get()
        // The spaces around abc123 are typed on purpose. The sent body must show the password
        // trimmed.
        screen.findViewById<EditText>(R.id.u6).setText(" abc123 ")
        screen.findViewById<View>(R.id.f3).performClick()
        waitUntil { screen.isFinishing }
        // The whole body is compared, so any extra field fails the test.
        assertEquals("""{"password":"abc123"}""", sent("account/set_password/"))
    }

    @Test
    fun turningPushOffAsksFirstThenSavesIt() {
        logIn()
        val screen = Robolectric.buildActivity(NewMsgSettingActivity::class.java).setup().get()
        // The switch is set on first, so the click turns push off, which raises the confirmation
        // dialog.
        screen.binding.switchNewMsg.isChecked = true
        screen.binding.switchNewMsg.performClick()
        // Tapping confirmButton on the latest dialog accepts the question; only after that is the
        // PUT awaited.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton).performClick()
        waitUntil { ApiServer.requests.any { it.path == "/api/user/7/user_settings/" && it.method == "PUT" } }
        assertEquals("""{"push_enabled":false}""", ApiServer.requests.last { it.path == "/api/user/7/user_settings/" && it.method == "PUT" }.body.readUtf8())
    }

    @Test
    fun pushChoicesShowTheStoredOnesAndSaveTheOneTapped() {
        logIn()
        // The stored settings are placed in UserMgr before the screen is built, so its first
        // binding reads them.
        UserMgr.settingLiveData.value = UserSetting().apply { new_like = 0; new_comment = 1 }
        val screen = Robolectric.buildActivity(PushSettingActivity::class.java).setup().get()
        // Requests made while the screen loads are dropped here, so they cannot satisfy the PUT
        // awaited below.
        ApiServer.requests.clear()
        // new_like 0 must show as likeClose and new_comment 1 as commentOnlyLike.
        assertTrue(screen.findViewById<RadioButton>(R.id.likeClose).isChecked && screen.findViewById<RadioButton>(R.id.commentOnlyLike).isChecked)
        screen.findViewById<View>(R.id.likeAll).performClick()
        waitUntil { ApiServer.requests.any { it.path == "/api/user/7/user_settings/" && it.method == "PUT" } }
        // The PUT body carries only the changed field: likeAll sends new_like as 1.
        assertEquals("""{"new_like":1}""", ApiServer.requests.last { it.path == "/api/user/7/user_settings/" && it.method == "PUT" }.body.readUtf8())
    }

    @Test
    fun teenModeIsOnOnceThePasswordIsTypedTwice() {
        logIn()
        // The stored password is cleared first so isPasswordSet can only turn true through this
        // flow. It is cleared again at the end, so no other test starts with a password set.
        MMKV.defaultMMKV().remove(TeenagerModeActivity.PASSWORD_KEY)
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), TeenagerPwdActivity::class.java)
            .putExtra(TeenagerPwdActivity.EXTRA_MODE, TeenagerPwdActivity.TeenagerPwdMode.SetPwdAgain)
            .putExtra(TeenagerPwdActivity.EXTRA_PWD, "1234")
        val again = Robolectric.buildActivity(TeenagerPwdActivity::class.java, intent).setup().get()
        // Typing the matching four digits is enough to store the password; no button is pressed
        // before the check.
        again.binding.verificationCode.setText("1234")
        assertTrue(TeenagerModeActivity.isPasswordSet())
        val mode = Robolectric.buildActivity(TeenagerModeActivity::class.java, shadowOf(again).nextStartedActivity).setup().get()
        assertEquals("青少年模式已开启", mode.findViewById<TextView>(R.id.btn_open).text.toString())
        MMKV.defaultMMKV().remove(TeenagerModeActivity.PASSWORD_KEY)
    }

    @Test
    fun deletingTheAccountWithTheSmsCodeLogsOut() {
        // Unlike the other tests, this one logs in a user with a phone number and a phone code.
        logIn(User(id = "7", uid = 7, nickname = "n", gender = "g", phone = "13800000000", phone_code = "86"))
        // Both account/login/ and account/disable/ answer with the same user, so either request
        // made during deletion gets an answer.
        for (path in listOf("account/login/", "account/disable/")) ApiServer.answer(path, """{"id":"7","uid":7}""")
        val screen = Robolectric.buildActivity(WriteOffActivity::class.java).setup().get()
        screen.binding.etSmsCode.setText("1234")
        screen.binding.btnWriteOff.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton).performClick()
        waitUntil { ShadowToast.showedToast(screen.getString(R.string.write_off_success)) }
        // Any request carrying auth_code 1234 passes; the test does not pin which path the code
        // goes to.
        assertTrue(ApiServer.requests.any { it.body.clone().readUtf8().contains("\"auth_code\":\"1234\"") })
    }
}
