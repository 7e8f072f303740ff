/*
 * Covers the red packet screens. One test gives ApiServer three records and checks that
 * PacketRecordsActivity's adapter puts a header for each day ahead of that day's records. The
 * other test logs in, opens CreatePacketActivity for a group read from JSON, enters 100 coins and
 * waits for ConfirmPaymentDialog. It then taps the dialog's send button and reads the redpacket/
 * request for the amount and the group id.
 */
package com.quadabex.magpie.ui.packet

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GiftSendBinding2
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.ui.stream.packet.ConfirmPaymentDialog
import com.quadabex.magpie.ui.stream.packet.PacketRecordAdapter
import com.quadabex.magpie.util.JsonUtils
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** G14: a coin packet for a group is sent once its payment is confirmed; the packet records screen lists each record under a header for its day. */
@RunWith(RobolectricTestRunner::class)
class PacketRecordsTest {
    @Test
    fun recordsAreGroupedUnderTheirDay() {
        // created_at is in seconds. 1700000000 and 1700000100 are 100 seconds apart, the same day,
        // while 1700300000 is 300000 seconds later, over three days on. That gives 2 headers plus
        // 3 records, 5 entries.
        ApiServer.answer("redpacket/record/", """{"next":"","list":[
            {"id":"1","icon":"","name":"a","created_at":1700000000.0,"subtitle":"s","red_packet_id":"p1"},
            {"id":"2","icon":"","name":"b","created_at":1700000100.0,"subtitle":"s","red_packet_id":"p2"},
            {"id":"3","icon":"","name":"c","created_at":1700300000.0,"subtitle":"s","red_packet_id":null}]}""")
        val activity = Robolectric.buildActivity(PacketRecordsActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as PacketRecordAdapter
        waitUntil { adapter.data.isNotEmpty() }
        // Two days: a header and two records, then a header and one record.
        assertEquals(5, adapter.data.size)
    }

    @Test
    fun aGroupCoinPacketIsSentOnceConfirmed() {
        logIn()
        ApiServer.answer("redpacket/", """{"id":"p1"}""")
        // The group is made through gson, so only the fields given in the JSON are set.
        val group = JsonUtils.gson.fromJson("""{"id":"g1","name":"Cats","avatar":null,"im_id":"gim1"}""", DataGroup::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), CreatePacketActivity::class.java).putExtra("extra_group", group)
        val activity = Robolectric.buildActivity(CreatePacketActivity::class.java, intent).setup().get()
        val coin = activity.findViewById<CreatePacketView>(R.id.first_packet_view)
        // The amount goes in through the data binding of the coin view's first child.
        DataBindingUtil.getBinding<GiftSendBinding2>(coin.getChildAt(0))!!.coinEdit.setText("100")
        activity.findViewById<android.view.View>(R.id.text_view).performClick() // 塞钻石进红包
        waitUntil { ShadowDialog.getLatestDialog() is ConfirmPaymentDialog }
        // Clearing here drops every earlier request, so the body read below is the one the confirm
        // tap sent.
        ApiServer.requests.clear()
        (ShadowDialog.getLatestDialog() as ConfirmPaymentDialog).binding.sendButton.performClick()
        // The activity finishing is the sign that the packet was sent, and only then is the
        // request read.
        waitUntil { activity.isFinishing }
        val body = ApiServer.requests.first { it.path == "/api/redpacket/" }.body.readUtf8()
        // obj_id must carry the group's id g1, not its IM id gim1.
        assertTrue(body, "\"total_coin\":100" in body && "\"obj_id\":\"g1\"" in body)
    }
}
