package com.quadabex.magpie.ui.login

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.PwdLoginBinding
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.main.MainActivity
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** S3: a phone and password log in, store the user the server returns and open the main screen. */
@RunWith(RobolectricTestRunner::class)
class PwdLoginTest {
    @Test
    fun passwordLoginOpensMain() {
        ApiServer.answer("account/login/", """{"id":"7","uid":7,"nickname":"n","gender":"g"}""")
        val activity = Robolectric.buildActivity(PwdLoginActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<PwdLoginBinding>(root)!!
        binding.etPhone.setText("13800000000")
        binding.etPwd.setText("secret1")
        binding.login.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertTrue(UserMgr.user?.id == "7")
        assertTrue(ApiServer.requests.any { it.path == "/api/account/login/" && it.body.readUtf8().contains("13800000000") })
    }
}
