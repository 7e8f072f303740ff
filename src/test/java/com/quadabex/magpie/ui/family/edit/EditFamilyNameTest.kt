/*
 * Robolectric tests of the family-name edit screen. Each test parses the same family JSON into the
 * intent, builds the screen through setup() and types a name before pressing save. The Chinese
 * name is checked twice: the screen's family must take the stubbed server answer, and the recorded
 * PUT must carry the new name. The Latin name is checked by the toast and by the title bar's back
 * closing the screen.
 */
package com.quadabex.magpie.ui.family.edit

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.model.DataFamily
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** G9: a family's new name is sent for review; a name that is not all Chinese is refused. */
@RunWith(RobolectricTestRunner::class)
class EditFamilyNameTest {
    /**
     * Serves both as the family passed in and, with only its name swapped, as the server's answer
     * to the save.
     */
    private val familyJson = """{"id":"f1","name":"旧名","member_count":1,"popularity":0,"max_member_count":50,"chat_badge":false,"allow_badge":false,"level":1}"""

    /**
     * setup() runs the screen through create, start and resume, so the edit view and save button
     * exist before a test types.
     */
    private fun open(): EditFamilyNameActivity {
        val family = Gson().fromJson(familyJson, DataFamily::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), EditFamilyNameActivity::class.java).putExtra("family", family)
        return Robolectric.buildActivity(EditFamilyNameActivity::class.java, intent).setup().get()
    }

    @Test
    fun aChineseNameIsSentForReview() {
        ApiServer.answer("family/f1/", familyJson.replace("旧名", "新名"))
        val activity = open()
        activity.binding.contentEdit.setText("新名")
        activity.binding.saveView.performClick()
        // The family's name changes only once the stubbed answer is applied, so by then the PUT
        // has been recorded and can be looked up.
        waitUntil { activity.family.name == "新名" }
        // last() picks the most recent request to this path, so an earlier request to it does not
        // count.
        val request = ApiServer.requests.last { it.path == "/api/family/f1/" }
        assertEquals("PUT", request.method)
        assertTrue(request.body.readUtf8().contains("\"name\":\"新名\""))
    }

    @Test
    fun aNameWithLatinLettersIsRefused() {
        val activity = open()
        activity.binding.contentEdit.setText("abc")
        activity.binding.saveView.performClick()
        // Read straight after the click with no waiting, so the refusal must be shown before any
        // request goes out.
        assertEquals("家族昵称只允许是纯文字哟！", ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.t).performClick() // the title bar's back
        assertTrue(activity.isFinishing)
    }
}
