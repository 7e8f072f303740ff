package com.quadabex.magpie.ui.wealth

import android.widget.CompoundButton
import android.widget.TextView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.User
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** U17: my wealth level shows with its progress; its do-not-disturb privilege stores the setting. */
@RunWith(RobolectricTestRunner::class)
class WealthTest {
    @Test
    fun levelShowsAndDisturbSettingIsStored() {
        logIn(User(id = "7", uid = 7, nickname = "n", gender = "g", badges = arrayListOf("wealth_12")))
        ApiServer.answer("payment/wallet/", """{"income":0,"balance":0,"wealth":50}""")
        val activity = Robolectric.buildActivity(MyWealthActivity::class.java).setup().get()
        val current = activity.findViewById<TextView>(R.id.tv_current_level)
        waitUntil { current.text.toString() == "LV.12" }

        ApiServer.answer("user/7/user_settings/", """{"like_right_switch":false}""")
        val disturb = Robolectric.buildActivity(DisturbSettingActivity::class.java).setup().get()
        disturb.findViewById<CompoundButton>(R.id.reject_like_all_switch).performClick()
        waitUntil { ApiServer.requests.any { it.path == "/api/user/7/user_settings/" } }
        assertTrue(ApiServer.requests.first { it.path == "/api/user/7/user_settings/" }.body.readUtf8().contains("\"like_right_switch\":false"))
    }
}
