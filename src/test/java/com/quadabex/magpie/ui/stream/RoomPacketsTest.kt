/*
 * Drives a game room's red-packet dialogs under Robolectric against the canned ApiServer and
 * checks what they show and send. Each test opens the room with openGameRoom and queues an
 * ApiServer.answer before the call that fetches it. It then polls the fragment manager for a
 * tagged dialog's view and taps into it. Several tests recreate the activity and look the dialog
 * up again through restored, checking that a packet's id, its room and its list come back from
 * saved state. Request bodies are read from ApiServer.requests, taking the last match for a path.
 */
package com.quadabex.magpie.ui.stream

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.waitUntil
import com.google.gson.Gson
import com.quadabex.magpie.model.DataPacket
import com.quadabex.magpie.ui.stream.packet.StreamPacketDetailDialog
import com.quadabex.magpie.ui.stream.packet.StreamPacketRecordsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** L21: a viewer grabs a room's red packet, sends one, sees the awards of an ended one and the records of mine. */
@RunWith(RobolectricTestRunner::class)
class RoomPacketsTest {
    /**
     * Takes the last request to that exact path, so a repeated call is checked by its latest body;
     * last throws when none matches, so callers wait for the request first, and reading a clone
     * leaves the recorded body unread for a later check.
     */
    private fun body(path: String) = ApiServer.requests.last { it.path == "/api/$path" }.body.clone().readUtf8()

    /**
     * Flattens a view tree depth-first, the view itself first and then each child's subtree in
     * child order, so filter followed by last picks the latest match in that order; a view that is
     * not a ViewGroup yields just itself.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * One packet's JSON with only its status varied: status 1 feeds the list the viewer taps and
     * status 2 a packet shown without its task, and its obj_id s1 is what the join request must
     * carry.
     */
    private fun packet(status: Int) = """{"id":"p1","type":2,"name":"luck","total_count":5,"task":4,"user":{"id":"5","uid":5,"nickname":"host"},"status":$status,"countdown":60,"task_kw":{"msg":"hi"},"coin_type":1,"obj_id":"s1","obj_from":1,"icon":""}"""

