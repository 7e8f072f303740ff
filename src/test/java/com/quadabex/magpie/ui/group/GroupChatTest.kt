/*
 * Runs the group chat against a local WebSocket server that records every JSON command in a queue.
 * It replies only to the message list and send commands. Each test logs in with that server's
 * address and resets the IM and group sessions before connecting. It waits until the client asks
 * for its conversations. The first test inserts a mention through the member picker, sends it, and
 * checks the socket payload, the list and the local database. The second revokes a message from
 * the group's members view. The third lists the members' gift rank through the HTTP stub only.
 */
package com.quadabex.magpie.ui.group

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.helper.ChatDatabaseHolder
import com.quadabex.magpie.helper.NimManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.group.rank.GroupMemberRankActivity
import com.quadabex.magpie.ui.group.rank.GroupMemberRankFragment
import com.quadabex.magpie.waitUntil
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.runBlocking
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** G4: the group chat lists the socket's messages; a text with an @mention goes over the socket and is stored as sent; the members' gift rank lists givers. */
@RunWith(RobolectricTestRunner::class)
class GroupChatTest {
    /**
     * Filled from the server's socket thread and read by the test thread, hence a thread-safe
     * queue; JUnit builds a new instance per test, so each test starts with an empty queue.
     */
    private val sent = LinkedBlockingQueue<JSONObject>()

