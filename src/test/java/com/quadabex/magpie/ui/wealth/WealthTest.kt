/*
 * Tests MyWealthActivity for a user whose badge gives the wealth level, with a wallet reply of
 * wealth 50. The level label shows LV. plus the level, and row 8 opens DisturbSettingActivity,
 * whose switch posts user_settings. MyStreamInfoActivity shows the total coins. A wallet refresh
 * updates the wealth figure in the list, and the VIP row opens WealthPermissionActivity, whose
 * toggle follows the stored setting.
 */
package com.quadabex.magpie.ui.wealth

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.Screens
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.UserSetting
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** U17: my wealth level shows with its progress; its do-not-disturb privilege opens and stores the setting; my stream info shows its figures. */
@RunWith(RobolectricTestRunner::class)
class WealthTest {
    @Test
    fun levelShowsAndDisturbSettingIsStored() {
        val activity = openMyWealth(12) // wealth 50
        val current = activity.findViewById<TextView>(R.id.tv_current_level)
        // The label comes from the badge's number: wealth_12 gives LV.12.
        waitUntil { current.text.toString() == "LV.12" }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        row(list, 8).performClick() // 防打扰特权
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DisturbSettingActivity::class.java.name, intent.component?.className)

        ApiServer.answer("user/7/user_settings/", """{"like_right_switch":false}""")
        val disturb = Robolectric.buildActivity(DisturbSettingActivity::class.java, intent).setup().get()
        disturb.findViewById<CompoundButton>(R.id.reject_like_all_switch).performClick()
        waitUntil { ApiServer.requests.any { it.path == "/api/user/7/user_settings/" } }
        // The last user_settings request's body must carry like_right_switch false.
        assertTrue(ApiServer.requests.last { it.path == "/api/user/7/user_settings/" }.body.readUtf8().contains("\"like_right_switch\":false"))

        ApiServer.answer("live/my_info/", """{"total_coins":900,"today_coins":30,"today_fans":2,"today_view_count":5,"total_view_count":80,"total_duration":"3h"}""")
        val stream = Robolectric.buildActivity(MyStreamInfoActivity::class.java).setup().get()
        waitUntil { stream.findViewById<TextView>(R.id.tvTotal).text.toString() == "900" }
    }

    @Test
    fun currentWealthAndTheSavedVipSeatShow() {
        val activity = openMyWealth(19) // wealth 50
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { "当前财富值：50" in Screens.texts(list) }
        ApiServer.answer("payment/wallet/", """{"income":0,"balance":0,"wealth":80}""")
        // The refresh fetches payment/wallet/ again, now answered with wealth 80, and the list
        // must show the new figure.
        WalletManager.refresh() // as a recharge does
        waitUntil { "当前财富值：80" in Screens.texts(list) }
        row(list, 19).performClick() // 专属贵宾位
        // The setting is published before the VIP page is built, so at creation the page sees
        // wealth_card_bg true, and its second row's toggle must be checked.
        UserMgr.settingLiveData.value = UserSetting().apply { wealth_card_bg = true }
        val vip = Robolectric.buildActivity(WealthPermissionActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val items = vip.findViewById<RecyclerView>(R.id.Zg)
        assertTrue(row(items, 1).findViewById<CompoundButton>(R.id.switch_toggle).isChecked)
    }

    /**
     * Logs in user 7 with a wealth_<level> badge and answers the wallet with wealth 50 before
     * building the screen, so each caller starts from wealth 50 whatever the level.
     */
    private fun openMyWealth(level: Int): MyWealthActivity {
        logIn(User(id = "7", uid = 7, nickname = "n", gender = "g", badges = arrayListOf("wealth_$level")))
        ApiServer.answer("payment/wallet/", """{"income":0,"balance":0,"wealth":50}""")
        return Robolectric.buildActivity(MyWealthActivity::class.java).setup().get()
    }

    /**
     * Scrolls so the position gets a view holder, waits until it is bound and returns its item
     * view; the non-null assertion holds because the wait has just seen the holder.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
