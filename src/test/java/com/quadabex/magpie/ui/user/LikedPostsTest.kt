/*
 * Checks two lists of the user's own activity, each fed by one canned page whose next is null.
 * Liked posts from feed/like/ land in LikePhotoListActivity's adapter in reply order. Comments
 * from feed/comment/ land in CommentListActivity, and tapping a row starts PostDetailActivity with
 * that row's post as a parcelable extra. A comment on a text-only post with no user is still
 * listed, and tapping its avatar starts nothing.
 */
package com.quadabex.magpie.ui.user

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.ui.feed.detail.PostDetailActivity
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** U10: my liked posts and my comments are fetched and listed; a comment opens its post. */
@RunWith(RobolectricTestRunner::class)
class LikedPostsTest {
    @Test
    fun likedPostsAreListed() {
        logIn()
        ApiServer.answer("feed/like/", """{"next":null,"list":[{"id":"p1","content":"a"},{"id":"p2","content":"b"}]}""")
        val activity = Robolectric.buildActivity(LikePhotoListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter is read through BaseQuickAdapter with star projections, since only the size
        // and order of its data list are checked.
        waitUntil { (list.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        assertEquals("p2", ((list.adapter as BaseQuickAdapter<*, *>).data[1] as com.quadabex.magpie.model.Post).id)
    }

    @Test
    fun myCommentsAreListedAndOpenTheirPost() {
        logIn()
        // A post template with an image attachment; format fills in the id, so the first and
        // second comments carry posts p1 and p2.
        val post = """{"id":"p%s","attachment":{"media_type":1,"url":"u"}}"""
        ApiServer.answer("feed/comment/", """{"next":null,"list":[{"id":"c1","content":"one","post":${post.format(1)}},
            {"id":"c2","content":"two","post":${post.format(2)}}]}""")
        val activity = Robolectric.buildActivity(CommentListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (list.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        // The list is measured and laid out by hand at 320 by 800 so that its rows exist as child
        // views; before layout getChildAt returns null and the click would fail.
        list.measure(0, 0); list.layout(0, 0, 320, 800)
        list.getChildAt(1).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PostDetailActivity::class.java.name, opened.component?.className)
        assertEquals("p2", opened.getParcelableExtra<com.quadabex.magpie.model.Post>(PostDetailActivity.EXTRA_POST)!!.id)
    }

    @Test
    fun aCommentWithNoUserOnATextPostIsListed() {
        logIn()
        ApiServer.answer("feed/comment/", """{"next":null,"list":[{"id":"c1","content":"one","post":{"id":"p1","content":"text"}}]}""")
        val activity = Robolectric.buildActivity(CommentListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        list.measure(0, 0); list.layout(0, 0, 320, 800)
        // This comment has no user and its post no attachment, so tapping the avatar must leave no
        // started activity behind.
        list.getChildAt(0).findViewById<View>(R.id.avatar_image).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
