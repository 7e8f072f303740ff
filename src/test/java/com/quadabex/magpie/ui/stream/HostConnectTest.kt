/*
 * Runs host PK and viewer line flows from a broadcast started by goLive. RTM clients created
 * inside the tests play the other host or the viewer, logging in with their own uids. Server
 * answers are registered per path before the action that needs them. Panels are reached by the
 * text their views show through find, and list rows are bound by hand through row instead of
 * waiting for layout. Checks land on streamEntity state such as isPKPending, isPKing and liner,
 * and on the bodies of recorded requests.
 */
package com.quadabex.magpie.ui.stream

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.model.ConnectRequest
import com.quadabex.magpie.model.ConnectRoom
import com.quadabex.magpie.model.DataLiner
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.stream.connect.ConnectorsDialog
import com.quadabex.magpie.ui.stream.connect.PKRankDialog
import com.quadabex.magpie.ui.stream.line.WaitingLinersDialog
import com.quadabex.magpie.waitUntil
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** L14, L15: a host invites another host to PK (the invitation waits for an answer), accepts another host's PK invitation, sees past PK opponents, and takes a viewer who asked to join from the queue. */
@RunWith(RobolectricTestRunner::class)
class HostConnectTest {
    /**
     * Every test here goes live, so every test ends by stopping the broadcast.
     */
    @After
    fun leave() = LiveManager.stopBroadcast(null)

