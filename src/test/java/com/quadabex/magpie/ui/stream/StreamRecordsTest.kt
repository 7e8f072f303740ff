/*
 * Opens StreamRecordsActivity for user 3 with one canned replay, checks that the replay is fetched
 * for that user and listed, and checks that tapping its row starts AudienceActivity.
 */
package com.quadabex.magpie.ui.stream

import androidx.recyclerview.widget.RecyclerView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.ui.main.StreamItemAdapter
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** L6: a user's replays are fetched for that user and listed; tapping one opens it in the room. */
@RunWith(RobolectricTestRunner::class)
class StreamRecordsTest {
    @Test
    fun replaysOfTheUserAreListed() {
        logIn()
        ApiServer.answer("live/live_records/", """{"next":null,"list":[{"id":"r1","room_id":"9","title":"eve","record":{"url":"http://localhost/r1.m3u8","duration":60},"user":{"id":"3","uid":3}}]}""")
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), StreamRecordsActivity::class.java)
            .putExtra(StreamRecordsActivity.EXTRA_USER_ID, "3")
        val activity = Robolectric.buildActivity(StreamRecordsActivity::class.java, intent).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = recycler.adapter as StreamItemAdapter
        // The adapter fills only after the canned answer arrives, so its data is polled.
        waitUntil { adapter.data.isNotEmpty() }
        assertEquals("r1", adapter.data[0].id)
        assertTrue(ApiServer.requests.any { it.path!!.contains("live/live_records/?user_id=3") })
        // The row is bound by hand, as the list would bind it on its next frame.
        val row = adapter.createViewHolder(recycler, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        row.itemView.performClick()
        // The started activity is read from the shadow, because Robolectric records it rather than
        // launching it.
        assertEquals(AudienceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
