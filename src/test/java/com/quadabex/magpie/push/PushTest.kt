/*
 * Feeds a pass-through push message straight into the app's push intent service. It then follows
 * the message through the notification manager and the notification's content intent to the
 * activity that gets started. The JSON body supplies title, text, link and type. The test finds
 * the notification by its text and checks both the started class and the link extra.
 */
package com.quadabex.magpie.push

import android.app.NotificationManager
import android.content.Context
import com.igexin.sdk.message.GTTransmitMessage
import com.quadabex.magpie.logIn
import com.quadabex.magpie.ui.main.MainActivity
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** S6: a pushed message shows a notification; tapping it opens the main screen with the push's link. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test
    fun pushShowsNotificationAndTapOpensItsLink() {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        val body = """{"title":"Hi","content":"You have a gift","link":"simu://wallet/","push_type":"gift"}"""
        // create() runs onCreate, so the service is set up before it receives the message.
        val service = Robolectric.buildService(SmIntentService::class.java).create().get()
        service.onReceiveMessageData(app, GTTransmitMessage(body.toByteArray(), "task", "msg"))
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification may be posted later, so the test polls until one carries the pushed
        // content text.
        waitUntil { manager.allNotifications.any { shadowOf(it).contentText == "You have a gift" } }
        val notification = manager.allNotifications.first { shadowOf(it).contentText == "You have a gift" }
        // Sending the content intent stands for a tap. Robolectric records the resulting start on
        // the application.
        notification.contentIntent.send()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("simu://wallet/", opened.getStringExtra("link"))
    }
}
