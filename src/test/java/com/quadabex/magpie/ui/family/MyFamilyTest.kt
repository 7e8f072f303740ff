/*
 * Runs a family owner's screens under Robolectric against stubbed endpoints. The first test
 * follows one path: the join-request badge, invite by share, kicking a member while the member
 * list is filtered by search, the task list, and approving a join request, then backs out of each
 * screen. Each screen is built from the intent the previous one started, read from the Robolectric
 * shadow. The second test checks that the join-request and block lists ask for their next page
 * with the cursor from the last answer. A list loads more once laid out with its end in view.
 */
package com.quadabex.magpie.ui.family

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FanCardBinding
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.DataFamily
import com.quadabex.magpie.util.JsonUtils
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** G8: my family shows its join-request badge and invites by sharing; the owner kicks a member, sees the tasks and approves a join request. */
@RunWith(RobolectricTestRunner::class)
class MyFamilyTest {
    private fun View.withText(t: String): View? =
        if (this is TextView && text.toString() == t) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.withText(t) }

    /**
     * Clicks the view showing text in the newest showing dialog. Throws if there is no dialog or
     * no such text.
     */
    private fun tapInDialog(text: String) = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView.withText(text)!!.performClick()

    /**
     * Lays the list out at 320 by 800 so its rows exist, then returns the first row.
     */
    private fun RecyclerView.firstRow(): View { measure(0, 0); layout(0, 0, 320, 800); return getChildAt(0) }

    @Test
    fun ownerInvitesKicksAMemberAndApprovesARequest() {
        val json = """{"id":"f1","name":"Wolves","member_count":2,"popularity":0,"max_member_count":50,"level":1,"role":0,"status":1}"""
        val bob = """{"id":"8","uid":8,"nickname":"bob","gender":"b"}"""
        val cat = """{"id":"9","uid":9,"nickname":"cat","gender":"g"}"""
        ApiServer.answer("family/f1/", json)
        // count 1 is what the join-request badge waits for.
        ApiServer.answer("family/f1/join_list/", """{"count":1,"next":"","list":[{"id":"r1","user":$bob}]}""")
        ApiServer.answer("family/my_info/", """{"role":0,"week_active":0,"pre_week_active":0,"month_consume":0,"family":$json}""")
        // Two members, bob and cat. Bob is kicked below.
        ApiServer.answer("family/f1/member/", """{"next":"","list":[{"user":$bob,"week_active":0,"role":2,"level":1},{"user":$cat,"week_active":0,"role":2,"level":1}]}""")
        ApiServer.answer("family/f1/manage_member/", "{}")
        ApiServer.answer("family/task/", """{"list":[{"icon":"","name":"Chat","active":5,"success":false}]}""")
        logIn()
        // The same JSON, parsed into the model that MyFamilyInfoActivity.start takes.
        val family = JsonUtils.gson.fromJson(json, DataFamily::class.java)
        val host = Robolectric.buildActivity(FamilyActivity::class.java).setup().get()
        MyFamilyInfoActivity.start(host, family)
        val my = Robolectric.buildActivity(MyFamilyInfoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitUntil { my.mBinding.badgeNewApply.visibility == View.VISIBLE }

        my.mBinding.btnInvite.performClick()
        tapInDialog("分享给好友")
        // Sharing to friends opens MultipartChooseUGActivity.
        assertEquals(MultipartChooseUGActivity::class.java.name, shadowOf(my).nextStartedActivity.component?.className)

        my.mBinding.memberLayout.performClick()
        val members = Robolectric.buildActivity(FamilyMemberActivity::class.java, shadowOf(my).nextStartedActivity).setup().get()
        waitUntil { (members.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        ApiServer.answer("family/f1/member/", """{"next":"","list":[]}""") // searching opens paging again: no further rows
        // The search for bob filters the list, so the first row below is bob's card.
        members.binding.etSearch.setText("bob") // kicked while the list is searched
        DataBindingUtil.getBinding<FanCardBinding>(members.binding.recyclerView.firstRow())!!.btnManage.performClick()
        tapInDialog("踢出家族")
        tapInDialog("确认")
        // Zero rows means the kicked member left the filtered list, since the search's paging
        // returns nothing more.
        waitUntil { members.binding.recyclerView.adapter?.itemCount == 0 }
        members.binding.etSearch.setText("")
        assertEquals(listOf("cat"), (members.binding.recyclerView.adapter as FamilyMemberAdapter).data.map { it.user.nickname }) // bob stays out
        // The kick is sent as "kick":true to the manage_member endpoint.
        assertTrue(ApiServer.requests.first { it.path == "/api/family/f1/manage_member/" }.body.readUtf8().contains("\"kick\":true"))

        members.binding.tvWeekActive.performClick()
        val tasks = Robolectric.buildActivity(FamilyTaskActivity::class.java, shadowOf(members).nextStartedActivity).setup().get()
        val taskList = tasks.findViewById<RecyclerView>(R.id.member_list)
        waitUntil { (taskList.adapter?.itemCount ?: 0) > 0 }
        // The task's active value of 5 is shown as the activity gain on its row.
        assertTrue(taskList.firstRow().withText("活跃度 +5") != null)

        my.mBinding.btnNewApply.performClick()
        // The request page is started for a result, so its intent is read from
        // nextStartedActivityForResult.
        val apply = Robolectric.buildActivity(NewFamilyApplyActivity::class.java, shadowOf(my).nextStartedActivityForResult.intent).setup().get()
        apply.window.decorView.apply { measure(0, 0); layout(0, 0, 320, 800) }
        val requests = apply.supportFragmentManager.fragments.filterIsInstance<NewFamilyApplyFragment>().first()
        waitUntil { requests.adapter.data.isNotEmpty() }
        ApiServer.requests.clear()
        // Calls agreeApply directly on the only request. The list then empties, and a POST goes to
        // the join_list endpoint.
        requests.agreeApply(requests.adapter.data[0])
        waitUntil { requests.adapter.data.isEmpty() }
        assertTrue(ApiServer.requests.any { it.method == "POST" && it.path == "/api/family/f1/join_list/" })
        // Backing out through each title bar must finish each of these screens.
        listOf(members, tasks, apply).forEach { it.findViewById<View>(R.id.t).performClick(); assertTrue(it.isFinishing) } // each title bar's back
    }

    @Test
    fun joinRequestsAndBlockListLoadTheirNextPagesFromTheCursor() {
        val bob = """{"id":"8","uid":8,"nickname":"bob","gender":"b"}"""
        val cat = """{"id":"9","uid":9,"nickname":"cat","gender":"g"}"""
        // The first pages return cursors j2 and c2, so each list has a next page to ask for.
        ApiServer.answer("family/f1/join_list/", """{"count":1,"next":"j2","list":[{"id":"r1","user":$bob}]}""")
        ApiServer.answer("family/f1/block_list/", """{"next":"c2","list":[$bob]}""")
        logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), NewFamilyApplyActivity::class.java).putExtra(NewFamilyApplyActivity.EXTRA_FAMILY_ID, "f1")
        val apply = Robolectric.buildActivity(NewFamilyApplyActivity::class.java, intent).setup().get()
        val requests = apply.supportFragmentManager.fragments.filterIsInstance<NewFamilyApplyFragment>().first()
        // The cursor from the first answer is stored before the stub changes.
        waitUntil { requests.nextCursor == "j2" }
        // The second page ends with an empty next, which marks the last page.
        ApiServer.answer("family/f1/join_list/", """{"count":1,"next":"","list":[{"id":"r2","user":$cat}]}""")
        requests.requireView().findViewById<RecyclerView>(R.id.recycler_view).apply { measure(0, 0); layout(0, 0, 320, 800) } // the next page loads
        waitUntil { requests.nextCursor == "" }
        // The newest join_list request passes the stored j2 as its next query parameter.
        assertEquals("j2", ApiServer.requests.last { it.requestUrl!!.encodedPath == "/api/family/f1/join_list/" }.requestUrl!!.queryParameter("next"))
        // Switches to the block list page without animation.
        apply.findViewById<ViewPager2>(R.id.view_pager2).setCurrentItem(1, false)
        // Lays out the window so the pager builds the block list fragment and its view.
        apply.window.decorView.apply { measure(0, 0); layout(0, 0, 320, 800) }
        waitUntil { apply.supportFragmentManager.fragments.any { it is BlockListFragment && it.view != null } }
        val blocked = apply.supportFragmentManager.fragments.filterIsInstance<BlockListFragment>().first()
        val list = blocked.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { blocked.nextCursor == "c2" }
        ApiServer.answer("family/f1/block_list/", """{"next":"","list":[$cat]}""")
        list.measure(0, 0); list.layout(0, 0, 320, 800) // the end of the list is in view: the next page loads
        waitUntil { blocked.nextCursor == "" }
        // The block list's second request carries c2 in the same way.
        assertEquals("c2", ApiServer.requests.last { it.requestUrl!!.encodedPath == "/api/family/f1/block_list/" }.requestUrl!!.queryParameter("next"))
    }
}
