package com.quadabex.magpie.ui.wallet

import android.widget.TextView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import com.quadabex.magpie.logIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** G16: the wallet screen fetches the wallet and shows the coin balance. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @Test
    fun walletShowsTheFetchedBalance() {
        logIn()
        ApiServer.answer("payment/wallet/", """{"income":5,"balance":120,"wealth":0,"withdraw":null,"vip_expire":null,"vip_product":null,"badges":null}""")
        val activity = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        waitUntil { WalletManager.wallet != null }
        assertEquals("120", activity.findViewById<TextView>(R.id.coin).text.toString())
    }
}
