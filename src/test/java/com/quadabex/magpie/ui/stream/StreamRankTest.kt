/*
 * Checks two ranking screens against one canned page with sender bo: the platform ranking's day
 * tab fetches the daily income ranking and lists bo, and my rank fetches a user ranking that is
 * not income.
 */
package com.quadabex.magpie.ui.stream

import androidx.recyclerview.widget.RecyclerView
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

/** L9: the platform ranking lists the first tab's senders; my rank asks for my own contributors. */
@RunWith(RobolectricTestRunner::class)
class StreamRankTest {
    /**
     * next is null, so this is the only page and one fetch fills the list.
     */
    private val page = """{"next":null,"list":[{"user":{"id":"3","uid":3,"nickname":"bo"},"coins":50}]}"""

    @Test
    fun rankPageListsTheDailyRanking() {
        logIn()
        ApiServer.answer("gift/rank/", page)
        val activity = Robolectric.buildActivity(StreamRankActivity::class.java).setup().get()
        // The tab fragments are created by the activity, so the day tab is found by its rankType
        // on each poll.
        val first = { activity.supportFragmentManager.fragments.filterIsInstance<RankFragment>().first { it.rankType == Rank.DAY_IN } }
        waitUntil { (first().binding.recyclerView.adapter as GiftRecordAdapter).data.isNotEmpty() }
        assertEquals("bo", (first().binding.recyclerView.adapter as GiftRecordAdapter).data[0].user.nickname)
        assertTrue(ApiServer.requests.any { it.path!!.contains("gift/rank/?type=day&is_income=true") })
    }

    @Test
    fun myRankAsksForMyContributors() {
        logIn()
        ApiServer.answer("gift/rank/", page)
        val activity = Robolectric.buildActivity(StreamMyRankActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as StreamMyRankActivity.Adapter
        waitUntil { adapter.data.isNotEmpty() }
        // The request must ask for user contributors with is_income false and end with id=7.
        assertTrue(ApiServer.requests.any { it.path!!.contains("type=user&is_income=false") && it.path!!.endsWith("id=7") })
    }
}
