/*
 * Drives the group settings, management, edit, rank and group-list screens against stubbed HTTP
 * answers. Screens are chained by building each next activity from the intent its predecessor
 * started. Dialog choices are made by tapping text in the newest dialog still showing. Request
 * bodies are checked after clearing the recorded requests, so only the action under test counts.
 * The tests cover saving a settings switch, removing, muting and promoting members, and editing a
 * name and bio. They also cover the week rank, a user's groups under role headers, and an invite
 * screen whose friend list never arrives.
 */
package com.quadabex.magpie.ui.group

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionHeaderBinding2
import app.databinding.UserProfileBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.group.rank.GroupRankActivity
import com.quadabex.magpie.ui.group.rank.GroupRankFragment
import com.quadabex.magpie.util.JsonUtils
import com.quadabex.magpie.waitUntil
import event.GroupEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** G5: the group's settings save a switch and lead to its management, where the creator removes a member; an edit sends a new name and bio; the group rank and a user's groups are listed. */
@RunWith(RobolectricTestRunner::class)
class GroupSettingsTest {
    /**
     * Depth-first search that returns the first TextView whose text equals t, or null when there
     * is none.
     */
    private fun View.withText(t: String): View? =
        if (this is TextView && text.toString() == t) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.withText(t) }

    /**
     * Taps the view with this text in the last shown dialog that is still open; !! fails the test
     * if the option is missing.
     */
    private fun tapInLatestDialog(text: String) = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView.withText(text)!!.performClick()

    @Test
    fun settingsSaveASwitchAndTheCreatorRemovesAMember() {
        val bob = """{"id":"8","uid":8,"nickname":"bob","gender":"b"}"""
        // The same JSON answers both the group and its settings edit, so the saved settings come
        // back unchanged apart from the sent body.
        val json = """{"id":"g1","name":"Cats","avatar":null,"im_id":"gim1","action":"chat","is_creator":true,"members":[$bob],
            "settings":{"nickname":"","mute":false,"stick":false,"profile_visible":true}}"""
        ApiServer.answer("group/g1/", json)
        ApiServer.answer("group/g1/edit_settings/", json)
        ApiServer.answer("group/g1/remove_member/", "{}")
        ApiServer.answer("group/g1/members/", """{"creators":[],"admins":[],"members":[$bob]}""")
        logIn()
        val group = JsonUtils.gson.fromJson(json, DataGroup::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupSettingActivity::class.java).putExtra(GroupSettingActivity.EXTRA_GROUP, group)
        val settings = Robolectric.buildActivity(GroupSettingActivity::class.java, intent).setup().get()
        // The content view turns visible only after the group has loaded, so the switch is clicked
        // on real data.
        waitUntil { settings.findViewById<View>(R.id.contentView).visibility == View.VISIBLE }
        ApiServer.requests.clear()
        // stick starts false, so one click must send stick true.
        settings.findViewById<View>(R.id.switch_stick).performClick()
        waitUntil { ApiServer.requests.any { it.path == "/api/group/g1/edit_settings/" } }
        assertTrue(ApiServer.requests.first { it.path == "/api/group/g1/edit_settings/" }.body.readUtf8().contains("\"stick\":true"))

        settings.findViewById<View>(R.id.ll_members).performClick()
        val management = shadowOf(settings).nextStartedActivity
        assertEquals(GroupManagementActivity::class.java.name, management.component?.className)
        val manage = Robolectric.buildActivity(GroupManagementActivity::class.java, management).setup().get()
        // Management offers member management by its text label, which leads to the member list.
        manage.window.decorView.withText("成员管理")!!.performClick()
        val members = Robolectric.buildActivity(MembersManagementActivity::class.java, shadowOf(manage).nextStartedActivity).setup().get()
        // Bob is the only member, so the list must hold exactly one row.
        waitUntil { members.adapter.data.size == 1 }
        assertEquals("管理", members.findViewById<TextView>(R.id.header_action_text).text.toString())
        // The header first reads "管理"; tapping it switches the rows into manage mode.
        members.findViewById<View>(R.id.header_action_text).performClick() // into manage mode
        val rows = members.findViewById<RecyclerView>(R.id.recycler_view)
        rows.measure(0, 0); rows.layout(0, 0, 320, 800)
        // Lays out one row and uses its binding to reach that row's manage button.
        DataBindingUtil.getBinding<UserProfileBinding>(rows.getChildAt(0))!!.btnManage.performClick()
        tapInLatestDialog("移除")
        tapInLatestDialog("确定")
        // Bob's row has to leave the adapter once the remove request is answered.
        waitUntil { members.adapter.data.none { it.id == "8" } }
        assertTrue(ApiServer.requests.any { it.path == "/api/group/g1/remove_member/" })
    }

    @Test
    fun theGroupPageDropsARemovedMemberAndKeepsAMutedOne() {
        val bob = """{"id":"8","uid":8,"nickname":"bob","gender":"b"}"""
        val cat = """{"id":"9","uid":9,"nickname":"cat","gender":"g"}"""
        val json = """{"id":"g1","name":"Cats","avatar":null,"im_id":"gim1","action":"chat","is_creator":true,"member_count":3,"members":[$bob,$cat]}"""
        ApiServer.answer("group/g1/", json)
        ApiServer.answer("group/g1/members/", """{"creators":[],"admins":[],"members":[$bob,$cat]}""")
        // Each of the three actions answers an empty object.
        for (action in listOf("mute_user", "add_admin", "remove_member")) ApiServer.answer("group/g1/$action/", "{}")
        logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity::class.java).putExtra(GroupInfoActivity.EXTRA_GROUP_ID, "g1")
        val info = Robolectric.buildActivity(GroupInfoActivity::class.java, intent).setup().get()
        val membersView = info.findViewById<View>(R.id.membersView)
        // Waiting for cat on the group page makes sure the page is filled before the management
        // screen is opened on top.
        waitUntil { membersView.withText("cat") != null }
        MembersManagementActivity.start(info, JsonUtils.gson.fromJson(json, DataGroup::class.java))
        val members = Robolectric.buildActivity(MembersManagementActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        waitUntil { members.adapter.data.size == 2 }
        // what a row's manage button opens
        fun manage(name: String) = members.showUserActions(members.adapter.data.first { it.nickname == name })

        manage("cat")
        // Mute then confirm; success is shown only by the toast.
        tapInLatestDialog("禁言")
        tapInLatestDialog("确定")
        waitUntil { ShadowToast.getTextOfLatestToast() == "禁言成功" }
        manage("cat")
        tapInLatestDialog("设为管理员")
        tapInLatestDialog("确定")
        // Promotion must add cat, id 9, to the screen's admin data.
        waitUntil { members.data.admins.any { it.id == "9" } }
        manage("bob")
        tapInLatestDialog("移除")
        tapInLatestDialog("确定")
        waitUntil { members.adapter.data.none { it.id == "8" } }
        // After bob's removal only cat remains in the management list.
        assertEquals(listOf("9"), members.adapter.data.map { it.id })
        // The group page, still open underneath, must drop bob yet keep the muted and promoted
        // cat.
        assertTrue(membersView.withText("bob") == null)
        assertTrue(membersView.withText("cat") != null)
    }

    @Test
    fun editSendsANewNameAndBio() {
        // A template with the name and bio as its two placeholders: the server answers Dogs and
        // woof, while the screen starts with Cats and meow.
        val json = """{"id":"g1","name":"%s","bio":"%s","avatar":null,"im_id":"gim1","photos":["http://p/1.jpg"]}"""
        ApiServer.answer("group/g1/", json.format("Dogs", "woof"))
        logIn()
        val group = JsonUtils.gson.fromJson(json.format("Cats", "meow"), DataGroup::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupEditActivity::class.java).putExtra(GroupEditActivity.EXTRA_GROUP, group)
        val edit = Robolectric.buildActivity(GroupEditActivity::class.java, intent).setup().get()
        for ((id, extra) in listOf(R.id.tv_name to Intent().putExtra("nickname", "Dogs"), R.id.tvBio to Intent().putExtra("bio", "woof"))) {
            (edit.findViewById<View>(id).parent as View).performClick()
            shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivity, Activity.RESULT_OK, extra)
        }
        ApiServer.requests.clear()
        edit.findViewById<View>(R.id.btnSave).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "编辑成功" }
        // Checks the name and bio next to each other, in that order, in the PUT body.
        assertTrue(ApiServer.requests.first { it.method == "PUT" }.body.readUtf8().contains("\"name\":\"Dogs\",\"bio\":\"woof\""))
    }

    @Test
    fun rankListsTheWeeksGroupsAndPlacesThisOne() {
        // hot 1200 is the figure the row must show as the week's diamond count.
        val json = """{"id":"g1","name":"Cats","avatar":null,"im_id":"gim1","hot":1200}"""
        ApiServer.answer("group/rank/", """{"next":"","list":[$json]}""")
        logIn()
        val host = Robolectric.buildActivity(GroupsActivity::class.java).setup().get()
        GroupRankActivity.start(host, JsonUtils.gson.fromJson(json, DataGroup::class.java))
        val ranks = Robolectric.buildActivity(GroupRankActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Of the rank fragments, the one whose type is week_rank.
        val week = ranks.supportFragmentManager.fragments.filterIsInstance<GroupRankFragment>().first { it.type == "week_rank" }
        // The group is the only item in the list, so its own place reads TOP.1.
        waitUntil { week.binding.groupRank.text == "TOP.1" }
        val list = week.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 320, 800)
        assertTrue(list.withText("周钻石数：1200") != null)
    }

    @Test
    fun aUsersGroupsAreListedUnderTheirRole() {
        // The user creates one group and has no others, so its row carries the creator header.
        ApiServer.answer("group/user_groups/", """{"creators":[{"id":"g1","name":"Cats","avatar":null,"im_id":"gim1"}],"admins":[],"members":[]}""")
        logIn()
        val host = Robolectric.buildActivity(GroupsActivity::class.java).setup().get()
        UserGroupsActivity.start(host, User(id = "7", uid = 7, nickname = "n", gender = "g"))
        val groups = Robolectric.buildActivity(UserGroupsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val rows = groups.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.measure(0, 0); rows.layout(0, 0, 320, 800)
        assertTrue(rows.withText("我是群主") != null)
    }

    @Test
    fun aDisbandedGroupLeavesTheSectionsUnderTheirRoles() {
        // Builds a minimal group whose id also serves as its name and IM id.
        val group = { id: String -> """{"id":"$id","name":"$id","avatar":null,"im_id":"im$id"}""" }
        // Four groups in three roles: two created, one administered, one joined, so the list shows
        // four rows.
        ApiServer.answer("group/user_groups/", """{"creators":[${group("g1")},${group("g2")}],"admins":[${group("g3")}],"members":[${group("g4")}]}""")
        logIn()
        val host = Robolectric.buildActivity(GroupsActivity::class.java).setup().get()
        UserGroupsActivity.start(host, User(id = "7", uid = 7, nickname = "n", gender = "g"))
        val groups = Robolectric.buildActivity(UserGroupsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val rows = groups.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (rows.adapter?.itemCount ?: 0) == 4 }
        // Dissolving g1 leaves g2 as the only created group.
        EventBus.getDefault().post(GroupEvent.Dissolved("g1"))
        val adapter = rows.adapter as BaseQuickAdapter<*, BaseViewHolder>
        val header = { position: Int -> // each row fills the list's height: the rows are bound one by one
            val row = adapter.createViewHolder(rows, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
            DataBindingUtil.getBinding<SectionHeaderBinding2>(row.itemView)!!.tvSectionTitle.takeIf { it.visibility == View.VISIBLE }?.text?.toString()
        }
        // Worked example: after g1 is gone, positions 0, 1 and 2 hold g2, g3 and g4, each first in
        // its role, so each shows its header; a hidden header would give null.
        assertEquals(listOf("我是群主", "我是管理员", "我是群成员"), (0..2).map(header))
    }

    @Test
    fun inviteSearchClearedBeforeTheFriendsArriveKeepsTheScreen() {
        // The friend list answer fails with code 1 and message "busy", so no friends ever arrive.
        ApiServer.answer("group/invite_friends/", "null", code = 1, message = "busy")
        logIn()
        val group = JsonUtils.gson.fromJson("""{"id":"g1","name":"Cats","avatar":null,"im_id":"gim1"}""", DataGroup::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupInviteActivity::class.java).putExtra(GroupInviteActivity.EXTRA_GROUP, group)
        val invite = Robolectric.buildActivity(GroupInviteActivity::class.java, intent).setup().get()
        // The error toast shows the failure was handled before the search is typed in.
        waitUntil { ShadowToast.getTextOfLatestToast() == "busy" }
        val search = invite.findViewById<EditText>(R.id.input_edit)
        search.setText("a")
        search.setText("") // the friend list never arrived
        // Typing and then clearing the search must leave the invite screen open.
        assertFalse(invite.isFinishing)
    }
}
