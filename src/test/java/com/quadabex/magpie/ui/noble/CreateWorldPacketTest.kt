/*
 * Tests the world red packet dialog of a package gift. The helper logs in, gives ApiServer the
 * packet state for gift g1, shows CreateWorldPacketDialog on a bare activity for room s1 and user
 * 8, and waits for the progress view to hide. Before tapping create, each test clears the recorded
 * requests, so only the send POST is read back. The body is checked for the send action, the room
 * as obj_id and, after a recreate, the user as user_id. An edited command must pass review again
 * before it is sent.
 */
package com.quadabex.magpie.ui.noble

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.DataPackageGift
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** U20: the world red packet of a package gift loads its reviewed command, and sending it posts the packet to the room. */
@RunWith(RobolectricTestRunner::class)
class CreateWorldPacketTest {
    /** Logged in, the package gift's world packet dialog with the backend's [packet], once it has loaded. */
    private fun openDialog(packet: String): View {
        logIn()
        ApiServer.answer("gift/g1/item_packet/", packet)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val gift = DataPackageGift("g1", "packet", "", 1, 2, null, null, "")
        CreateWorldPacketDialog.show(host.supportFragmentManager, gift, "s1", "8")
        // show only queues the fragment transaction. Running the pending transactions now lets
        // findFragmentByTag find the dialog on the next line.
        host.supportFragmentManager.executePendingTransactions()
        val dialog = host.supportFragmentManager.findFragmentByTag("create_word_packet") as CreateWorldPacketDialog
        val view = dialog.requireView()
        // The progress view leaving VISIBLE is the helper's sign that the load is over, so the
        // command field is read only after it.
        waitUntil { view.findViewById<View>(R.id.progress).visibility != View.VISIBLE }
        return view
    }

    @Test
    fun reviewedCommandIsSentToTheRoom() {
        val view = openDialog("""{"msg":"hi","status":1,"status_txt":"已通过","gift_list":[{"id":"x","name":"rose","thumb":"","count":3}]}""")
        assertEquals("hi", view.findViewById<EditText>(R.id.edit_command).text.toString())
        // Clearing drops the requests of the load, so the first POST found below can only come
        // from the tap.
        ApiServer.requests.clear()
        view.findViewById<View>(R.id.btn_world_packet_create).performClick()
        waitUntil { ApiServer.requests.any { it.method == "POST" && it.path == "/api/gift/g1/item_packet/" } }
        val body = ApiServer.requests.first { it.method == "POST" }.body.readUtf8()
        assertTrue(body, body.contains("\"action\":\"send\"") && body.contains("\"obj_id\":\"s1\""))
    }

    @Test
    fun anEditedCommandIsSentOnceReviewed() {
        val view = openDialog("""{"msg":"hi","status":2,"status_txt":"已通过","gift_list":[]}""")
        view.findViewById<EditText>(R.id.edit_command).setText("yo")
        val status = view.findViewById<TextView>(R.id.tv_world_packet_status)
        // Editing the command replaces the reported status text at once, even though the server
        // sent status_txt for a passed command.
        assertEquals("口令已修改，请重新提交审核", status.text.toString())
        view.findViewById<View>(R.id.btn_command_review).performClick() // the server passes it at once
        // The send is tapped only after the review result is shown, so the tap acts on the
        // reviewed command.
        waitUntil { status.text.toString() == "已通过" }
        ApiServer.requests.clear()
        view.findViewById<View>(R.id.btn_world_packet_create).performClick()
        waitUntil { ApiServer.requests.any { it.method == "POST" && it.path == "/api/gift/g1/item_packet/" } }
        assertTrue(ApiServer.requests.first { it.method == "POST" }.body.readUtf8().contains("\"action\":\"send\""))
    }

    @Test
    fun aDialogTheSystemRecreatedSendsToTheSameRoomAndUser() {
        logIn()
        ApiServer.answer("gift/g1/item_packet/", """{"msg":"hi","status":1,"status_txt":"已通过","gift_list":[]}""")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        CreateWorldPacketDialog.show(controller.get().supportFragmentManager, DataPackageGift("g1", "packet", "", 1, 2, null, null, ""), "s1", "8")
        controller.get().supportFragmentManager.executePendingTransactions()
        controller.recreate() // e.g. a rotation with the dialog open
        // show is not called again after the recreate. The room and user must come back with the
        // dialog that the recreated activity's fragment manager restores under its old tag.
        val view = controller.get().supportFragmentManager.findFragmentByTag("create_word_packet")!!.requireView()
        waitUntil { view.findViewById<View>(R.id.progress).visibility != View.VISIBLE }
        ApiServer.requests.clear()
        view.findViewById<View>(R.id.btn_world_packet_create).performClick()
        waitUntil { ApiServer.requests.any { it.method == "POST" && it.path == "/api/gift/g1/item_packet/" } }
        val body = ApiServer.requests.first { it.method == "POST" }.body.readUtf8()
        // obj_id must still be s1 and user_id must still be 8, the values given to show before the
        // recreate.
        assertTrue(body, body.contains("\"obj_id\":\"s1\"") && body.contains("\"user_id\":\"8\""))
    }
}
