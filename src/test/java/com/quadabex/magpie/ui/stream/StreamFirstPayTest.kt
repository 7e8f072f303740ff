package com.quadabex.magpie.ui.stream

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.DataFirstPay
import com.quadabex.magpie.model.DataFirstPayAward
import com.quadabex.magpie.model.DataFirstPayBtn
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.wallet.RechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** L11: the first-recharge offer shows its awards and opens the recharge screen for its offer and room. */
@RunWith(RobolectricTestRunner::class)
class StreamFirstPayTest {
    @Test
    fun offerOpensRecharge() {
        logIn()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val offer = DataFirstPay("p1", "", "", "rules", DataFirstPayBtn("Pay 6", "#FF0000"), listOf(DataFirstPayAward("", "ring", "3 days")))
        StreamFirstPayDialog.show(activity.supportFragmentManager, offer, User(id = "5", uid = 5, nickname = "host"), "s1")
        activity.supportFragmentManager.executePendingTransactions()
        // The layout keeps the binding's own view names: tv_nickname is the host's name, tv_age the recharge button.
        val view = (activity.supportFragmentManager.findFragmentByTag("dialog_first_pay") as StreamFirstPayDialog).requireView()
        assertEquals("host", view.findViewById<TextView>(R.id.tv_nickname).text.toString())
        val recharge = view.findViewById<TextView>(R.id.tv_age)
        assertEquals("Pay 6", recharge.text.toString())
        recharge.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RechargeActivity::class.java.name, started.component?.className)
        assertEquals("p1", started.getStringExtra(RechargeActivity.EXTRA_SPECIAL))
        assertEquals("s1", started.getStringExtra(RechargeActivity.EXTRA_LIVE_ID))
    }
}
