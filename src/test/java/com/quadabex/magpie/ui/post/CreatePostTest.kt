/*
 * Takes a post from pick to publish. A MockWebServer acts as the object storage and answers one
 * upload with attachment id a1. ApiServer's attachment/ answer points the storage end point at it,
 * and feed/post/ is answered too. The test opens the media picker from a bare activity and hands
 * the picker's result listener a JPEG written to the cache. It then builds CreatePostActivity from
 * the next started intent, enters text and taps publish. Finally it checks that the post body
 * carries a1 and the text, and that the form finishes.
 */
package com.quadabex.magpie.ui.post

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.helper.PermissionManager
import com.quadabex.magpie.logIn
import com.quadabex.magpie.waitUntil
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** M10: a picked photo opens the post form; publishing uploads it to the storage and posts its id with the text. */
@RunWith(RobolectricTestRunner::class)
class CreatePostTest {
    @Test
    fun pickedPhotoIsUploadedAndPosted() {
        val app = RuntimeEnvironment.getApplication()
        // The media permissions are granted up front so the picker is not held up by a permission
        // request.
        shadowOf(app).grantPermissions(*PermissionManager.getMediaPermissions())
        val photo = File(app.cacheDir, "photo.jpg")
        // An 8 by 8 bitmap compressed at quality 90 gives a small real JPEG file to upload.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The object storage: each upload answers its callback's result, the attachment id.
        val storage = MockWebServer().apply { enqueue(MockResponse().setBody("""{"code":0,"data":{"id":"a1"}}""")) }
        // trimEnd removes the trailing slash of the mock server's root URL, so the end point is
        // just scheme, host and port.
        ApiServer.answer("attachment/", """{"accessKeyId":"k","accessKeySecret":"s","securityToken":"t","bucket":"magpie",
            "end_point":"${storage.url("/").toString().trimEnd('/')}","image_dir":"img","video_dir":"vid","callback":{"url":"u","body":"b"}}""")
        ApiServer.answer("feed/post/", """{"id":"p9","content":"hello"}""")
        logIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The picker's guard against a double tap keeps the last tap's time across tests, while each test's clock starts over.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000)
        CreatePostActivity.openMediaPicker(host)
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        // Taking the picker's intent off the queue leaves the form's intent next, and the form is
        // built from it below.
        shadowOf(host).nextStartedActivity // the picker
        SelectorProviders.getInstance().apply {
            // Calling the result listener directly stands in for a pick of one image, id 1, at the
            // photo's path.
            selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { id = 1; path = photo.path; mimeType = "image/jpeg" }))
            destroy() // the picker closes
        }
        val form = Robolectric.buildActivity(CreatePostActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        form.findViewById<EditText>(R.id.input_edit).setText("hello")
        // The set-up's requests are dropped, so the wait and the body below see only what
        // publishing sends.
        ApiServer.requests.clear()
        form.findViewById<View>(R.id.title_bar_action).performClick()
        waitUntil { ApiServer.requests.any { it.method == "POST" && it.path == "/api/feed/post/" } }
        val body = ApiServer.requests.first { it.path == "/api/feed/post/" }.body.readUtf8()
        assertTrue(body, body.contains("\"attachments\":[\"a1\"]") && body.contains("\"content\":\"hello\""))
        // One second of the main looper runs the steps after the post, so the form can finish
        // before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(form.isFinishing)
        storage.shutdown()
    }
}
