package com.quadabex.magpie.ui.feed.detail

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.model.Post
import com.quadabex.magpie.model.User
import com.quadabex.magpie.logIn
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** M9: a post's detail lists its comments, and a comment typed below it is sent and shown. */
@RunWith(RobolectricTestRunner::class)
class PostDetailTest {
    @Test
    fun listsCommentsAndSendsOne() {
        logIn()
        ApiServer.answer("feed/post/p1/comments/", """{"next":"","list":[{"id":"c1","content":"first"}],"count":1}""")
        ApiServer.answer("feed/comment/", """{"id":"c2","content":"second"}""")
        val intent = PostDetailActivity.createIntent(RuntimeEnvironment.getApplication(), Post(id = "p1", comment_permission = 1))
        val activity = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as CommentListAdapter
        waitUntil { adapter.data.size == 1 }
        activity.findViewById<EditText>(R.id.edit_comment).setText("second")
        activity.findViewById<android.view.View>(R.id.sendButton).performClick()
        waitUntil { adapter.data.size == 2 }
        assertTrue(ApiServer.requests.any { it.path == "/api/feed/comment/" && it.body.readUtf8().contains("second") })
    }
}
