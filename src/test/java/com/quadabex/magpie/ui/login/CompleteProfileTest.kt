/*
 * Walks a new user through the profile flow, starting from MainActivity.startWithUserInfoCheck for
 * a user whose gender is empty. Each following screen is built from the intent its predecessor
 * started, taken with next. The screens run in order: CompleteUserInfoActivity,
 * AddProfileActivity, EditAvatarActivity, then MainActivity. Each save is checked through the
 * account/edit request it posts, and requests are cleared before every save so the first matching
 * request is that save's.
 */
package com.quadabex.magpie.ui.login

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import com.quadabex.magpie.ApiServer
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.quadabex.magpie.R
import com.quadabex.magpie.helper.PermissionManager
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.main.MainActivity
import com.quadabex.magpie.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** S4: a new user (no gender) fills in the basics, adds a bio, uploads an avatar and reaches the main screen. */
@RunWith(RobolectricTestRunner::class)
class CompleteProfileTest {
    /**
     * Clicks the first view with the confirm text in the latest dialog, which the birthday and
     * body pickers open. It throws if no dialog or no such view exists.
     */
    private fun confirmPicker() {
        val found = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT)
        found[0].performClick()
    }

    /**
     * Waits until an intent is queued, peeking so as not to consume it, then takes it off the
     * queue.
     */
    private fun next(from: Activity) = waitUntil { shadowOf(from).peekNextStartedActivity() != null }.let {
        shadowOf(from).nextStartedActivity
    }

    @Test
    fun newUserCompletesTheProfileAndReachesMain() {
        logIn(User(id = "7", uid = 7, nickname = "n", gender = ""))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionManager.getMediaPermissions())
        val photo = File(app.cacheDir, "me.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // A bare host activity is enough to start the check from.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainActivity.startWithUserInfoCheck(host)
        val complete = Robolectric.buildActivity(CompleteUserInfoActivity::class.java, next(host)).setup().get()
        complete.findViewById<EditText>(R.id.label_input).setText("ann")
        complete.findViewById<View>(R.id.flow_footer_text).performClick() // 男
        complete.findViewById<View>(R.id.input_side_text).performClick().also { confirmPicker() } // birthday
        complete.findViewById<View>(R.id.flow_header_text).performClick().also { confirmPicker() } // height, weight
        val submit = complete.findViewById<View>(R.id.bottom_text)
        assertTrue(submit.isEnabled)
        ApiServer.answer("account/edit/", """{"id":"7","uid":7,"nickname":"ann","gender":"b"}""")
        ApiServer.requests.clear()
        submit.performClick()
        val extras = Robolectric.buildActivity(AddProfileActivity::class.java, next(complete)).setup().get()
        val sent = ApiServer.requests.first { it.path == "/api/account/edit/" }.body.readUtf8()
        // The edit body must carry the typed name, gender b from the chosen option, and a height
        // of 170 from the confirmed picker.
        assertTrue(sent, sent.contains("\"nickname\":\"ann\"") && sent.contains("\"gender\":\"b\"") && sent.contains("\"height\":170"))
        // The answer's user replaces the stored one, so UserMgr now reports gender b.
        assertEquals("b", UserMgr.user?.gender)
        val rows = ArrayList<View>()
        // The bio row is found by its label text; the clickable row is the label's parent.
        extras.window.decorView.findViewsWithText(rows, extras.getString(R.string.bio_label), View.FIND_VIEWS_WITH_TEXT)
        (rows[0].parent as View).performClick()
        val edit = shadowOf(extras).nextStartedActivity
        val bio = Robolectric.buildActivity(EditBioActivity::class.java, edit).setup().get()
        bio.findViewById<EditText>(R.id.et_input).setText("I like cats")
        bio.findViewById<View>(R.id.title_bar_action).performClick()
        // The two screens are built separately, so EditBioActivity's result is handed back to
        // AddProfileActivity by hand.
        shadowOf(extras).receiveResult(edit, shadowOf(bio).resultCode, shadowOf(bio).resultIntent)
        ApiServer.requests.clear()
        extras.findViewById<View>(R.id.title_bar_action).performClick() // save
        // The next screen is awaited so the save request has gone out before its body is read.
        waitUntil { shadowOf(extras).peekNextStartedActivity() != null }
        assertTrue(ApiServer.requests.first { it.path == "/api/account/edit/" }.body.readUtf8().contains("\"bio\":\"I like cats\""))
        val avatar = Robolectric.buildActivity(EditAvatarActivity::class.java, next(extras)).setup().get()
        // the picker drops a tap within 600 ms of the last one, which an earlier test may have made on its own clock
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        // The current picker config is remembered so the wait below can tell when the click has
        // installed a new config with a listener.
        val picker = SelectorProviders.getInstance().selectorConfig
        avatar.findViewById<View>(R.id.add_avatar).performClick()
        waitUntil { SelectorProviders.getInstance().selectorConfig.let { it !== picker && it.onResultCallListener != null } }
        ApiServer.requests.clear()
        // Completes the pick with the JPEG as the cropped path, which starts the avatar upload.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { cutPath = photo.path }))
        waitUntil { avatar.isFinishing }
        val opened = generateSequence { shadowOf(avatar).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(MainActivity::class.java.name in opened) // after the picker
        // The avatar save posts an avatar field in the edit body.
        assertTrue(ApiServer.requests.first { it.path == "/api/account/edit/" }.body.readUtf8().contains("\"avatar\":\""))
    }
}
