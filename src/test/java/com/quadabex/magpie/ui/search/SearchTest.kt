package com.quadabex.magpie.ui.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** U12: a keyword searches users; a found user opens their profile. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Test
    fun foundUserOpensTheProfile() {
        logIn()
        ApiServer.answer("search/users/", """{"next":null,"list":[{"id":"8","uid":8,"nickname":"bob","gender":"b"}]}""")
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val bar = activity.findViewById<EditText>(R.id.search_bar)
        bar.setText("bob")
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { ApiServer.requests.any { it.path!!.startsWith("/api/search/users/") } }
        assertEquals("bob", ApiServer.requests.last { it.path!!.startsWith("/api/search/users/") }.requestUrl!!.queryParameter("query"))
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(HomePageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
