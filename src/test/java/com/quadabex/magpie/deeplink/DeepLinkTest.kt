/*
 * Routes links from a plain Activity and reads the started intents to see where each link leads.
 * Every case first ends the splash stage and polls until the SDKs report ready, then waits on the
 * main looper for outcomes that arrive later. Opening cases return the started class name. Failing
 * cases record every completion, with success counted as 200, so one list shows both the result
 * code and how often the request finished.
 */
package com.quadabex.magpie.deeplink

import android.app.Activity
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.logIn
import com.quadabex.magpie.ui.main.WebActivity
import com.quadabex.magpie.ui.wallet.WalletActivity
import com.quadabex.magpie.waitUntil
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.core.OnCompleteListener
import com.sankuai.waimai.router.core.UriRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** S5: links route through the route table to their screens once the app is ready; a link nothing takes ends once, not found. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private fun readyActivity(): Activity {
        // Ends the splash stage so start-up work proceeds. isSdkReady turns true later, so it is
        // polled.
        SmApplication.instance.onSplashFinished()
        waitUntil { SmApplication.isSdkReady() }
        return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Returns the class name of the first activity the link starts. If nothing starts within
     * waitUntil's 10 seconds, the test fails.
     */
    private fun open(link: String): String? {
        val activity = readyActivity()
        Router.startUri(activity, link)
        // peek leaves the intent queued so the next line can take it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity.component?.className
    }

    @Test
    fun fixedLinkOpensItsScreen() = assertEquals(WalletActivity::class.java.name, open("simu://wallet/"))

    @Test
    fun webLinkOpensTheBrowser() = assertEquals(WebActivity::class.java.name, open("https://example.org/page"))

    /** Routes [link] and asserts it ends once with [code] and opens nothing. */
    private fun assertEndsOnce(link: String, code: Int) {
        val activity = readyActivity()
        // With success stored as 200, a list of [404] passes while [404, 404] or [200] fails.
        val ends = ArrayList<Int>()
        Router.startUri(UriRequest(activity, link).onComplete(object : OnCompleteListener {
            override fun onSuccess(request: UriRequest) { ends += 200 }
            override fun onError(request: UriRequest, resultCode: Int) { ends += resultCode }
        }))
        waitUntil { ends.isNotEmpty() }
        assertEquals(listOf(code), ends)
        // No queued intent shows the failed link opened nothing.
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun unknownLinkEndsOnceAsNotFound() = assertEndsOnce("simu://nosuch/", 404)

    @Test
    fun giftWallLinkWithoutItsIdsEndsAsBadRequest() {
        // Unlike the unknown-link case, this one runs with a logged-in session.
        logIn()
        assertEndsOnce("simu://gift_wall/", 400)
    }
}
