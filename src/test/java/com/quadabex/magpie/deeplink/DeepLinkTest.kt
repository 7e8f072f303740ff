package com.quadabex.magpie.deeplink

import android.app.Activity
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.main.WebActivity
import com.quadabex.magpie.ui.wallet.WalletActivity
import com.quadabex.magpie.waitUntil
import com.sankuai.waimai.router.Router
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** S5: links route through the route table to their screens once the app is ready. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private fun open(link: String): String? {
        SmApplication.instance.onSplashFinished()
        waitUntil { SmApplication.isSdkReady() }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Router.startUri(activity, link)
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity.component?.className
    }

    @Test
    fun fixedLinkOpensItsScreen() = assertEquals(WalletActivity::class.java.name, open("simu://wallet/"))

    @Test
    fun webLinkOpensTheBrowser() = assertEquals(WebActivity::class.java.name, open("https://example.org/page"))
}
