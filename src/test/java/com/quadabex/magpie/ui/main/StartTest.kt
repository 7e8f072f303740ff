/*
 * Starts SplashActivity under Robolectric in two states. On a first start, the agreement dialog
 * must be accepted before the login screen opens. With the tip already marked shown and a user
 * logged in, the splash goes to MainActivity. idle advances the main looper by 3 s of simulated
 * time so the splash's delayed navigation runs.
 */
package com.quadabex.magpie.ui.main

import android.os.Looper
import android.widget.LinearLayout
import app.prefs.SimuPrefs
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.ui.login.LogRegActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** S1/S2: the agreement on a first start, then the login screen or the main screen with its tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @Test
    fun firstStartShowsAgreementThenLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The dialog is shown during setup, so it is the latest dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is SplashActivity.AgreeDialog && dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.btnAgree).performClick()
        idle()
        // Agreeing must record in SimuPrefs that the tip was shown.
        assertTrue(SimuPrefs.isSplashTipShown(splash))
        assertEquals(LogRegActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun storedUserOpensMainWithItsTabs() {
        val app = RuntimeEnvironment.getApplication()
        // Marking the tip as shown keeps the agreement dialog from coming up on this start.
        SimuPrefs.setSplashTipShown(app)
        logIn()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The main screen's tab bar must hold five entries.
        assertEquals(5, main.findViewById<LinearLayout>(R.id.main_tabs).childCount)
    }
}
