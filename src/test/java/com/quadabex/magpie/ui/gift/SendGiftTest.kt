/*
 * Opens the gift sender for user 9 from a plain activity, with a one-gift panel stubbed. The test
 * waits for the panel's pager to show its first row, taps it and waits for the screen to finish.
 * It then checks that the send request named the user and carried "profile".
 */
package com.quadabex.magpie.ui.gift

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.User
import com.quadabex.magpie.waitUntil
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** G12: from a profile, tapping a gift of the panel sends it to that user, and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class SendGiftTest {
    @Test
    fun tappedGiftIsSentToTheUser() {
        logIn()
        // One gift, g1, so the first row of the first page is that gift; the send answer reports a
        // balance.
        ApiServer.answer("gift/list_v1/", """{"list":[{"id":"g1","name":"rose","thumb":"","coin_count":10}]}""")
        ApiServer.answer("gift/g1/send_to/", """{"balance":90.0}""")
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        SendGiftActivity.start(home, User(id = "9", uid = 9, nickname = "amy", gender = "g"))
        val activity = Robolectric.buildActivity(SendGiftActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The first gifts view holds the pager as its layout's first child.
        val pager = activity.binding.giftsHolder.giftsViewList.first().linearLayout.getChildAt(0) as ViewPager
        // Each check idles the main looper for 100 ms so the pager can add its page and the page
        // can create a row.
        waitUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); (pager.getChildAt(0) as? RecyclerView)?.getChildAt(0) != null }
        (pager.getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        waitUntil { activity.isFinishing }
        // The body is cloned so reading it does not drain the recorded request; both the user id
        // and "profile" must appear.
        assertTrue(ApiServer.requests.any { it.path == "/api/gift/g1/send_to/" && it.body.clone().readUtf8().let { b -> "\"user_id\":\"9\"" in b && "profile" in b } })
    }
}
