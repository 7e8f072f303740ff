/*
 * Checks the wallet screens against canned payment replies. WalletActivity shows the wallet's
 * balance in its coin view once WalletManager holds the wallet. Its recharge button starts
 * RechargeActivity, where picking the second product and paying posts a WeChat order for p30 that
 * the WeChat SDK then fails to send. A cancelled pay result, delivered the way WeChat delivers
 * one, makes WXPayEntryActivity finish without fetching the wallet again.
 */
package com.quadabex.magpie.ui.wallet

import android.widget.TextView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import com.quadabex.magpie.logIn
import com.quadabex.magpie.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import android.os.Bundle
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** G16: the wallet screen fetches the wallet and shows the coin balance; G17: recharge orders the tapped product through
 * WeChat, whose pay result closes its entry screen. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @Test
    fun walletShowsTheFetchedBalance() {
        logIn()
        ApiServer.answer("payment/wallet/", """{"income":5,"balance":120,"wealth":0,"withdraw":null,"vip_expire":null,"vip_product":null,"badges":null}""")
        val activity = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        // The test waits until WalletManager holds the wallet, then expects the coin text to show
        // balance 120, not income 5 or wealth 0.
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
        // The recharge page is built from the intent the wallet screen recorded as started.
        val activity = Robolectric.buildActivity(RechargeActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
        waitUntil { activity.binding.layoutProducts.childCount == 2 }
        // Tapping the second child picks p30, so the order must name it instead of the preselected
        // p6.
        activity.binding.layoutProducts.getChildAt(1).performClick()
        activity.binding.pay.performClick()
        // The body is read from a clone because this condition is polled again and again, and
        // reading the body itself would empty it for later polls; the body must name both p30 and
        // wechat.
        waitUntil { ApiServer.requests.any { it.path == "/api/payment/pay/" && it.body.clone().readUtf8().let { b -> "p30" in b && "wechat" in b } } }
        // the order reaches the WeChat SDK, which finds no WeChat here and sends nothing
        waitUntil { ShadowLog.getLogs().any { it.tag.startsWith("MicroMsg.SDK") && "sendReq failed" in it.msg } }
    }

    @Test
    fun wechatPayResultClosesTheEntryWithoutRefreshingWhenUnpaid() {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        // ERR_USER_CANCEL makes this an unpaid result.
        val resp = PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }
        MMessageActV2.send(app, MMessageActV2.Args().apply { // as WeChat hands the app its pay result
            targetPkgName = app.packageName; targetClassName = WXPayEntryActivity::class.java.name
            content = ""; bundle = Bundle().also(resp::toBundle).apply { putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG) }
        })
        // The send only records a started intent, and the entry activity is built from that
        // intent.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(entry.isFinishing)
        // No payment/wallet/ request may follow an unpaid result.
        assertTrue(ApiServer.requests.none { it.path == "/api/payment/wallet/" })
    }
}
