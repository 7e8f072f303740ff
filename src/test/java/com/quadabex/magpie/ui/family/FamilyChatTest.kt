/*
 * Checks that a viewer in a live room sees their family's chat history and that a typed message is
 * posted with the room's stream id. Stubs give the user family f1 and a two-message history. The
 * room is built from a one-stream intent, and the chat is reached through the room's settings.
 * Text entered in InputFamilyTextFragment is then sent. chat and find search the view tree
 * depth-first, for the chat's data binding and for a TextView by exact text.
 */
package com.quadabex.magpie.ui.family

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.LiveRoomBinding3
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.waitUntil
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** G10: in a live room my family's chat shows its history, and a typed message goes to the family with the room. */
@RunWith(RobolectricTestRunner::class)
class FamilyChatTest {
    @Test
    fun familyChatShowsHistoryAndSendsText() {
        logIn()
        ApiServer.answer("live/s1/join/", """{"id":"s1","room_id":"r1","status":1,"user":{"id":"5","uid":5,"nickname":"host"}}""")
        // my_info places the user in family f1, which the room needs before it can show a family
        // chat.
        ApiServer.answer("family/my_info/", """{"role":1,"week_active":0,"pre_week_active":0,"month_consume":0,"family":{"id":"f1","name":"clan"},"call_count":0}""")
        // Two messages of different kinds, a user message from ann and a system message. The test
        // waits for both, so both kinds must render.
        ApiServer.answer("family/history_message/", """{"next":"","list":[{"id":"m1","ts":1000,"msg_type":"user_msg","msg":"hi all",
            "from_member":{"user":{"id":"8","uid":8,"nickname":"ann"},"week_active":0,"role":0,"level":1}},{"id":"m0","ts":0,"msg_type":"system_msg","msg":"welcome"}]}""")
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), AudienceActivity::class.java)
            .putParcelableArrayListExtra("streams", arrayListOf(DataStream("s1", "r1", user = User(id = "5", uid = 5))))
        val room = Robolectric.buildActivity(AudienceActivity::class.java, intent).setup().get()
        waitUntil { room.streamEntity != null }
        room.showSettings()
        val decor = room.window.decorView
        // Drains main-thread work for up to 100 ms before each search, letting the history load
        // reach the views.
        waitUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); find(decor, "hi all") != null && find(decor, "welcome") != null }
        // Tapping the chat's input field opens the text input fragment rather than typing in
        // place.
        chat(decor)!!.etContent.performClick()
        waitUntil { room.supportFragmentManager.fragments.any { it is InputFamilyTextFragment && it.view != null } }
        val input = room.supportFragmentManager.fragments.first { it is InputFamilyTextFragment }.requireView()
        input.findViewById<TextView>(com.quadabex.magpie.R.id.mention_edit_input).text = "hello clan"
        input.findViewById<View>(com.quadabex.magpie.R.id.mention_edit_text).performClick()
        // clone() reads a copy, because readUtf8 consumes the recorded okio Buffer. The request
        // must carry both the text and stream id s1.
        waitUntil { ApiServer.requests.any { it.path == "/api/family/send_message/" && it.body.clone().readUtf8().let { b -> "hello clan" in b && "s1" in b } } }
    }

    /**
     * Returns the view's own LiveRoomBinding3 if it has one, otherwise the first one found among
     * its descendants, depth-first; null if there is none.
     */
    private fun chat(v: View): LiveRoomBinding3? = DataBindingUtil.getBinding<ViewDataBinding>(v) as? LiveRoomBinding3
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { chat(g.getChildAt(it)) } }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
