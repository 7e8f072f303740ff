/*
 * Covers ProfileEditActivity for a logged-in user. The nickname row starts EditNicknameActivity,
 * and the result it returns is saved through account/edit/ into both UserMgr and the row. A user
 * carrying review rules gets a content_rules dialog that must come back after a recreate. Deleting
 * one of five photos through avatar_remove leaves the reply's four photos plus an add tile in
 * photoAdapter.
 */
package com.quadabex.magpie.ui.user.edit

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.ReviewRulesAlert
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** U7: tapping the nickname opens its editor; the edited name is saved through account/edit/ and shown. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    @Test
    fun editedNicknameIsSavedAndShown() {
        logIn(User(id = "7", uid = 7, nickname = "n", gender = "g", has_phone = true))
        ApiServer.answer("account/edit/", """{"id":"7","uid":7,"nickname":"neo","gender":"g"}""")
        val activity = Robolectric.buildActivity(ProfileEditActivity::class.java).setup().get()
        val nickname = activity.findViewById<TextView>(R.id.label_edit_third_text)
        assertEquals("n", nickname.text.toString())
        nickname.performClick()
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(EditNicknameActivity::class.java.name, editor.component?.className)
        // The editor never runs; its OK result with the nickname extra is handed straight back to
        // the edit page.
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, Intent().putExtra("nickname", "neo"))
        waitUntil { UserMgr.user?.nickname == "neo" }
        // Both the stored user and the shown label must end up with the reply's nickname "neo".
        waitUntil { nickname.text.toString() == "neo" }
    }

    @Test
    fun theNicknameRulesComeBackWhenThePageIsRecreated() {
        logIn(User(id = "7", uid = 7, nickname = "n", gender = "g", has_phone = true, rules = ReviewRulesAlert("规则", "请文明起名", "我知道了")))
        val controller = Robolectric.buildActivity(ProfileEditActivity::class.java).setup()
        controller.get().findViewById<TextView>(R.id.label_edit_third_text).performClick()
        // Idling the main looper runs the work posted by the click, so the rules dialog exists
        // before the recreate.
        ShadowLooper.idleMainLooper()
        controller.recreate() // e.g. a rotation with the rules open
        // Looked up on each call, since recreate brings a new activity with its own fragment
        // manager.
        val rules = { controller.get().supportFragmentManager.findFragmentByTag("content_rules") as DialogFragment? }
        waitUntil { rules()?.dialog?.isShowing == true }
        val shown = ArrayList<View>().also { rules()!!.dialog!!.window!!.decorView.findViewsWithText(it, "请文明起名", View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(shown.isNotEmpty())
    }

    @Test
    fun deletingOneOfFivePhotosBringsBackTheAddTile() {
        logIn(User(id = "7", uid = 7, nickname = "n", gender = "g", photos = arrayListOf("p1", "p2", "p3", "p4", "p5")))
        // The reply lists four photos without p2; the adapter is then expected to hold those four
        // followed by an empty string for the add tile.
        ApiServer.answer("user/avatar_remove/", """{"id":"7","uid":7,"nickname":"n","gender":"g","photos":["p1","p3","p4","p5"]}""")
        val activity = Robolectric.buildActivity(ProfileEditActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The delete badge is clicked on the second row, so the wait holds until that row's view
        // holder is bound.
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.avatar_badge_icon).performClick() // delete p2
        waitUntil { "p2" !in activity.photoAdapter.data }
        assertEquals(listOf("p1", "p3", "p4", "p5", ""), activity.photoAdapter.data) // the add tile is back
    }
}
