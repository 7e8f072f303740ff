/*
 * Drives the post detail screen against stubbed comment endpoints. The first test waits for the
 * single listed comment and types and sends a second. It then waits for the list to grow to two
 * and checks that the request body carried the text. The second test opens the more sheet and
 * recreates the activity. It checks that the restored sheet, found by tag, still reports post p1.
 */
package com.quadabex.magpie.ui.feed.detail

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.Post
import com.quadabex.magpie.ui.user.ReportActivity
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** M9: a post's detail lists its comments, and a comment typed below it is sent and shown. */
@RunWith(RobolectricTestRunner::class)
class PostDetailTest {
    @Test
    fun listsCommentsAndSendsOne() {
        logIn()
        // An empty next and a single comment, so the adapter's size settles at 1.
        ApiServer.answer("feed/post/p1/comments/", """{"next":"","list":[{"id":"c1","content":"first"}],"count":1}""")
        // The comment endpoint echoes back the created comment, which is what brings the list to
        // two.
        ApiServer.answer("feed/comment/", """{"id":"c2","content":"second"}""")
        // The id p1 is what both the comments path and the report extra are built from.
        val intent = PostDetailActivity.createIntent(RuntimeEnvironment.getApplication(), Post(id = "p1", comment_permission = 1))
        val activity = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as CommentListAdapter
        // Typing starts only after the first page has arrived, so the later size of 2 can only
        // come from the send.
        waitUntil { adapter.data.size == 1 }
        activity.findViewById<EditText>(R.id.edit_comment).setText("second")
        activity.findViewById<android.view.View>(R.id.sendButton).performClick()
        waitUntil { adapter.data.size == 2 }
        assertTrue(ApiServer.requests.any { it.path == "/api/feed/comment/" && it.body.readUtf8().contains("second") })
    }

    @Test
    fun moreSheetReportsThePostAfterARecreate() {
        logIn()
        ApiServer.answer("feed/post/p1/comments/", """{"next":"","list":[],"count":0}""")
        val intent = PostDetailActivity.createIntent(RuntimeEnvironment.getApplication(), Post(id = "p1", comment_permission = 1))
        val controller = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup()
        // Opens the sheet; idling the main looper next runs its pending transaction so it is added
        // before the recreate.
        controller.get().findViewById<View>(R.id.img_more).performClick()
        ShadowLooper.idleMainLooper()
        controller.recreate() // e.g. a rotation with the sheet open
        // After the recreate the fragment manager must have restored the sheet under the post_more
        // tag; !! fails the test when it is absent.
        val more = controller.get().supportFragmentManager.findFragmentByTag("post_more")!!
        // The restored sheet's view is created asynchronously, so the button is looked up only
        // once it exists.
        waitUntil { more.view != null }
        more.requireView().findViewById<View>(R.id.btnPostReport).performClick()
        // The report intent must carry p1, showing the restored sheet still knows its post.
        assertEquals("p1", shadowOf(controller.get()).nextStartedActivity.getStringExtra(ReportActivity.EXTRA_ID))
    }
}
