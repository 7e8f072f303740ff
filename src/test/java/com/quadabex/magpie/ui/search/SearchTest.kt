package com.quadabex.magpie.ui.search

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.model.User
import com.quadabex.magpie.logIn
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** U12: a search for a keyword asks the server for matching users and lists them. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Test
    fun keywordListsMatchingUsers() {
        logIn()
        ApiServer.answer("search/users/", """{"next":"","list":[{"id":"9","uid":9,"nickname":"amy","gender":"g"}],"count":1}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("transTag", "amy")
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<*, *>
        waitUntil { adapter.data.size == 1 }
        assertTrue(ApiServer.requests.any { it.path!!.startsWith("/api/search/users/?query=amy") })
    }
}
