package com.quadabex.magpie.ui.notify

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.logIn
import com.quadabex.magpie.waitUntil
import com.sankuai.waimai.router.Router
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** U13: the notify link opens the notification list, which shows what the server lists. */
@RunWith(RobolectricTestRunner::class)
class NotifyTest {
    @Test
    fun notifyLinkOpensTheListOfNotifications() {
        ApiServer.answer("notification/", """{"next":"","list":[{"content":"nice","type":"comment","created_at":1.0,
            "from_user":{"id":"3","uid":3,"nickname":"bo","gender":"male","height":170,"weight":60}}]}""")
        logIn()
        SmApplication.instance.onSplashFinished()
        waitUntil { SmApplication.isSdkReady() }
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        Router.startUri(from, "simu://notify")
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(NotifyActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(NotifyActivity::class.java, intent).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as NotifyAdapter
        waitUntil { adapter.data.isNotEmpty() }
        assertEquals("nice", adapter.data[0].content)
    }
}
