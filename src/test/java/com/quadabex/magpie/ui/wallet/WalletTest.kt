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
import org.robolectric.Shadows.shadowOf

/** G16: the wallet screen fetches the wallet and shows the coin balance; G17: recharge orders the tapped product. */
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

    @Test
    fun rechargeOrdersTheTappedProductWithWechat() {
        logIn()
        ApiServer.answer("payment/gift_products/", """{"list":[{"id":"p6","price":600,"name":"a","type":0,"selected":true,"title":null,"original_price":0,"coin_count":60},
            {"id":"p30","price":3000,"name":"b","type":0,"selected":false,"title":null,"original_price":0,"coin_count":300}]}""")
        ApiServer.answer("payment/pay/", """{"url":{"appid":"wx1","partnerid":"1","prepayid":"pp","package":"Sign=WXPay","timestamp":"1","noncestr":"n","sign":"s"}}""")
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        wallet.findViewById<TextView>(R.id.recharge).performClick()
        val activity = Robolectric.buildActivity(RechargeActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
        waitUntil { activity.binding.layoutProducts.childCount == 2 }
        activity.binding.layoutProducts.getChildAt(1).performClick()
        activity.binding.pay.performClick()
        waitUntil { ApiServer.requests.any { it.path == "/api/payment/pay/" && it.body.clone().readUtf8().let { b -> "p30" in b && "wechat" in b } } }
    }
}
