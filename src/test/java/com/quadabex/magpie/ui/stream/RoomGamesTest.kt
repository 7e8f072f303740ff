package com.quadabex.magpie.ui.stream

import androidx.appcompat.app.AppCompatActivity
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.ui.stream.lottery.LotteryFragment
import com.quadabex.magpie.waitUntil
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** L19: the room's games open from their entry dialogs and load their data. */
@RunWith(RobolectricTestRunner::class)
class RoomGamesTest {
    private fun room() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun scratchLotteryShowsTheTicketsOfItsConfig() {
        logIn()
        ApiServer.answer("gift/ddp/config/", """{"count":3,"luck":1,"gift":{"id":"g1","name":"card","thumb":""},"rule":"","expire_at":2000000000}""")
        val room = room()
        LotteryFragment.newInstance("5").show(room.supportFragmentManager, "")
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTicketCount)?.text == "3" }
        assertEquals("3", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTicketCount).text.toString())
    }
}
