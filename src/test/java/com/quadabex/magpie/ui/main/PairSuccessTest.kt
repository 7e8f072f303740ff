package com.quadabex.magpie.ui.main

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.logIn
import com.quadabex.magpie.ui.chat.ChatActivity
import com.quadabex.magpie.waitUntil
import com.sankuai.waimai.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** S9: a pair_success link opens the pair screen; "send message" opens the chat with the paired user. */
@RunWith(RobolectricTestRunner::class)
class PairSuccessTest {
    @Test
    fun pairLinkShowsThePairAndOpensTheChat() {
        logIn()
        SmApplication.instance.onSplashFinished()
        waitUntil { SmApplication.isSdkReady() }
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        Router.startUri(from, "simu://pair_success/?contact_id=c8&user=" + Uri.encode("""{"id":"8","nickname":"amy"}"""))
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        val pair = Robolectric.buildActivity(PairSuccessActivity::class.java, intent).setup().get()
        assertTrue(pair.findViewById<TextView>(R.id.header_text).text.contains("amy")) // the like text
        pair.findViewById<View>(R.id.nameText).performClick() // "send message"
        val chat = shadowOf(pair).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals("c8", chat.getStringExtra(ChatActivity.EXTRA_CONTACT_ID))
    }
}