    /** The first view under [v] showing [text]. */
    private fun find(v: View, text: String): View? = when {
        // Only an exact match of the whole text counts; a view whose text merely contains text is
        // passed over.
        v is TextView && v.text.toString() == text -> v
        // Searches depth first in child order and returns the first match. Visibility is not
        // checked, so hidden views can match.
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Binds row [pos] of [list] by hand, as the list would on its next frame. */
    private fun row(list: RecyclerView, pos: Int): View {
        val adapter = list.adapter!!
        // The holder comes from the adapter and is never attached to the list, so the row can be
        // read before the list has laid out.
        return adapter.createViewHolder(list, adapter.getItemViewType(pos)).also { adapter.bindViewHolder(it, pos) }.itemView
    }

    @Test
    fun hostInvitesAnotherHostToPk() {
        val live = goLive("c1")
        ApiServer.answer("live/connectors/", """{"next":null,"list":[{"id":"c9","room_id":"rc9","user":{"id":"9","uid":9,"nickname":"rival"}}]}""")
        // The uid 9 used here matches the rival's user id in the connectors answer, so the PK
        // invitation should reach this client.
        val other = RtmClient.createInstance(live, "other", null).apply { login(null, "9", null) } // the other host is online
        val invitations = mutableListOf<RemoteInvitation>()
        // Only onRemoteInvitationReceived records anything; every other callback is left empty.
        other.rtmCallManager.setEventListener(object : RtmCallEventListener {
            override fun onLocalInvitationReceivedByPeer(p0: LocalInvitation) {}
            override fun onLocalInvitationAccepted(p0: LocalInvitation, p1: String?) {}
            override fun onLocalInvitationRefused(p0: LocalInvitation, p1: String?) {}
            override fun onLocalInvitationCanceled(p0: LocalInvitation) {}
            override fun onLocalInvitationFailure(p0: LocalInvitation, p1: Int) {}
            override fun onRemoteInvitationReceived(p0: RemoteInvitation) { invitations += p0 }
            override fun onRemoteInvitationAccepted(p0: RemoteInvitation) {}
            override fun onRemoteInvitationRefused(p0: RemoteInvitation) {}
            override fun onRemoteInvitationCanceled(p0: RemoteInvitation) {}
            override fun onRemoteInvitationFailure(p0: RemoteInvitation, p1: Int) {}
        })
        find(live.controlPanel, "PK")!!.performClick()
        waitUntil { live.supportFragmentManager.findFragmentByTag("connectors")?.view != null }
        // The connectors dialog holds child fragments, and the PK list is the one whose mode
        // argument is 1.
        val pk = live.supportFragmentManager.findFragmentByTag("connectors")!!.childFragmentManager.fragments
            .first { it.requireArguments().getInt("mode") == 1 }
        // The list is expected as the first child of that fragment's root view.
        val list = (pk.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        waitUntil { list.adapter!!.itemCount > 1 } // the invite header, then the hosts
        // Row 1 is the first host after the header, the rival from room c9.
        find(row(list, 1), "邀请PK")!!.performClick()
        // isPKPending must turn true before the rival answers, and the control panel then shows
        // the pending label.
        waitUntil { live.streamEntity.isPKPending }
        assertEquals("9", live.streamEntity.connectRoom!!.user.id)
        assertTrue(find(live.controlPanel, "邀请中") != null)
        waitUntil { invitations.isNotEmpty() }
        other.rtmCallManager.acceptRemoteInvitation(invitations[0], null) // the other host accepts: the PK starts
        waitUntil { live.streamEntity.isPKing }
    }

    @Test
    fun hostAcceptsAnotherHostsPkInvitation() {
        val live = goLive("c3")
        val other = RtmClient.createInstance(live, "other", null).apply { login(null, "9", null) } // the other host's phone
        // The inviting room is c9, hosted by user 9, with a pkDuration of 300.
        val room = ConnectRoom(id = "c9", user = User(id = "9", uid = 9, nickname = "rival"), roomId = "rc9", pkDuration = 300)
        // The invitation is addressed to uid 7, the host goLive logged in. Its content is a PK_V2
        // ConnectRequest serialized to JSON.
        val invitation = other.rtmCallManager.createLocalInvitation("7").apply { content = ConnectRequest(ConnectRequest.TYPE_PK_V2, room).toJson() }
        // start_line answers with id p1, and the acceptance sent back to the inviter must carry
        // that id as connect_id.
        ApiServer.answer("live/c3/start_line/", """{"id":"p1","media_relay_enable":false}""")
        other.rtmCallManager.sendLocalInvitation(invitation, null)
        waitUntil { live.getConnectorsView().isShowing }
        live.getConnectorsView().findViewById<View>(R.id.btnAgree)!!.performClick()
        waitUntil { invitation.response != null } // the inviter hears the acceptance
        val body = ApiServer.requests.first { it.path == "/api/live/c3/start_line/" }.body.clone().readUtf8()
        assertTrue(body.contains("\"type\":\"pk\"") && body.contains("\"live_id\":\"c9\""))
        assertTrue(invitation.response!!.contains("\"connect_id\":\"p1\""))
        waitUntil { live.streamEntity.isPKing } // set once the acceptance has gone out
        assertEquals("9", live.streamEntity.connectRoom!!.user.id)
    }

    /** Goes live as [id], opens the PK panel's history and waits for its one row, a PK with [result] against "rival". */
    private fun openPkHistory(id: String, result: String): RecyclerView {
        val live = goLive(id)
        // The history answer holds one row against user 9, carrying the result each test passes
        // in.
        ApiServer.answer("live/pk_history/", """{"next":null,"list":[{"id":"h1","pk_result":"$result","created_at":1700000000,"user":{"id":"9","uid":9,"nickname":"rival"}}]}""")
        find(live.controlPanel, "PK")!!.performClick()
        waitUntil { live.supportFragmentManager.findFragmentByTag("connectors")?.view != null }
        (live.supportFragmentManager.findFragmentByTag("connectors") as ConnectorsDialog).binding.btnPkHistory.performClick()
        waitUntil { live.supportFragmentManager.findFragmentByTag("pk_history")?.view != null }
        val list = live.supportFragmentManager.findFragmentByTag("pk_history")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter!!.itemCount > 0 }
        return list
    }

    @Test
    fun hostSeesPastPkOpponents() {
        val list = openPkHistory("c4", "win")
        assertTrue(find(row(list, 0), "rival") != null)
    }

    @Test
    fun pkFeedbackOnAViolatingOpponentShowsTheViolationChoices() {
        val list = openPkHistory("c6", "lose")
        row(list, 0).findViewById<View>(R.id.iv_pk_flag).performClick() // the row's more button: PK feedback
        val feedback = ShadowDialog.getLatestDialog()
        // The option is found by its exact text in the feedback dialog's window.
        find(feedback.window!!.decorView, "对方违规")!!.performClick()
        assertEquals(View.VISIBLE, feedback.findViewById<View>(R.id.wrap_layout).visibility) // the violation choices
    }

    @Test
    fun pkRankWithoutAnEntryForTheHostShowsItsEmptyHint() {
        val live = goLive("c5")
        // The rank answer lists only user 9 with an empty rank, and has no entry for host 7.
        ApiServer.answer("live/pk_ranks/", """{"pk":[{"user_id":"9","rank":[]}]}""")
        // The dialog is built directly with PK id p1 and host id 7, not opened from the panel.
        val rank = PKRankDialog(live, "p1", "7").apply { show() }
        // The test treats this hint turning visible as the empty state.
        waitUntil { find(rank.window!!.decorView, "帮助主播PK胜利，争夺MVP")?.visibility == View.VISIBLE }
    }

    @Test
    fun hostStartsTheLineOfAQueuedViewer() {
        val live = goLive("c2")
        // Viewer 8 logs into RTM so the host's line flow can reach that uid.
        RtmClient.createInstance(live, "viewer", null).login(null, "8", null)
        live.streamEntity.onlineUids += "8" // the viewer joined the room's channel
        // The request_line message goes straight to the listener LiveManager holds, sent as from
        // uid 8, which should put ann in the queue.
        LiveManager.messageActionListener!!.onMessageAction(MessageEntity("request_line", fromUser = User(id = "8", uid = 8, nickname = "ann")), "8")
        // check_viewer_line allows the line, and start_viewer_line answers with line l1.
        ApiServer.answer("live/c2/check_viewer_line/", """{"enable":true}""")
        ApiServer.answer("live/c2/start_viewer_line/", """{"id":"l1","media_relay_enable":true}""")
        find(live.controlPanel, "连线")!!.performClick()
        waitUntil { live.supportFragmentManager.findFragmentByTag(WaitingLinersDialog.TAG)?.view != null }
        val queue = live.supportFragmentManager.findFragmentByTag(WaitingLinersDialog.TAG) as WaitingLinersDialog
        val viewer = row(queue.binding.recyclerView, 0)
        assertTrue(find(viewer, "ann") != null)
        find(viewer, "连线")!!.performClick()
        // A confirmation dialog sits between the row's tap and the start request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton).performClick()
        waitUntil { ApiServer.requests.any { it.path == "/api/live/c2/start_viewer_line/" } }
        // The start request must name the queued viewer as user_id 8.
        assertTrue(ApiServer.requests.first { it.path == "/api/live/c2/start_viewer_line/" }.body.clone().readUtf8().contains("\"user_id\":\"8\""))
    }

    @Test
    fun queueCountsTheLinersMinutesFromTheConnection() {
        val live = goLive("c5")
        val ann = User(id = "8", uid = 8, nickname = "ann")
        // now is read from a fresh DataLiner, so both times below come from the same clock.
        val now = DataLiner(ann).requestAt // the app's clock
        live.streamEntity.liner = DataLiner(ann, requestAt = now - 10 * 60_000, startAt = now, state = DataLiner.STATE_LINING) // waited ten minutes, connected just now
        find(live.controlPanel, "连线")!!.performClick()
        waitUntil { live.supportFragmentManager.findFragmentByTag(WaitingLinersDialog.TAG)?.view != null }
        val queue = live.supportFragmentManager.findFragmentByTag(WaitingLinersDialog.TAG) as WaitingLinersDialog
        // The minutes count from startAt, not requestAt. Ten minutes of waiting before the
        // connection add nothing, and a connection started just now shows 1 minute, not 0.
        assertTrue(find(row(queue.binding.recyclerView, 0), "已连线1分钟") != null)
    }

    @Test
    fun hostInvitesTheChosenViewerNotOneWhoseUidContainsTheirs() {
        val live = goLive("c3")
        RtmClient.createInstance(live, "viewer", null).login(null, "8", null)
        live.streamEntity.onlineUids += listOf("18", "8") // viewer 18 joined the room's channel first
        ApiServer.answer("live/c3/check_viewer_line/", """{"enable":true}""")
        ApiServer.answer("live/c3/start_viewer_line/", """{"id":"l1","media_relay_enable":true}""")
        // realInviteLine is called directly for user 8 with true, skipping the panel and the
        // queue.
        live.realInviteLine(User(id = "8", uid = 8, nickname = "ann"), true)
        waitUntil { ApiServer.requests.any { it.path == "/api/live/c3/start_viewer_line/" } }
        // The quotes around 8 keep a body naming uid 18 from matching, since "uid":"18" does not
        // contain "uid":"8".
        assertTrue(ApiServer.requests.first { it.path == "/api/live/c3/start_viewer_line/" }.body.clone().readUtf8().contains("\"uid\":\"8\""))
    }
}
