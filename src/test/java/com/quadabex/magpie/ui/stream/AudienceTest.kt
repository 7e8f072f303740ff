/*
 * Enters a live room as a viewer and checks playback, chat and barrage sending, a chat row's
 * background, and the screenshot share flow. enterRoom registers the join answer and starts
 * AudienceActivity from a plain activity. It then builds the started intent and advances the main
 * looper until the signalling channel is r plus the stream id. Screenshots is a content provider
 * registered under the media authority, and every query it answers points at the file held in the
 * companion's shot. A change notice on the image store is therefore expected to surface that file
 * as a capture.
 */
package com.quadabex.magpie.ui.stream

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.EditText
import android.widget.TextView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.PlayerManager
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.family.CaptureSuccessFragment
import com.quadabex.magpie.waitUntil
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** L4, L5, L13: watching a live room, chatting in it, sharing a screenshot of it to my family. */
@RunWith(RobolectricTestRunner::class)
class AudienceTest {
    /** Opens room [id] the way a tapped stream card does, once the server lets the viewer join. */
    private fun enterRoom(id: String): AudienceActivity {
        logIn()
        // The join answer pairs room id r<id> with a pull URL on 127.0.0.1. The channel check in
        // enterRoom waits for that same room id.
        ApiServer.answer("live/$id/join/", """{"id":"$id","room_id":"r$id","status":1,
            "user":{"id":"3","uid":3,"nickname":"host","gender":"g"},"pull_config":{"url":"http://127.0.0.1/$id.flv"}}""")
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        AudienceActivity.start(home, DataStream(id, "r$id", user = User(id = "3", uid = 3), status = 1))
        val room = Robolectric.buildActivity(AudienceActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFrames { LiveManager.liveChannel?.id == "r$id" } // the clock runs: a disconnected signalling client logs in again after a second
        return room
    }

    @Test
    fun tappedRoomJoinsAndPlays() {
        val room = enterRoom("s1")
        assertEquals("s1", room.streamEntity?.id)
        assertTrue(PlayerManager.livePlayer.isPlaying)
    }

    @Test
    fun chatGoesToTheRoomAndBarrageToTheServer() {
        val room = enterRoom("s2")
        val input = room.findViewById<EditText>(R.id.input_edit)
        input.setText("hello")
        room.findViewById<android.view.View>(R.id.sendButton).performClick()
        // Plain chat is checked in the connector panel's messages, not among recorded server
        // requests.
        waitUntil { room.connectorPanel.adapter.messages.any { it.text == "hello" } }
        // With the barrage switch on, the same send button is expected to post the text to
        // live/s2/barrage/.
        room.findViewById<android.view.View>(R.id.barrage_switch).performClick()
        input.setText("loud")
        room.findViewById<android.view.View>(R.id.sendButton).performClick()
        waitUntil { ApiServer.requests.any { it.path == "/api/live/s2/barrage/" && it.body.clone().readUtf8().contains("loud") } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the background's pixels are drawn
    fun aChatRowsGradientIsOpaqueAfterATranslucentMessage() {
        val background = MsgBgDrawable().apply { setBounds(0, 0, 40, 20) } // one chat row's, kept as its messages change
        // A single translucent colour with alpha 0x80 goes in first, then an opaque red-to-blue
        // pair on the same drawable.
        background.setColors(listOf("#80FF0000"), null)
        background.setColors(listOf("#FFFF0000", "#FF0000FF"), null)
        val pixels = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).also { background.draw(Canvas(it)) }
        // The centre pixel at (20, 10) must have alpha 0xFF, so none of the earlier 0x80 alpha may
        // remain after the second setColors.
        assertEquals(0xFF, Color.alpha(pixels.getPixel(20, 10)))
    }

    /**
     * Answers every query with one row: the path of shot and the current time in seconds. addRow
     * needs one value per column, so callers must ask for exactly two columns, the path first. A
     * null projection fails at p!!. Inserts, updates and deletes change nothing.
     */
    class Screenshots : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(p!!).apply { addRow(arrayOf(AudienceTest.shot.path, System.currentTimeMillis() / 1000)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun screenshotInRoomIsSharedToMyFamily() {
        val room = enterRoom("s3")
        // shot is assigned before the provider is registered, because every query reads it.
        shot = File(room.cacheDir, "Screenshot_1.png")
        // An 8 by 8 PNG is written so the file exists and holds a decodable image.
        shot.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // MediaStore content URIs use the media authority, so image queries reach Screenshots.
        Robolectric.setupContentProvider(Screenshots::class.java, "media")
        ApiServer.answer("family/my_info/", """{"role":1,"week_active":0,"pre_week_active":0,"month_consume":0,"family":{"id":"f1"},"call_count":0}""")
        // This change notice is the only trigger the test gives; the capture sheet is then
        // expected to appear.
        room.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        waitUntil { room.supportFragmentManager.fragments.any { it is CaptureSuccessFragment } }
        val share = room.supportFragmentManager.fragments.first { it is CaptureSuccessFragment }.requireView().findViewById<android.view.View>(R.id.btnShare)
        // The click is repeated inside the check, so a tap made before the sheet is ready is
        // retried until a review_live request naming s3 is recorded.
        waitUntil { share.performClick(); ApiServer.requests.any { it.path == "/api/family/review_live/" && it.body.clone().readUtf8().contains("s3") } }
        room.showFcShare() // the "more" menu's share
        waitUntil { room.supportFragmentManager.findFragmentByTag("fc_share")?.view != null }
        val sheet = room.supportFragmentManager.findFragmentByTag("fc_share")!!.requireView()
        assertEquals(listOf("分享到动态", "分享给好友", "取消"), listOf(R.id.textOne, R.id.textTwo, R.id.textThree).map { sheet.findViewById<TextView>(it).text.toString() })
    }

    /**
     * shot is kept in the companion so Screenshots, which Robolectric creates with no reference to
     * the test, can still read it.
     */
    companion object { lateinit var shot: File }
}
