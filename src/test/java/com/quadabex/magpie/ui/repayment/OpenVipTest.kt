/*
 * Drives the VIP purchase from the VIP screen into the open_vip sheet with Robolectric, using
 * canned server answers. The product and pay answers are registered before the activity is built,
 * so the sheet's first product load finds them. Answer keys omit the /api/ prefix that recorded
 * request paths carry. The sheet's view and its single product row must both exist before the
 * order button is read or tapped.
 */
package com.quadabex.magpie.ui.repayment

import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.logIn
import com.quadabex.magpie.ui.user.VipActivity
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** G15: the VIP sheet orders the preselected product; the pay stand-in answers unpaid, so the sheet stays open. */
@RunWith(RobolectricTestRunner::class)
class OpenVipTest {
    @Test
    fun buyingVipOrdersThePreselectedProduct() {
        logIn()
        ApiServer.answer("payment/android_products/", """{"list":[{"id":"v1","price":3000,"name":"1 month","type":1,"selected":true,"title":"hot","original_price":4000,"coin_count":0}]}""")
        ApiServer.answer("payment/pay/", """{"url":{"appid":"wx1","partnerid":"1","prepayid":"pp","package":"Sign=WXPay","timestamp":"1","noncestr":"n","sign":"s"}}""")
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        activity.binding.upgradeVip.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("open_vip")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("open_vip") as OpenVipFragment
        waitUntil { sheet.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals("开通VIP", sheet.binding.btnNext.text.toString())
        sheet.binding.btnNext.performClick()
        // Each recorded body is read through a clone because this check may run many times. The
        // product id v1 comes from the one listed product, and "wechat" must appear beside it in
        // the same body.
        waitUntil { ApiServer.requests.any { it.path == "/api/payment/pay/" && it.body.clone().readUtf8().let { b -> "v1" in b && "wechat" in b } } }
        // Two seconds of main-looper time let any delayed work from the pay answer run before the
        // sheet is checked.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(sheet.isAdded)
    }
}
