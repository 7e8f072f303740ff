package com.quadabex.magpie.ui.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.main.MainActivity
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** S4: a new user (no gender) fills in the basics, skips the extras and the avatar, and reaches the main screen. */
@RunWith(RobolectricTestRunner::class)
class CompleteProfileTest {
    private fun confirmPicker() {
        val found = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT)
        found[0].performClick()
    }

    private fun next(from: Activity) = waitUntil { shadowOf(from).peekNextStartedActivity() != null }.let {
        shadowOf(from).nextStartedActivity
    }

    @Test
    fun newUserCompletesTheProfileAndReachesMain() {
        logIn(User(id = "7", uid = 7, nickname = "n", gender = ""))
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
        assertTrue(sent, sent.contains("\"nickname\":\"ann\"") && sent.contains("\"gender\":\"b\"") && sent.contains("\"height\":170"))
        assertEquals("b", UserMgr.user?.gender)
        extras.findViewById<View>(R.id.title_bar_action).performClick() // skip
        val avatar = Robolectric.buildActivity(EditAvatarActivity::class.java, next(extras)).setup().get()
        avatar.findViewById<View>(R.id.right_text).performClick() // skip
        assertEquals(MainActivity::class.java.name, next(avatar).component?.className)
    }
}
