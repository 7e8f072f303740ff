/*
 * Follows the price button from the one-to-one settings into the price screen and saves a new
 * video price there. The user is logged in as id-authed, with an avchat setting that has video on
 * at 20. Robolectric only records a started activity, so the recorded intent is built into a
 * second activity by hand. The save answer is registered under user/7/avchat_settings/, matching
 * the logged-in id. The last body sent there must keep video enabled and carry the price 30.
 */
package com.quadabex.magpie.ui.setting

import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.DataAvChatSetting
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.one2one.OneOnePriceSettingActivity
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** U16: a verified user opens the one-to-one prices from the one-to-one settings and saves a new video price. */
@RunWith(RobolectricTestRunner::class)
class OneOneSettingTest {
    @Test
    fun newVideoPriceIsSaved() {
        logIn(User(id = "7", uid = 7, nickname = "n", gender = "g", id_authed = true,
            avchat = DataAvChatSetting(true, 20, false, 0, false, false)))
        val setting = Robolectric.buildActivity(OneOneSettingActivity::class.java).setup().get()
        setting.binding.btnPrice.performClick()
        val intent = shadowOf(setting).nextStartedActivity
        assertEquals(OneOnePriceSettingActivity::class.java.name, intent.component?.className)

        val prices = Robolectric.buildActivity(OneOnePriceSettingActivity::class.java, intent).setup().get()
        ApiServer.answer("user/7/avchat_settings/", "{}")
        prices.binding.etVideoPrice.text.replace(0, 2, "30") // the typed digits, before the price suffix
        prices.binding.titleBar.rightTv.performClick()
        waitUntil { prices.isFinishing }
        val body = ApiServer.requests.last { it.path == "/api/user/7/avchat_settings/" }.body.readUtf8()
        assertTrue(body, body.contains("\"video_enabled\":true") && body.contains("\"video_price\":30"))
    }
}
