package com.quadabex.magpie.ui.user

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** U10: my liked posts are fetched and listed. */
@RunWith(RobolectricTestRunner::class)
class LikedPostsTest {
    @Test
    fun likedPostsAreListed() {
        logIn()
        ApiServer.answer("feed/like/", """{"next":null,"list":[{"id":"p1","content":"a"},{"id":"p2","content":"b"}]}""")
        val activity = Robolectric.buildActivity(LikePhotoListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (list.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        assertEquals("p2", ((list.adapter as BaseQuickAdapter<*, *>).data[1] as com.quadabex.magpie.model.Post).id)
    }
}
