/*
 * Opens the shout card screen for gift g1 with a canned approved card, checks that its count and
 * message are shown, and checks that sending posts a card use for item i1.
 */
package com.quadabex.magpie.ui.stream

import android.content.Intent
import android.widget.TextView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** L10: an approved shout card shows its text and count, and sending uses the card. */
@RunWith(RobolectricTestRunner::class)
class ShoutCardTest {
    @Test
    fun approvedCardIsSent() {
        logIn()
        ApiServer.answer("gift/g1/shout_card/", """{"item_id":"i1","item_type":3,"msg":"hello all","status":2,"status_txt":"ok","count":4,"thumb":""}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ShoutCardActivity::class.java).putExtra("id", "g1")
        val activity = Robolectric.buildActivity(ShoutCardActivity::class.java, intent).setup().get()
        val send = activity.findViewById<TextView>(R.id.btnSend)
        // The send button is expected to become enabled only once the card has loaded.
        waitUntil { send.isEnabled }
        assertEquals("4", activity.findViewById<TextView>(R.id.tvCount).text.toString())
        assertEquals("hello all", activity.findViewById<TextView>(R.id.etMsg).text.toString())
        // Clearing the log leaves only the requests caused by the tap, so first finds the card use
        // from this send.
        ApiServer.requests.clear()
        send.performClick()
        // The send counts as finished once the activity is finishing.
        waitUntil { activity.isFinishing }
        val used = ApiServer.requests.first { it.path!!.endsWith("gift/card_use/") }
        assertTrue(used.body.readUtf8().contains("\"item_id\":\"i1\""))
    }
}
