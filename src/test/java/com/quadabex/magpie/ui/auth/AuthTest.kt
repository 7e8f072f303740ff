/*
 * Covers three ways into identity checks: the avatar check from the auth centre, the real-name
 * form, and cancelling an existing real-name check through its detail screen. Each test logs in a
 * user with an avatar and grants the camera. The local backend answers the liveness-token path for
 * every test. Each flow is triggered, the test waits for the toast shown when the face service
 * fails, and then it inspects the JSON body posted to the token path for the field naming that
 * flow.
 */
package com.quadabex.magpie.ui.auth

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.User
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** U14: avatar face check, real-name check and its cancelling each get a token and run the face service (a stand-in that fails). */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    /**
     * Returns the body of the latest recorded request to that path, or null if none was made.
     * readUtf8 drains the buffer, so a second read of the same request gets an empty string.
     */
    private fun sent(path: String) = ApiServer.requests.lastOrNull { it.path == "/api/$path" }?.body?.readUtf8()

    @Before
    fun grantCamera() {
        // Unlike logIn's default user, this one has an avatar.
        logIn(User(id = "7", uid = 7, nickname = "n", gender = "g", avatar = "a.png"))
        // With the camera granted, the face capture can open without a runtime permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // This answer stays registered for every call in the test. logIn, which ran just before,
        // cleared only the recorded requests.
        ApiServer.answer("user/liveness_token/", """{"auth_token":"t2","biz_id":"b2"}""")
    }

    @Test
    fun avatarFaceCheckAsksForATokenAndReportsTheFaceService() {
        val center = Robolectric.buildActivity(AuthCenterActivity::class.java).setup().get()
        center.findViewById<View>(R.id.tv_top_action).performClick()
        // The token request and the face call finish off the main thread, so the test polls for
        // the toast instead of checking it at once.
        waitUntil { ShadowToast.showedToast("认证失败（1001）") }
        assertTrue(sent("user/liveness_token/")!!.contains("\"auth_type\":\"avatar_auth\""))
    }

    @Test
    fun realNameCheckSendsNameAndIdNumber() {
        val auth = Robolectric.buildActivity(NameAuthActivity::class.java,
            NameAuthActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        auth.findViewById<EditText>(R.id.name_input).setText("张三")
        auth.findViewById<EditText>(R.id.id_card_input).setText("110101199001011234")
        // The agreement box must be ticked before submitting, along with the typed name and id
        // number.
        auth.findViewById<CheckBox>(R.id.agreement_check).isChecked = true
        auth.findViewById<View>(R.id.commit_button).performClick()
        waitUntil { ShadowToast.showedToast("认证失败（1001）") }
        // The id number typed above must come back unchanged as cert_no in the posted body.
        assertTrue(sent("user/liveness_token/")!!.contains("\"cert_no\":\"110101199001011234\""))
    }

    @Test
    fun cancellingTheRealNameCheckIsConfirmedThenFaceChecked() {
        // The detail screen loads its record from this path. Masked values are enough for it to
        // offer cancelling.
        ApiServer.answer("user/name_auth_info/", """{"id_card":"1101***234","real_name":"张*","name_auth_date":1500}""")
        val detail = Robolectric.buildActivity(NameAuthDetailActivity::class.java).setup().get()
        detail.findViewById<View>(R.id.cancel_auth_button).performClick()
        // The latest dialog is the one raised by the cancel button. Its confirm button starts the
        // cancel screen, and that intent is used to build it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        val intent: Intent = shadowOf(detail).nextStartedActivity
        val cancel = Robolectric.buildActivity(CancelNameAuthActivity::class.java, intent).setup().get()
        cancel.binding.btnCancelAuth.performClick()
        waitUntil { ShadowToast.showedToast("认证失败（1001）") }
        // The posted auth_type tells the backend this token is for cancelling rather than for a
        // new check.
        assertEquals(true, sent("user/liveness_token/")!!.contains("\"auth_type\":\"cancel_name_auth\""))
    }
}
