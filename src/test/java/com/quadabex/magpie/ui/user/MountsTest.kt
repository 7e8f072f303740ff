/*
 * Walks the mount flows through three activities. In the store, the live/mount/ reply fills
 * typesLayout, and clicking the parent of the mount's name label starts BuyMountActivity. The buy
 * page loads the mount detail, and its action text opens the pay-type sheet tagged
 * choose_pay_type, whose wechatPlatform button posts payment/pay/. That sheet must come back after
 * a recreate, and in the garage the drive label posts the mount_drive path built from the box
 * item's id.
 */
package com.quadabex.magpie.ui.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.DataMount
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** U9: the mount store opens a mount's buy page, buying asks WeChat Pay (unpaid here); my garage drives a mount. */
@RunWith(RobolectricTestRunner::class)
class MountsTest {
    /**
     * Collects every view under root whose text contains the string, then keeps the first one
     * whose text equals it exactly; first throws if nothing matches, and the cast expects every
     * hit to be a TextView.
     */
    private fun withText(root: View, text: String) = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .first { (it as TextView).text.toString() == text }

    @Test
    fun boughtMountIsPaidByWechatAndStaysUnpaid() {
        logIn()
        ApiServer.answer("live/mount/", """{"list":[{"name":"车","name_img":"","list":[{"id":"5","name":"飞马","icon":"","price":"99"}]}]}""")
        val storeController = Robolectric.buildActivity(MountsActivity::class.java).setup()
        val store = storeController.get()
        waitUntil { store.binding.typesLayout.childCount > 0 }
        (withText(store.binding.typesLayout, "飞马").parent as View).performClick()
        // Robolectric only records started activities, so the buy page is built by hand from the
        // recorded intent.
        val buyIntent = shadowOf(store).nextStartedActivity
        assertEquals(BuyMountActivity::class.java.name, buyIntent.component?.className)

        ApiServer.answer("live/mount_detail/", """{"id":"5","name":"飞马","icon":"","amount":[{"product_id":"p7","name":"7天","amount":"99"}]}""")
        // The pay reply carries the WeChat order fields; no payment completes in the test, so it
        // checks the request body and that the success toast never appeared.
        ApiServer.answer("payment/pay/", """{"url":{"appid":"wx1","partnerid":"1","prepayid":"2","package":"Sign=WXPay","noncestr":"n","timestamp":"1","sign":"s"}}""")
        val buy = Robolectric.buildActivity(BuyMountActivity::class.java, buyIntent).setup().get()
        waitUntil { buy.findViewById<View>(R.id.actionText).visibility == View.VISIBLE }
        buy.findViewById<View>(R.id.actionText).performClick()
        // The nullable cast lets the wait keep polling until both the tagged fragment and its
        // dialog exist.
        waitUntil { (buy.supportFragmentManager.findFragmentByTag("choose_pay_type") as DialogFragment?)?.dialog != null }
        (buy.supportFragmentManager.findFragmentByTag("choose_pay_type") as DialogFragment).dialog!!.findViewById<View>(R.id.wechatPlatform).performClick()
        waitUntil { ApiServer.requests.any { it.path == "/api/payment/pay/" } }
        // The last pay request's body must name product p7 from the detail reply's amount list and
        // the wechat client.
        val body = ApiServer.requests.last { it.path == "/api/payment/pay/" }.body.readUtf8()
        assertTrue(body, body.contains("\"product_id\":\"p7\"") && body.contains("\"client\":\"wechat\""))
        assertFalse(ShadowToast.showedToast("购买成功"))
        storeController.destroy() // MountsActivity.launch would finish its caller while one is open
    }

    @Test
    fun payTypeSheetComesBackWhenTheBuyPageIsRecreated() {
        logIn()
        ApiServer.answer("live/mount_detail/", """{"id":"5","name":"飞马","icon":"","amount":[{"product_id":"p7","name":"7天","amount":"99"}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), BuyMountActivity::class.java)
            .putExtra(BuyMountActivity.EXTRA_MOUNT, DataMount("5", "飞马", ""))
        val controller = Robolectric.buildActivity(BuyMountActivity::class.java, intent).setup()
        waitUntil { controller.get().findViewById<View>(R.id.actionText).visibility == View.VISIBLE }
        controller.get().findViewById<View>(R.id.actionText).performClick()
        waitUntil { (controller.get().supportFragmentManager.findFragmentByTag("choose_pay_type") as DialogFragment?)?.dialog != null }
        controller.recreate() // e.g. a rotation with the sheet open
        // A lambda rather than a value, because recreate replaces the activity and its fragment
        // manager, so each call looks the sheet up in the current one.
        val sheet = { controller.get().supportFragmentManager.findFragmentByTag("choose_pay_type") as DialogFragment? }
        waitUntil { sheet()?.dialog?.findViewById<View>(R.id.wechatPlatform) != null }
    }

    @Test
    fun drivingAMountFromMyGarageSendsIt() {
        logIn()
        ApiServer.answer("live/mount_box/", """{"list":[{"id":"m1","name":"飞马","icon":"","exp":"7天","is_use":false,"mount_id":"5"}]}""")
        // The garage is opened for user 7 through EXTRA_USER_ID.
        val garageController = Robolectric.buildActivity(UserMountActivity::class.java,
            Intent().putExtra(UserMountActivity.EXTRA_USER_ID, "7")).setup()
        val garage = garageController.get()
        // The wait checks both that contentLayout is a ViewGroup and that it has children, i.e.
        // that the box reply's item has been drawn.
        waitUntil { garage.findViewById<View>(R.id.contentLayout).let { it is android.view.ViewGroup && it.childCount > 0 } }
        withText(garage.findViewById(R.id.contentLayout), "行驶").performClick()
        waitUntil { ShadowToast.showedToast("已更换新的座驾") }
        // The drive path uses the box item's id m1, not its mount_id 5.
        assertTrue(ApiServer.requests.any { it.path == "/api/live/m1/mount_drive/" })
        garageController.destroy()
    }
}
