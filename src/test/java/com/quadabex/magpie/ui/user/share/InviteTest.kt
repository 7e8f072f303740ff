package com.quadabex.magpie.ui.user.share

import android.content.ClipboardManager
import android.content.Context
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.helper.PermissionManager
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.User
import com.quadabex.magpie.waitUntil
import com.sankuai.waimai.router.Router
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** U11: the share link opens the invite dialog; it copies my invite link and shows it as a QR code that saves to the album. */
@RunWith(RobolectricTestRunner::class)
class InviteTest {
    @Test
    fun shareLinkCopiesTheInviteLinkAndSavesItsQrCode() {
        logIn(User(id = "7", uid = 7, nickname = "n", gender = "g", reg_invite_url = "https://site.example/r/7"))
        SmApplication.instance.onSplashFinished()
        waitUntil { SmApplication.isSdkReady() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Router.startUri(activity, "simu://share/")
        waitUntil { activity.supportFragmentManager.fragments.any { it is InviteLinkDialogFragment && it.dialog != null } }
        val invite = (activity.supportFragmentManager.fragments.first { it is InviteLinkDialogFragment } as InviteLinkDialogFragment).rootView

        invite.findViewById<View>(R.id.card_sixth_text).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard's first item must equal the logged-in user's reg_invite_url exactly.
        assertEquals("https://site.example/r/7", clipboard.primaryClip!!.getItemAt(0).text.toString())

        invite.findViewById<View>(R.id.card_fifth_text).performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is InviteQrCodeFragment && it.dialog != null } }
        val qr = (activity.supportFragmentManager.fragments.first { it is InviteQrCodeFragment } as InviteQrCodeFragment).rootView
        assertEquals(true, qr.findViewById<ImageView>(R.id.xg).drawable != null)

        // The media permissions are granted on the application shadow before the save click.
        shadowOf(activity.application).grantPermissions(*PermissionManager.getMediaPermissions())
        qr.findViewById<View>(R.id.f3).performClick()
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // Only the file name's prefix is checked, since the rest of the saved name is not fixed by
        // the test.
        waitUntil { pictures.list()?.any { it.startsWith("invite-qrcode_0_") } == true }
    }
}
