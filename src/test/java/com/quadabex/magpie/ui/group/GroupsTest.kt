/*
 * Drives the group screens through Robolectric against canned ApiServer answers. Each test
 * registers JSON for an API path, logs in, builds an activity and acts on its views. It then polls
 * with waitUntil until the asynchronous load or request shows up. The group helper builds one
 * group's JSON, which the list, create, info and apply answers share. Answers are always
 * registered before the activity that reads them is built. ApiServer.requests is cleared just
 * before the action under test, so only that action's requests are inspected.
 */
package com.quadabex.magpie.ui.group

import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.helper.PermissionManager
import com.quadabex.magpie.logIn
import com.quadabex.magpie.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** G1-G3: the group hub and search, creating a group, viewing one and applying to join. */
@RunWith(RobolectricTestRunner::class)
class GroupsTest {
    /**
     * Builds one group's JSON with a null avatar and with bio and im_id derived from the
     * arguments. For id "5" and name "Birds", im_id is "t5" and bio is "all about Birds". action
     * defaults to join; the apply test passes applied for the answer after applying.
     */
    private fun group(id: String, name: String, action: String = "join") =
        """{"id":"$id","name":"$name","bio":"all about $name","avatar":null,"im_id":"t$id","action":"$action"}"""

    @Test
    fun hubListsTheHotTabAndSearchFindsGroups() {
        ApiServer.answer("search/groups_by_type/", """{"next":"","list":[${group("1", "Cats")}]}""")
        logIn()
        val hub = Robolectric.buildActivity(GroupsActivity::class.java).setup().get()
        // The hub holds one GroupsFragment per type. first picks the one whose type is hot and
        // throws if there is none.
        val hot = hub.supportFragmentManager.fragments.filterIsInstance<GroupsFragment>().first { it.type == "hot" }
        // The list loads asynchronously, so the test polls until the adapter holds the Cats row
        // from the groups_by_type answer.
        waitUntil { hot.adapter.data.isNotEmpty() }
        assertEquals("Cats", hot.adapter.data[0].name)
        hub.findViewById<View>(R.id.rank_first_text).performClick() // the search button
        // nextStartedActivity removes the recorded intent from the queue, so each started intent
        // can be read only once.
        assertEquals(SearchGroupActivity::class.java.name, shadowOf(hub).nextStartedActivity.component?.className)

        ApiServer.answer("search/groups/", """{"next":"","list":[${group("2", "Dogs")}]}""")
        val search = Robolectric.buildActivity(SearchGroupActivity::class.java).setup().get()
        // Sets the query, then fires the IME search action as the keyboard's search key would. The
        // Dogs answer for search/groups/ is already in place.
        search.findViewById<EditText>(R.id.etSearch).apply { setText("dogs") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { search.adapterBase.data.isNotEmpty() }
        assertEquals("Dogs", search.adapterBase.data[0].name)
    }

    @Test
    fun createGroupSendsItAndOpensTheNewGroup() {
        val app = RuntimeEnvironment.getApplication()
        // The avatar picker needs media permissions, so they are granted up front for its check to
        // pass.
        shadowOf(app).grantPermissions(*PermissionManager.getMediaPermissions())
        val avatar = File(app.cacheDir, "avatar.jpg")
        // Writes a real 8x8 JPEG to the cache so the upload can read and encode it. The POST is
        // later checked for a JPEG data URI.
        avatar.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ApiServer.answer("payment/wallet/", """{"income":0,"balance":150}""")
        // group/ answers with group 9, which the screen is then expected to open in
        // GroupInfoActivity.
        ApiServer.answer("group/", group("9", "Cats"))
        logIn()
        val activity = Robolectric.buildActivity(CreateGroupActivity::class.java).setup().get()
        // The picker's guard against a double tap keeps the last tap's time across tests, while each test's clock starts over.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000)
        activity.findViewById<View>(R.id.avatar_image).performClick()
        // The picker opens asynchronously, and its result listener appears in the shared
        // SelectorProviders config only when it is ready.
        waitUntil { SelectorProviders.getInstance().selectorConfig.onResultCallListener != null }
        // Hands the picker its result directly: a LocalMedia whose cutPath points at the JPEG,
        // instead of driving the picker's own screens.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { cutPath = avatar.path }))
        activity.findViewById<EditText>(R.id.first_edit_text).setText("Cats")
        activity.findViewById<EditText>(R.id.second_edit_text).setText("A group for all who love cats")
        val create = activity.findViewById<TextView>(R.id.confirmButton)
        assertEquals("创建群组", create.text.toString())
        assertTrue(create.isEnabled)
        // Cleared so that the first POST found below is the create request and not an earlier
        // load.
        ApiServer.requests.clear()
        create.performClick()
        waitUntil { activity.isFinishing }
        val sent = ApiServer.requests.first { it.method == "POST" }
        assertEquals("/api/group/", sent.requestUrl?.encodedPath)
        assertTrue(sent.body.readUtf8().contains("data:image/jpeg;base64"))
        // generateSequence stops at the first null, so this collects every intent the activity
        // started, in order, and searches them.
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(GroupInfoActivity::class.java.name in opened) // after the picker
    }

    @Test
    fun groupInfoShowsTheGroupAndApplies() {
        ApiServer.answer("group/5/", group("5", "Birds"))
        // The apply endpoint answers with the same group, its action now applied.
        ApiServer.answer("group/5/apply_group/", group("5", "Birds", action = "applied"))
        logIn()
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity::class.java)
            .putExtra(GroupInfoActivity.EXTRA_GROUP_ID, "5")
        val activity = Robolectric.buildActivity(GroupInfoActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.tvName)
        // The fetch is asynchronous, so the test waits for the loaded name instead of asserting at
        // once.
        waitUntil { name.text == "Birds" }
        ApiServer.requests.clear()
        activity.findViewById<View>(R.id.btnBottom).performClick()
        // Waits first for the apply request itself, then for the bottom label to show the
        // applied-state text.
        waitUntil { ApiServer.requests.any { it.requestUrl?.encodedPath == "/api/group/5/apply_group/" } }
        waitUntil { activity.findViewById<TextView>(R.id.tvBottom).text == "已申请" }
    }
}
