/*
 * Tests NotifyActivity with ApiServer answering one notification. The position extra chooses the
 * kind: position 1 must request type=comment, and position 2 is used with a sender who has no
 * height or weight. The first test checks the title and the request's query. The second test binds
 * the single row by hand and looks for the sender's name in it.
 */
package com.quadabex.magpie.ui.notify

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.logIn
import com.quadabex.magpie.R
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** U13: the notification list asks for the chosen kind (comments) and lists what arrives. */
@RunWith(RobolectricTestRunner::class)
class NotifyTest {
    @Test
    fun listsTheChosenKind() {
        logIn()
        ApiServer.answer("notification/", """{"next":"","list":[{"content":"nice","from_user":{"id":"9","uid":9,"nickname":"amy","gender":"g","height":170,"weight":60},"type":"comment"}],"count":1}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), NotifyActivity::class.java).putExtra("position", 1)
        val activity = Robolectric.buildActivity(NotifyActivity::class.java, intent).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as NotifyAdapter
        // The list fills only after the answer arrives, so its size is awaited before any check.
        waitUntil { adapter.data.size == 1 }
        assertEquals("通知", activity.findViewById<TextView>(R.id.sj).text.toString()) // the title bar's title
        // The recorded path includes the query string, which carries the chosen kind.
        assertTrue(ApiServer.requests.any { it.path!!.startsWith("/api/notification/") && it.path!!.contains("type=comment") })
    }

    @Test
    fun aSenderWithoutHeightIsShown() {
        logIn()
        // This sender has no height or weight, the case this test covers.
        ApiServer.answer("notification/", """{"next":"","list":[{"content":"hi","from_user":{"id":"9","uid":9,"nickname":"amy","gender":"g"},"type":"fans"}],"count":1}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), NotifyActivity::class.java).putExtra("position", 2)
        val activity = Robolectric.buildActivity(NotifyActivity::class.java, intent).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = recycler.adapter as NotifyAdapter
        waitUntil { adapter.data.size == 1 }
        // The row is bound by hand, as the list would bind it on its next frame.
        val row = adapter.createViewHolder(recycler, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        // findViewsWithText collects every view whose text contains amy, ignoring case, so any
        // view in the row that shows the name counts.
        val shown = ArrayList<View>().also { row.itemView.findViewsWithText(it, "amy", View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(shown.isNotEmpty())
    }
}
