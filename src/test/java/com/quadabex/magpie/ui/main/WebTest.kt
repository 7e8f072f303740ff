package com.quadabex.magpie.ui.main

import android.os.Looper
import android.webkit.WebView
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.wallet.WalletActivity
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** S7: the in-app web page loads its address and routes the app's own links to their screens. */
@RunWith(RobolectricTestRunner::class)
class WebTest {
    /** Opens the in-app web page on https://example.org/help once the app's start-up is done. */
    private fun openHelpPage(): WebActivity {
        // The splash is marked finished before the wait on the SDK, and the page is built only
        // after that, so the page always opens in a started app.
        SmApplication.instance.onSplashFinished()
        waitUntil { SmApplication.isSdkReady() }
        val intent = WebActivity.createIntent(RuntimeEnvironment.getApplication(), "https://example.org/help")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        return activity
    }

    @Test
    fun pageLoadsAndAppLinksOpenTheirScreen() {
        val activity = openHelpPage()
        val web = activity.findViewById<WebView>(R.id.scroll_web_view)
        assertEquals("https://example.org/help", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "simu://wallet/")
        // The link may start its screen after a queued step, so the test waits for a started
        // intent before reading it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(WalletActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun appLinksFromAnotherSiteOpenNothing() {
        val activity = openHelpPage()
        val web = activity.findViewById<WebView>(R.id.scroll_web_view)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://other.example/page")
        assertEquals("https://other.example/page", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "simu://wallet/")
        // This runs every task queued on the main looper, so a screen the link might start late is
        // already recorded when the null check runs. Without it, the check could pass too early.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }
}
