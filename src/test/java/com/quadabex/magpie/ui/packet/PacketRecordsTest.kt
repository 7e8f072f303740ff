package com.quadabex.magpie.ui.packet

import androidx.recyclerview.widget.RecyclerView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.ui.stream.packet.PacketRecordAdapter
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** G14: the packet records screen lists each record under a header for its day. */
@RunWith(RobolectricTestRunner::class)
class PacketRecordsTest {
    @Test
    fun recordsAreGroupedUnderTheirDay() {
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
}
