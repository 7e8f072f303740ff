package com.quadabex.magpie

import android.os.Looper
import app.network.ErrorMapper
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.model.Wallet
import com.quadabex.magpie.storage.UserMgr
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import kotlin.concurrent.thread

/** S8 and the stored session: a 401 logs out and clears the session; a stored user is read back at start. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun storedUserIsRestoredAndA401LogsOut() {
        logIn()
        WalletManager.wallet = Wallet(0, 100, 0, null, null, null, badges = null)

        val error = ErrorMapper.toNetworkException(HttpException(Response.error<Any>(401, "".toResponseBody())), "account/")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.error_unauthorized), error.message)
        assertNull(UserMgr.user)
        assertNull(UserMgr.loadCachedUser())
        assertNull(WalletManager.wallet) // the next user sees no balance of this one
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component,
            shadowOf(app).nextStartedActivity.component)
    }

    /** 401s arrive on the network threads; two at once end the session and restart the app once. */
    @Test
    fun two401sAtOnceRestartTheAppOnce() {
        logIn()
        thread {
            repeat(2) { ErrorMapper.toNetworkException(HttpException(Response.error<Any>(401, "".toResponseBody())), "account/") }
        }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(UserMgr.user)
        assertNotNull(shadowOf(app).nextStartedActivity)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
