/*
 * Exercises HomePageSettingsActivity opened for user 8 with EXTRA_FROM_CHAT false. Blocking shows
 * a confirm dialog, posts user/8/block/, sets the held user's relation to block and changes the
 * block cell's label. A failed chat_stick reply must leave the top-chat switch unchecked.
 */
package com.quadabex.magpie.ui.user

import android.content.Intent
import android.view.View
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.User
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** U8: blocking a user from the per-user settings asks first, sends the block and turns the cell into "unblock". */
@RunWith(RobolectricTestRunner::class)
class UserSettingsTest {
    @Test
    fun confirmedBlockBlocksTheUser() {
        logIn()
        val user = User(id = "8", uid = 8, nickname = "bob", gender = "b", user_relation = "")
        val intent = Intent(RuntimeEnvironment.getApplication(), HomePageSettingsActivity::class.java)
            .putExtra(HomePageSettingsActivity.EXTRA_FROM_CHAT, false)
            .putExtra(HomePageSettingsActivity.EXTRA_FROM_USER, user)
        val activity = Robolectric.buildActivity(HomePageSettingsActivity::class.java, intent).setup().get()
        activity.binding.cellBlock.performClick()
        // The confirm button is taken from the latest dialog, so the block click must already have
        // shown that dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        waitUntil { activity.user.user_relation == "block" }
        assertEquals("取消拉黑", activity.binding.txtBlockUser.text.toString())
        assertEquals(true, ApiServer.requests.any { it.path == "/api/user/8/block/" })
    }

    @Test
    fun topChatSwitchTurnsBackWhenTheRequestFails() {
        logIn()
        // The chat_stick reply has code 1 and message "failed"; after it the switch must end up
        // unchecked.
        ApiServer.answer("user/8/chat_stick/", "null", code = 1, message = "failed")
        val intent = Intent(RuntimeEnvironment.getApplication(), HomePageSettingsActivity::class.java)
            .putExtra(HomePageSettingsActivity.EXTRA_FROM_CHAT, false)
            .putExtra(HomePageSettingsActivity.EXTRA_FROM_USER, User(id = "8", uid = 8, nickname = "bob", gender = "b"))
        val activity = Robolectric.buildActivity(HomePageSettingsActivity::class.java, intent).setup().get()
        activity.binding.switchOpenTop.performClick()
        // Waiting for the request first means the unchecked state checked next comes after the
        // reply, not before the click took effect.
        waitUntil { ApiServer.requests.any { it.path == "/api/user/8/chat_stick/" } }
        waitUntil { !activity.binding.switchOpenTop.isChecked }
    }
}
