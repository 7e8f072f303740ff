package com.quadabex.magpie

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.quadabex.magpie.helper.ActivityManager
import com.quadabex.magpie.helper.DomainDetector
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.ContinuationInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * The app's REST backend for tests: a server on this machine that ApiClient is pointed at (magpie.baseUrl).
 * Each path under api/ answers the data a test gave it, in the app's envelope {"code","message","data"}.
 */
object ApiServer {
    private val answers = ConcurrentHashMap<String, String>()
    val requests = LinkedBlockingQueue<RecordedRequest>()

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                val path = request.requestUrl!!.encodedPath.removePrefix("/api/")
                return MockResponse().setBody(answers[path] ?: """{"code":0,"message":"","data":null}""")
            }
        }
        // where the app looks by default (DomainDetector.LOCAL_BASE_URL), whichever test runs first, or where
        // -Dmagpie.baseUrl points it (runs side by side on one machine each take a port of their own)
        val home = (System.getProperty(DomainDetector.BASE_URL_PROPERTY) ?: DomainDetector.LOCAL_BASE_URL).toHttpUrl()
        start(java.net.InetAddress.getByName(home.host), home.port)
        System.setProperty(DomainDetector.BASE_URL_PROPERTY, url("/").toString())
    }

    /** The next calls of [path] (e.g. "account/login/") answer [data] (JSON) with [code]. */
    fun answer(path: String, data: String, code: Int = 0, message: String = "") {
        answers[path] = """{"code":$code,"message":"$message","data":$data}"""
    }
}

/** Runs the main looper until [done] holds (network answers arrive on other threads), for at most 10 s. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10000
    while (!done() && System.currentTimeMillis() < end) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    org.junit.Assert.assertTrue("timed out", done())
}

/**
 * A logged-in session: [user] is stored once the start-up hooks have read the (empty) stored one. No screen of an
 * earlier test stays in the activity registry or among the server's requests, and the IM is signed out (each test has a fresh app; a room left open would read as live).
 */
fun logIn(user: User = User(id = "7", uid = 7, nickname = "n", gender = "g")) {
    ActivityManager.mainActivityRef = WeakReference(null)
    ActivityManager.audienceActivityRef = WeakReference(null)
    ActivityManager.broadcasterActivityRef = WeakReference(null)
    NIMClient.getService(AuthService::class.java).logout() // the IM as a new process finds it, whatever login an earlier test tried
    // Compose's UI dispatcher outlives a test, and the looper's queue does not: a dispatch or frame it had asked for
    // when the last test ended is dropped, and it would wait for it for good (no state change outside a frame then
    // recomposes). Its own callback is run once, as that message would have been.
    val ui = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    (AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(ui) as Choreographer.FrameCallback)
        .doFrame(System.nanoTime())
    ApiServer.requests.clear() // the backend is up before the session's first request fixes the base URL; no request of an earlier test is read as this one's
    waitUntil { SmApplication.isReady() }
    UserMgr.saveUser(user)
    waitUntil { UserMgr.loadCachedUser() != null }
}
