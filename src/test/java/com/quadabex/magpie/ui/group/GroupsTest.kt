package com.quadabex.magpie.ui.group

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** G1, G3: the group hub and search, viewing a group and applying to join. */
@RunWith(RobolectricTestRunner::class)
class GroupsTest {
    private fun group(id: String, name: String, action: String = "join") =
        """{"id":"$id","name":"$name","avatar":null,"im_id":"t$id","action":"$action"}"""

    @Test
    fun hubListsTheHotTabAndSearchFindsGroups() {
        ApiServer.answer("search/groups_by_type/", """{"next":"","list":[${group("1", "Cats")}]}""")
        logIn()
        val hub = Robolectric.buildActivity(GroupsActivity::class.java).setup().get()
        val hot = hub.supportFragmentManager.fragments.filterIsInstance<GroupsFragment>().first { it.type == "hot" }
        waitUntil { hot.adapter.data.isNotEmpty() }
        assertEquals("Cats", hot.adapter.data[0].name)
        hub.findViewById<View>(R.id.rank_first_text).performClick() // the search button
        assertEquals(SearchGroupActivity::class.java.name, shadowOf(hub).nextStartedActivity.component?.className)

        ApiServer.answer("search/groups/", """{"next":"","list":[${group("2", "Dogs")}]}""")
        val search = Robolectric.buildActivity(SearchGroupActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.etSearch).apply { setText("dogs") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { search.adapterBase.data.isNotEmpty() }
        assertEquals("Dogs", search.adapterBase.data[0].name)
    }

    @Test
    fun groupInfoShowsTheGroupAndApplies() {
        ApiServer.answer("group/5/", group("5", "Birds"))
        ApiServer.answer("group/5/apply_group/", group("5", "Birds", action = "applied"))
        logIn()
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity::class.java)
            .putExtra(GroupInfoActivity.EXTRA_GROUP_ID, "5")
        val activity = Robolectric.buildActivity(GroupInfoActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.tvName)
        waitUntil { name.text == "Birds" }
        ApiServer.requests.clear()
        activity.findViewById<View>(R.id.btnBottom).performClick()
        waitUntil { ApiServer.requests.any { it.requestUrl?.encodedPath == "/api/group/5/apply_group/" } }
        waitUntil { activity.findViewById<TextView>(R.id.tvBottom).text == "已申请" }
    }
}
