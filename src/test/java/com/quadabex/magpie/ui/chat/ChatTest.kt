package com.quadabex.magpie.ui.chat

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.quadabex.magpie.helper.NimManager
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.User
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** M3: a typed text is sent to the other user's session and listed in the chat. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @Test
    fun typedTextIsSent() {
        logIn(User(id = "7", uid = 7, nickname = "n", gender = "g", has_phone = true, im_id = "im7", im_token = "t"))
        NimManager.autoLogin()
        val other = User(id = "8", uid = 8, nickname = "bob", gender = "b", im_id = "im8").toNimUser()
        val intent = ChatActivity.createIntent(RuntimeEnvironment.getApplication(), "im8", other)
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        activity.footerBinding.messageInput.setText("hello")
        activity.footerBinding.sendButton.performClick()
        val service = NIMClient.getService(MsgService::class.java)
        waitUntil { service.queryRecentContactsBlock()?.any { it.contactId == "im8" } == true }
        assertEquals("hello", service.queryRecentContactsBlock()!!.first { it.contactId == "im8" }.content)
    }
}
