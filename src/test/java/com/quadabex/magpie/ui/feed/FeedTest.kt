/*
 * Hosts the feed fragment in a bare activity and drives its two pages. The first page must list
 * two posts, and a tap on the second must start the post detail. Moving the pager to the second
 * page must list posts too. Both pages read the same stubbed path, so the recorded requests are
 * told apart only by their type query parameter.
 */
package com.quadabex.magpie.ui.feed

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.logIn
import com.quadabex.magpie.ui.feed.detail.PostDetailActivity
import com.quadabex.magpie.ui.feed.list.PostListAdapter
import com.quadabex.magpie.ui.main.TAB
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** M8: the feed tab (as MainActivity adds it) lists the followed posts (a post opens its detail), and its hot page asks for the hot ones. */
@RunWith(RobolectricTestRunner::class)
class FeedTest {
    @Test
    fun followAndHotPagesListTheirPosts() {
        logIn()
        // One answer serves both pages; the two posts make each list's size reach 2.
        ApiServer.answer("feed/post/", """{"next":null,"list":[{"id":"p1","content":"a"},{"id":"p2","content":"b"}]}""")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val feed = FeedFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, feed, TAB.Feed.value).commitNow()
        // Null until the page fragment has a view; takes the first RecyclerView among the root's
        // direct children.
        fun list(page: Int) = (feed.tabs[page].fragment.view as? ViewGroup)?.children?.filterIsInstance<RecyclerView>()?.first()
        fun posts(page: Int) = list(page)?.adapter as PostListAdapter?
        waitUntil { posts(0)?.data?.size == 2 && list(0)!!.findViewHolderForAdapterPosition(1) != null }
        list(0)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The detail is started through the host activity, so the host's shadow records it.
        val detail = shadowOf(host).nextStartedActivity
        assertEquals(PostDetailActivity::class.java.name, detail.component?.className)
        // Selecting page 1 is what makes the hot page load; the wait below depends on it.
        feed.getViewPager().currentItem = 1
        waitUntil { posts(1)?.data?.size == 2 }
        // Matches on encodedPath because the query strings differ; passing types.toString() as the
        // message shows which types were actually asked for.
        val types = ApiServer.requests.filter { it.requestUrl?.encodedPath == "/api/feed/post/" }.map { it.requestUrl?.queryParameter("type") }
        assertTrue(types.toString(), types.containsAll(listOf("follow", "hot")))
    }
}