    /**
     * Depth-first search that returns the first TextView whose text equals t, or null when there
     * is none.
     */
    private fun View.withText(t: String): View? =
        if (this is TextView && text.toString() == t) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.withText(t) }

    /** The group chat server: lists one message and confirms each message sent with a server id. */
    private val socketServer = MockWebServer().apply {
        // Every request is answered with a WebSocket upgrade, so any path the client opens becomes
        // a socket.
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val msg = JSONObject(text).also { sent.add(it) }
                    // The reply echoes cmd and seq with code 0 so the client can match it to its
                    // request; optString gives an empty seq when none was sent.
                    val reply = JSONObject().put("cmd", msg.getString("cmd")).put("code", 0).put("seq", msg.optString("seq"))
                    // Only two commands are answered: the list returns one message "welcome" from
                    // bob (id 8) in gim1, and a send is echoed with server id 2, conversation gim1
                    // and sender 7. Others, such as the conversation list, are only recorded.
                    when (msg.getString("cmd")) {
                        "msg.get.list" -> webSocket.send(reply.put("data", JSONObject("""{"list":[{"client_id":"c1","id":1,"content":"welcome","conversation_id":"gim1","from":{"id":"8","nickname":"bob"},"scene":1,"time":1,"type":0}]}""")).toString())
                        "msg.send" -> webSocket.send(reply.put("data", msg.getJSONObject("data").put("id", 2).put("conversation_id", "gim1").put("from", JSONObject().put("id", "7"))).toString())
                    }
                }
            })
        }
        // Port 0 lets the system pick a free port on loopback; url("/ws") later reads the chosen
        // one.
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @Test
    fun mentionIsSentOverTheSocketAndStored() {
        // wim_url points the group socket at the local server, and id 7 matches the sender the
        // server writes on echoed sends.
        logIn(User(id = "7", uid = 7, nickname = "n", gender = "g", has_phone = true, im_id = "im7", im_token = "t", wim_url = socketServer.url("/ws").toString()))
        ChatDatabaseHolder.openUserDatabase()
        NIMClient.getService(AuthService::class.java).logout() // an earlier test's failed IM login blocks the auto login
        NimManager.autoLogin()
        runBlocking { GroupManager.logout() } // no socket of an earlier session stays open
        GroupManager.connectWebSocket()
        // The conversation list command is the first sign the socket is open and the client is
        // talking.
        waitUntil { sent.any { it.getString("cmd") == "conversation.get.list" } }
        // The member list the mention picker shows; bob is its only row.
        ApiServer.answer("group/g1/members/", """{"creators":[],"admins":[],"members":[{"id":"8","uid":8,"nickname":"bob","gender":"b"}]}""")
        val group = DataGroup(id = "g1", name = "Cats", avatar = null, im_id = "gim1", action = "chat")
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupChatActivity::class.java).putExtra(GroupChatActivity.EXTRA_GROUP, group)
        val chat = Robolectric.buildActivity(GroupChatActivity::class.java, intent).setup().get()
        waitUntil { chat.findViewById<TextView>(R.id.titleText).text == "Cats" }
        val list = chat.middleBinding().recyclerView.adapter as GroupChatAdapter
        waitUntil { list.data.any { it.content == "welcome" } }

        // Appending "@" is what makes the chat start the member picker for a result.
        chat.inputBinding().messageInput.apply { setText("hi ") }.append("@") // typed at the end
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(MentionMembersActivity::class.java.name, pick.intent.component?.className)
        // Built from the very intent the chat asked for, so its result can be handed back below.
        val members = Robolectric.buildActivity(MentionMembersActivity::class.java, pick.intent).setup().get()
        val memberList = members.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (memberList.adapter?.itemCount ?: 0) > 0 }
        // Laid out by hand so the list has a row view to click.
        memberList.measure(0, 0); memberList.layout(0, 0, 400, 800)
        memberList.getChildAt(0).performClick()
        // Hands the picker's result to the chat as the framework would after the picker closes.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(members).resultIntent)
        // Worked example: "hi " plus the typed "@" becomes "hi @bob ", the name placed after the
        // "@" and followed by a space.
        assertEquals("hi @bob ", chat.inputBinding().messageInput.text.toString())

        chat.inputBinding().sendButton.performClick()
        // Waits until the list's first message reaches status 0, which the test takes as the send
        // being confirmed.
        waitUntil { list.data.firstOrNull()?.msg_status == 0 }
        val out = sent.first { it.getString("cmd") == "msg.send" }.getJSONObject("data")
        assertEquals("hi @bob ", out.getString("content"))
        // The mention is sent with bob's id, 8, as its account.
        assertEquals("8", out.getJSONArray("at_info").getJSONObject(0).getString("account"))
        chat.middleBinding().recyclerView.apply { measure(0, 0); layout(0, 0, 320, 800) }
        assertTrue(chat.middleBinding().recyclerView.withText("hi @bob ") != null)
        // The stored copy is found by the client_id sent over the socket and must also be at
        // status 0.
        val stored = runBlocking { ChatDatabaseHolder.getDao()!!.getConversationMessages("gim1") }
        assertEquals(0, stored.first { it.client_id == out.getString("client_id") }.msg_status)
    }

    @Test
    fun revokingAMessageKeepsItsSenderInTheGroup() {
        logIn(User(id = "7", uid = 7, nickname = "n", gender = "g", has_phone = true, im_id = "im7", im_token = "t", wim_url = socketServer.url("/ws").toString()))
        ChatDatabaseHolder.openUserDatabase()
        NIMClient.getService(AuthService::class.java).logout()
        NimManager.autoLogin()
        runBlocking { GroupManager.logout() }
        GroupManager.connectWebSocket()
        waitUntil { sent.any { it.getString("cmd") == "conversation.get.list" } }
        val bob = """{"id":"8","uid":8,"nickname":"bob","gender":"b"}"""
        // The group page lists bob, and is_creator lets the current user act on others' messages.
        ApiServer.answer("group/g1/", """{"id":"g1","name":"Cats","avatar":null,"im_id":"gim1","action":"chat","is_creator":true,"member_count":2,"members":[$bob]}""")
        ApiServer.answer("group/g1/members/", """{"creators":[],"admins":[],"members":[$bob]}""")
        val info = Robolectric.buildActivity(GroupInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity::class.java).putExtra(GroupInfoActivity.EXTRA_GROUP_ID, "g1")).setup().get()
        val membersView = info.findViewById<View>(R.id.membersView)
        // The group info screen stays alive in the background, so the final check reads the same
        // members view.
        waitUntil { membersView.withText("bob") != null }
        val group = DataGroup(id = "g1", name = "Cats", avatar = null, im_id = "gim1", action = "chat", is_creator = true)
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupChatActivity::class.java).putExtra(GroupChatActivity.EXTRA_GROUP, group)
        val chat = Robolectric.buildActivity(GroupChatActivity::class.java, intent).setup().get()
        val list = chat.middleBinding().recyclerView
        waitUntil { (list.adapter as GroupChatAdapter).data.any { it.content == "welcome" } }
        list.measure(0, 0); list.layout(0, 0, 320, 800)
        list.children.first { it.withText("welcome") != null }.performLongClick() // bob's message
        // Cleared so the wait below sees only requests caused by the revoke.
        ApiServer.requests.clear()
        // Picks the revoke option in the newest dialog still showing after the long press.
        ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView.withText("撤回")!!.performClick()
        // Waits both for the revoke request and for every dialog to close before the members view
        // is checked.
        waitUntil { ApiServer.requests.any { it.path == "/api/group/g1/revoke_message/" } && ShadowDialog.getShownDialogs().none { it.isShowing } }
        // After the revoke, bob must still be listed among the group's members.
        assertTrue(membersView.withText("bob") != null)
    }

    @Test
    fun membersRankListsTheGivers() {
        // One giver with 520 coins; the number must appear as text in a rank row.
        ApiServer.answer("gift/rank/", """{"next":"","list":[{"user":{"id":"8","uid":8,"nickname":"bob","gender":"b"},"coins":520}]}""")
        logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupMemberRankActivity::class.java)
            .putExtra("group", DataGroup(id = "g1", name = "Cats", avatar = null, im_id = "gim1"))
        val rank = Robolectric.buildActivity(GroupMemberRankActivity::class.java, intent).setup().get()
        // The first member rank fragment in the activity is the one whose list is read.
        val spent = rank.supportFragmentManager.fragments.filterIsInstance<GroupMemberRankFragment>().first().requireView()
        val rows = spent.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.measure(0, 0); rows.layout(0, 0, 320, 800)
        assertTrue(rows.withText("520") != null)
    }
}
