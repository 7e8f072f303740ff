/*
 * Checks how a family opened by id is routed, and that creating a family sends its details once
 * confirmed. openFamily stubs family f1 with a given role, starts FamilyInfoActivity from a plain
 * host activity, and waits for the next activity the host starts. With a role the user goes to
 * MyFamilyInfoActivity, with a null role to FamilyInfoActivity. The create test fills the form,
 * confirms in a dialog, checks the request body and follows the success dialog to the user's own
 * family page.
 */
package com.quadabex.magpie.ui.family

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.logIn
import com.quadabex.magpie.ui.wealth.LiveReportIntroActivity
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** G7: a family is created once confirmed and opens as my family; a family opened by id is fetched, a member goes to my family, anyone else to its join page. */
@RunWith(RobolectricTestRunner::class)
class FamilyInfoTest {
    /**
     * role is pasted into the JSON unquoted, so callers pass "1" or "null". Each call builds a
     * fresh host, so its queue of started activities starts empty.
     */
    private fun openFamily(role: String): String? {
        ApiServer.answer("family/f1/", """{"id":"f1","name":"fam","member_count":3,"popularity":0,"max_member_count":50,"chat_badge":false,"allow_badge":false,"level":1,"role":$role}""")
        val host = Robolectric.buildActivity(LiveReportIntroActivity::class.java).setup().get()
        FamilyInfoActivity.start(host, "f1")
        // Waits because the route is chosen only after the family has been fetched. peek leaves
        // the intent in place for the read below.
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        return shadowOf(host).nextStartedActivity.component?.className
    }

    @Test
    fun aMemberOpensMyFamilyAndAnOutsiderTheJoinPage() {
        assertEquals(MyFamilyInfoActivity::class.java.name, openFamily("1"))
        assertEquals(FamilyInfoActivity::class.java.name, openFamily("null"))
    }

    private fun View.withText(t: String): View? =
        if (this is TextView && text.toString() == t) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.withText(t) }

    private fun tapInLatestDialog(text: String) = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView.withText(text)!!.performClick()

    @Test
    fun aFamilyIsCreatedOnceConfirmedAndOpensAsMine() {
        logIn()
        // The creation answer has role 1, matching what the confirmed flow then opens as the
        // user's own family.
        ApiServer.answer("family/", """{"id":"f2","name":"新家族","member_count":1,"popularity":0,"max_member_count":50,"chat_badge":false,"allow_badge":false,"level":1,"role":1}""")
        val activity = Robolectric.buildActivity(CreateFamilyActivity::class.java).setup().get()
        activity.binding.nameEdit.setText("新家族")
        activity.binding.descEdit.setText("一起玩")
        // The button is enabled once both name and description are set.
        assertTrue(activity.binding.createButton.isEnabled)
        activity.binding.createButton.performClick()
        // Cleared between the tap and the confirmation, so the first request to /api/family/ found
        // below is the creation sent on confirm.
        ApiServer.requests.clear()
        tapInLatestDialog("确认")
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.withText("好的") != null } }
        // The description is sent under the key info.
        assertTrue(ApiServer.requests.first { it.path == "/api/family/" }.body.readUtf8().let { "\"info\":\"一起玩\"" in it })
        tapInLatestDialog("好的")
        assertEquals(MyFamilyInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
