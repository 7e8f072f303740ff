/*
 * Logs in through SmsLoginActivity against a canned account/login answer. Once the app reports
 * ready, the phone number and code are typed and login is clicked. The test then waits first for
 * UserMgr to hold the returned user, then for MainActivity to be started.
 */
package com.quadabex.magpie.ui.login

import android.widget.EditText
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.main.MainActivity
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** S3: a phone number and its SMS code log in; the stored user opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun smsCodeLogsInAndOpensMain() {
        // The application's startup must finish before the login screen is used.
        waitUntil { SmApplication.isReady() }
        ApiServer.answer("account/login/", """{"id":"9","uid":9,"nickname":"ann","gender":"female"}""")
        val activity = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_phone).setText("13800000000")
        activity.findViewById<EditText>(R.id.et_code).setText("1234")
        activity.findViewById<android.view.View>(R.id.login).performClick()
        // The user from the login answer, nickname ann, is stored asynchronously, so the test
        // polls for it.
        waitUntil { UserMgr.user != null }
        assertEquals("ann", UserMgr.user?.nickname)
        // Peeks so the intent stays queued for the assertion that consumes it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