    /** Opens the room's packet list, which lists one open packet, and taps the packet's row. */
    private fun openPacket(room: AudienceActivity) {
        // Queued before showPackets so the list's first fetch gets this one open packet.
        ApiServer.answer("redpacket/", """{"list":[${packet(status = 1)}]}""")
        room.showPackets("")
        // A lambda rather than a value, because the dialog and its RecyclerView may not exist yet,
        // so each poll looks them up again.
        val list = { room.supportFragmentManager.findFragmentByTag("packets_dialog")?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        // Row 0 has no view holder until the list has laid it out, and
        // findViewHolderForAdapterPosition returns null before that.
        waitUntil { list()?.findViewHolderForAdapterPosition(0) != null }
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // the packet's row
    }

    @Test
    fun grabJoinsAPacketWithItsPassword() {
        val room = openGameRoom()
        openPacket(room)
        // The label is polled for until the detail dialog has bound the packet, since a tap before
        // that would find no view.
        waitUntil { room.supportFragmentManager.findFragmentByTag("packet_detail_dialog")?.view?.findText("快速完成") != null }
        room.supportFragmentManager.findFragmentByTag("packet_detail_dialog")!!.requireView().findText("快速完成")!!.performClick()
        waitUntil { sent("redpacket/p1/join/") }
        // The join body must carry the obj_id s1 from the packet's JSON.
        assertTrue(body("redpacket/p1/join/").contains("\"obj_id\":\"s1\""))
    }

    @Test
    fun aPacketOpenFromTheListIsJoinedAfterARecreate() {
        val room = openGameRoom()
        openPacket(room)
        // The detail must have a view before the recreate so that it is part of the saved state;
        // afterwards both the list and the detail are expected back, and the join is then sent
        // from the restored detail.
        waitUntil { room.supportFragmentManager.findFragmentByTag("packet_detail_dialog")?.view != null }
        room.recreate() // e.g. a rotation with the list and the packet's detail open
        waitUntil { restored(room, "packets_dialog") != null && restored(room, "packet_detail_dialog")?.findText("快速完成") != null }
        restored(room, "packet_detail_dialog")!!.findText("快速完成")!!.performClick()
        waitUntil { sent("redpacket/p1/join/") }
    }

    @Test
    fun aPacketNoLongerWaitingShowsItsDetailWithoutItsTask() {
        val room = openGameRoom()
        // The detail is shown directly, bypassing the list, with a parsed packet of status 2 and
        // the room's streamEntity.
        StreamPacketDetailDialog.show(room.supportFragmentManager, Gson().fromJson(packet(status = 2), DataPacket::class.java), room.streamEntity!!)
        waitUntil { room.supportFragmentManager.findFragmentByTag("packet_detail_dialog")?.view?.findText("luck") != null }
        // With status 2 the task text tvDesc is expected to be GONE while the name luck is still
        // bound.
        assertEquals(View.GONE, room.supportFragmentManager.findFragmentByTag("packet_detail_dialog")!!.requireView().findViewById<View>(R.id.tvDesc).visibility)
    }

    @Test
    fun sendPutsDiamondsInAPacket() {
        val room = openGameRoom()
        room.showCreatePacket()
        waitUntil { room.supportFragmentManager.findFragmentByTag("create_packet")?.view != null }
        // The sheet's whole tree is gathered once; the ids repeat across its pages, so the last
        // match in depth-first order is taken as each field.
        val views = room.supportFragmentManager.findFragmentByTag("create_packet")!!.requireView().all()
        // The second page is the diamond packet: its count, its diamonds, its button.
        views.filter { it.id == R.id.package_btn }.last().let { (it as EditText).setText("5") }
        views.filter { it.id == R.id.numbers_btn }.last().let { (it as EditText).setText("10") }
        views.filter { it.id == R.id.title_txt }.last().performClick()
        // The confirm dialog is the latest one Robolectric recorded, and its button is found as a
        // TextView by its label.
        ShadowDialog.getLatestDialog().window!!.decorView.all().first { it is android.widget.TextView && it.text == "确认" }.performClick()
        // Only a POST counts, because the packet list is fetched from the same path.
        waitUntil { ApiServer.requests.any { it.path == "/api/redpacket/" && it.method == "POST" } }
        assertTrue(body("redpacket/").contains("\"total_coin\":50"))
    }

    @Test
    fun aPacketSheetRecreatedPutsTheDiamondsInThisRoom() {
        val room = openGameRoom()
        room.showCreatePacket()
        waitUntil { room.supportFragmentManager.findFragmentByTag("create_packet")?.view != null }
        room.recreate() // e.g. a rotation with the sheet open
        waitUntil { restored(room, "create_packet") != null }
        // The views are gathered from the restored sheet, since views from before the recreate
        // belong to the destroyed activity.
        val views = restored(room, "create_packet")!!.all()
        views.filter { it.id == R.id.package_btn }.last().let { (it as EditText).setText("5") }
        views.filter { it.id == R.id.numbers_btn }.last().let { (it as EditText).setText("10") }
        views.filter { it.id == R.id.title_txt }.last().performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.all().first { it is android.widget.TextView && it.text == "确认" }.performClick()
        waitUntil { ApiServer.requests.any { it.path == "/api/redpacket/" && it.method == "POST" } }
        // obj_id s1 shows that the sheet rebuilt from saved state still sends diamonds to this
        // room.
        assertTrue(body("redpacket/").contains("\"obj_id\":\"s1\""))
    }

    @Test
    fun awardsOfAnEndedPacketTellWhetherIJoinedAndOpenMyRecords() {
        val room = openGameRoom()
        // An empty award list whose info says not joined and expired, so the header is expected to
        // show the not-joined text.
        ApiServer.answer("redpacket/p2/award_list/", """{"list":[],"info":{"is_join":false,"award_name":"","award_coin":0,"deadline":1700000000,"is_expired":true}}""")
        room.showPacketAwards("p2")
        // The result is the list's header.
        val view = { room.supportFragmentManager.findFragmentByTag("packet_awards_dialog")?.view }
        waitUntil { view() != null }
        waitUntil { view()!!.findText("您未参与本次红包") != null }
        // The records answer is queued only now, just before the tap that fetches it.
        ApiServer.answer("redpacket/record/", """{"list":[{"id":"r1","icon":"","name":"luck","created_at":1700000000,"subtitle":"5/5","red_packet_id":"p1"}]}""")
        view()!!.findViewById<View>(R.id.btnRecords).performClick()
        waitUntil { room.supportFragmentManager.findFragmentByTag("packet_records_dialog")?.view?.findText("luck") != null }
    }

    @Test
    fun awardsRecreatedShowTheSamePacket() {
        val room = openGameRoom()
        ApiServer.answer("redpacket/p2/award_list/", """{"list":[],"info":{"is_join":false,"award_name":"","award_coin":0,"deadline":1700000000,"is_expired":true}}""")
        room.showPacketAwards("p2")
        waitUntil { room.supportFragmentManager.findFragmentByTag("packet_awards_dialog")?.view != null }
        room.recreate() // e.g. a rotation with the awards open
        // Only the restored awards dialog is checked, and it must show p2's not-joined header
        // again.
        waitUntil { restored(room, "packet_awards_dialog")?.findText("您未参与本次红包") != null }
    }

    @Test
    fun aLaterPageOfMyRecordsThatFailedIsAskedForAgainOnATap() {
        val room = openGameRoom()
        // next c2 marks more pages, so reaching the list's end fetches a second page.
        ApiServer.answer("redpacket/record/", """{"next":"c2","list":[{"id":"r1","icon":"","name":"luck","created_at":1700000000,"subtitle":"5/5","red_packet_id":"p1"}]}""")
        StreamPacketRecordsDialog.show(room.supportFragmentManager)
        // Counts every request whose path starts with the records path, query included, so each
        // page and each retry adds one.
        val asked = { ApiServer.requests.count { it.path!!.startsWith("/api/redpacket/record/") } }
        waitUntil { asked() >= 2 } // the list's end asks for the next page
        // From here the next page gets an error answer with code 1, which is expected to show the
        // retry row.
        ApiServer.answer("redpacket/record/", "null", code = 1, message = "busy")
        // The text counts only while shown, since the row may exist while hidden.
        val retry = { room.supportFragmentManager.findFragmentByTag("packet_records_dialog")?.view?.findText("Load failed, tap to retry")?.takeIf { it.isShown } }
        waitUntil { retry() != null }
        // The count taken before the tap shows that the tap alone sent the new request.
        val before = asked()
        (retry()!!.parent as View).performClick() // the list's last row
        waitUntil { asked() > before }
    }
}
