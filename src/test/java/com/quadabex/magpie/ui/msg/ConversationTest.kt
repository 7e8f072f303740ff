/*
 * Checks the message tab from a sent message to its listed session. The user is logged in and
 * signed in to the IM, then sends bob a text. MsgFragment is added to a bare activity under the
 * Message tab's tag. Its pager is then turned to the last tab, the conversation page, and a
 * refresh is requested. The test passes once that page's adapter holds a session whose user is bob
 * and the first row after the header has been laid out.
 */
package com.quadabex.magpie.ui.msg

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.quadabex.magpie.R
import com.quadabex.magpie.ui.main.TAB
import com.quadabex.magpie.helper.NimManager
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.main.MsgFragment
import com.quadabex.magpie.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** M1: the conversation page of the message tab (MsgFragment, as MainActivity adds it) lists the sessions the IM holds. */
@RunWith(RobolectricTestRunner::class)
class ConversationTest {
    @Test
    fun sentMessageShowsItsConversation() {
        val me = User(id = "7", uid = 7, nickname = "n", gender = "g", im_id = "im7", im_token = "t")
        logIn(me)
        NimManager.autoLogin()
        val other = User(id = "8", uid = 8, nickname = "bob", gender = "b", im_id = "im8").toNimUser()
        NIMClient.getService(MsgService::class.java)
            .sendMessage(NimManager.buildTextMessage("im8", "hello", me.toNimUser(), other), false)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val msg = MsgFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, msg, TAB.Message.value).commitNow()
        // Selecting the last page makes the pager build ConversationFragment, whose view the test
        // waits for below.
        msg.getViewPager().currentItem = msg.tabs.size - 1
        val page = msg.tabs.last().fragment as ConversationFragment
        NimManager.refreshConversation()
        waitUntil { page.view != null }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // headerLayoutCount is the adapter position of the first data row. A laid-out holder there
        // means a real session row is on screen, not only a header.
        val adapter = list.adapter as ConversationAdapter
        // the IM keeps the sessions of earlier tests in this process: bob's is the one this test made
        waitUntil { adapter.data.any { it.user?.nickname == "bob" } && list.findViewHolderForAdapterPosition(adapter.headerLayoutCount) != null }
    }
}
