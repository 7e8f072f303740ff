/*
 * Feeds a pair notification to the IM SDK's registered custom-notification observers while the app
 * counts as backgrounded. It then follows the system notification that results: its content intent
 * starts an activity carrying a link extra, which Router.startUri resolves to PairSuccessActivity.
 * The pair screen must show the sender's nickname. Its send-message view must open ChatActivity
 * for the notification's session id. Login, the splash finish and SDK readiness come first so the
 * observers are registered.
 */
package com.quadabex.magpie.ui.main

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.helper.ActivityManager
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** S9: a pair in the background shows a notification whose pair_success link opens the pair screen; "send message" opens the chat with the paired user. */
@RunWith(RobolectricTestRunner::class)
class PairSuccessTest {
    @Test
    fun pairLinkShowsThePairAndOpensTheChat() {
        logIn()
        SmApplication.instance.onSplashFinished()
        waitUntil { SmApplication.isSdkReady() }
        val app = RuntimeEnvironment.getApplication()
        val pairing = CustomNotification().apply {
            // The content is the JSON the observers receive; sessionId c8 is what the chat must
            // open later, and apnsText is the notification text searched for.
            sessionId = "c8"; apnsText = "paired"; content = """{"type":"pair","from_user":{"id":"8","nickname":"Tom & Jerry #1"}}"""
        }
        // Reads the SDK's private observer list by reflection so the event can be delivered to it
        // directly.
        val observers = ReflectionHelpers.getField<List<Observer<CustomNotification>>>(NIMClient.getService(MsgService::class.java), "notificationObservers")
        waitUntil { observers.isNotEmpty() } // the IM session is up
        // The flag is false only around the delivery, so the event takes the background path, and
        // it is restored at once for the later steps.
        ActivityManager.isForeground = false
        observers.forEach { it.onEvent(pairing) } // the IM server's notification
        ActivityManager.isForeground = true
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitUntil { manager.allNotifications.any { shadowOf(it).contentText == "paired" } }
        // Sending the PendingIntent records the started activity on the application.
        manager.allNotifications.first { shadowOf(it).contentText == "paired" }.contentIntent.send()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The link is routed from a plain activity so that the pair screen's intent is recorded on
        // that activity.
        Router.startUri(from, shadowOf(app).nextStartedActivity.getStringExtra("link"))
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        val pair = Robolectric.buildActivity(PairSuccessActivity::class.java, intent).setup().get()
        assertTrue(pair.findViewById<TextView>(R.id.header_text).text.contains("Tom & Jerry #1")) // the like text
        pair.findViewById<View>(R.id.nameText).performClick() // "send message"
        val chat = shadowOf(pair).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals("c8", chat.getStringExtra(ChatActivity.EXTRA_CONTACT_ID))
    }
}
