/*
 * Walks an unverified host from StreamAuthActivity through the name check. The tap starts
 * NameAuthActivity for a result, and the test then marks the user verified and returns RESULT_OK.
 * The screen is expected to start BroadcasterActivity and finish.
 */
package com.quadabex.magpie.ui.stream

import android.Manifest
import android.app.Activity
import android.widget.TextView
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.auth.NameAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** L2: an unverified host verifies their real name first, then goes on to the broadcast screen. */
@RunWith(RobolectricTestRunner::class)
class StreamAuthTest {
    @Test
    fun verifiedNameGoesOnToBroadcast() {
        logIn()
        // The camera, audio and Bluetooth permissions are granted up front so that they do not
        // decide the outcome.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.BLUETOOTH_CONNECT)
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        StreamAuthActivity.start(home, true, StreamAuthActivity.TYPE_STREAM)
        // The auth screen is built from the intent that start fired from the plain home activity.
        val auth = Robolectric.buildActivity(StreamAuthActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        auth.findViewById<TextView>(R.id.start_auth_button).run { assertEquals("立即认证", text.toString()); performClick() }
        val check = shadowOf(auth).nextStartedActivityForResult
        assertEquals(NameAuthActivity::class.java.name, check.intent.component?.className)
        // The flag is set before the result is delivered, so the screen sees the user as verified
        // when the result arrives.
        UserMgr.user!!.id_authed = true
        shadowOf(auth).receiveResult(check.intent, Activity.RESULT_OK, null)
        assertEquals(BroadcasterActivity::class.java.name, shadowOf(auth).nextStartedActivity.component?.className)
        assertTrue(auth.isFinishing)
    }
}
