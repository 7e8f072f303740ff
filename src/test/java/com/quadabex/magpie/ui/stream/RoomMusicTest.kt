/*
 * Host-side music tests: BroadcasterActivity's background-music and sound-effect dialogs,
 * AddSongActivity's recommended list and UploadSongActivity's upload. Robolectric does not launch
 * the activities an activity starts, so each test builds the next one from the intent its shadow
 * recorded and returns any result with receiveResult. Playlists are seeded through SimuPrefs
 * before the host is built, and the tests assert on audioMixManager and dubsManager state or on
 * the requests ApiServer recorded.
 */
package com.quadabex.magpie.ui.stream

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.prefs.SimuPrefs
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.DataSong
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.stream.music.AddSongActivity
import com.quadabex.magpie.ui.stream.music.RecommendSongFragment
import com.quadabex.magpie.ui.stream.music.SongAdapter
import com.quadabex.magpie.ui.stream.music.UploadSongActivity
import com.quadabex.magpie.waitUntil
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** L20: a host picks a recommended song for the background music and plays it, plays a sound effect; a song of the phone is uploaded. */
@RunWith(RobolectricTestRunner::class)
class RoomMusicTest {
    @Test
    fun hostPlaysAPickedRecommendedSong() {
        logIn()
        val host = Robolectric.buildActivity(BroadcasterActivity::class.java).setup().get()
        // As the method is used here, showCharge opens the background-music dialog.
        host.showCharge() // the "背景音乐" button of the host's "more" menu
        waitUntil { host.supportFragmentManager.findFragmentByTag("dialog_broadcaster_music")?.view != null }
        val music = host.supportFragmentManager.findFragmentByTag("dialog_broadcaster_music")!!.requireView()
        music.findViewById<View>(R.id.player_control_text).performClick() // its "add" button
        // The add button's result intent is kept so the picked songs can be handed back to the
        // host below.
        val pick = shadowOf(host).nextStartedActivityForResult.intent
        // Stubbed after the intent is captured but before AddSongActivity is built, which is when
        // the list can be fetched.
        ApiServer.answer("live/music/recommend/", """{"list":[{"id":"m1","name":"rain","duration":60,"src":"http://127.0.0.1/rain.mp3"}]}""")
        val add = Robolectric.buildActivity(AddSongActivity::class.java, pick).setup().get()
        // Page 1 of the pager is the one expected to hold RecommendSongFragment.
        add.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        // A lambda, so each call looks the list's adapter up anew until the fragment and its list
        // exist.
        val songs = { add.supportFragmentManager.fragments.firstOrNull { it is RecommendSongFragment }?.view?.findViewById<RecyclerView>(R.id.refresh_list_recycler)?.adapter as? SongAdapter }
        waitUntil { songs()?.data?.any { it.id == "m1" } == true }
        // Calls the adapter's callback directly, as the song's "add" mark would.
        songs()!!.run { callback!!.toggleSong(data.first { it.id == "m1" }) } // the song's "add" mark
        add.findViewById<View>(R.id.bottom_text).performClick()
        // Hands AddSongActivity's result back to the host with RESULT_OK, as the system would on
        // its finish.
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, shadowOf(add).resultIntent)
        music.findViewById<View>(R.id.player_control_fifth_image).performClick() // play
        // The host's mixer must now play the picked song.
        assertEquals("rain", host.audioMixManager.currentSong?.name)
    }

    @Test
    fun removingTheSongPlayingInSingleLoopPlaysTheNextOne() {
        logIn()
        // Seeded before the host is built so the host loads these two songs as its playlist.
        SimuPrefs.setLiveSongs(RuntimeEnvironment.getApplication(), mutableListOf(
            DataSong("m1", "rain", 60, "http://127.0.0.1/rain.mp3"), DataSong("m2", "wind", 60, "http://127.0.0.1/wind.mp3")))
        val host = Robolectric.buildActivity(BroadcasterActivity::class.java).setup().get()
        val mix = host.audioMixManager
        waitUntil { mix.songs.size == 2 } // the host's saved playlist
        // One switch from the starting mode gives single loop.
        mix.switchPlayMode() // single loop
        mix.play(mix.songs[0])
        // Advances the looper past the play's 500 ms hold so the song is really playing before it
        // is removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // past the play's 500 ms hold
        mix.removeSong(mix.songs[0]) // its delete mark in the playlist
        // Removing the playing song in single loop must move on to the next song rather than
        // replay or stop.
        assertEquals("wind", mix.currentSong?.name)
    }

    @Test
    fun uploadSendsASongOfThePhone() {
        logIn()
        val add = Robolectric.buildActivity(AddSongActivity::class.java).setup().get()
        add.findViewById<View>(R.id.actionText).performClick() // "upload"
        val upload = Robolectric.buildActivity(UploadSongActivity::class.java, shadowOf(add).nextStartedActivity).setup().get()
        // A temp file with a few bytes, so the upload has a real file to send.
        val file = File.createTempFile("mine", ".mp3").apply { writeText("ID3") }
        ApiServer.answer("live/music/", """{"id":"u1","name":"mine","duration":5}""")
        // The song points at the temp file; status is passed as it stands.
        val song = DataSong("l1", "mine", 5, file.path, status = -1)
        (upload.findViewById<RecyclerView>(R.id.refresh_layout).adapter as SongAdapter).addData(listOf(song)) // as the phone's songs are listed
        upload.startUpload(song) // the song's upload mark
        waitUntil { ApiServer.requests.any { it.path == "/api/live/music/" && it.method == "POST" } }
        // The multipart body of the latest upload must name the temp file.
        assertTrue(ApiServer.requests.last { it.path == "/api/live/music/" }.body.clone().readUtf8().contains("filename=\"${file.name}\""))
        // The view with id t in each title bar must finish its activity when tapped.
        listOf(upload, add).forEach { it.findViewById<View>(R.id.t).performClick(); assertTrue(it.isFinishing) } // each title bar's back
    }

    @Test
    fun hostPlaysASoundEffect() {
        logIn()
        val host = Robolectric.buildActivity(BroadcasterActivity::class.java).setup().get()
        // No stream is started, so one is set by hand; its id s9 is the one in the dubs path.
        host.streamEntity = StreamEntity(DataStream("s9", "r9", user = User(id = "7", uid = 7))) // the host's live stream
        ApiServer.answer("live/s9/dubs/", """{"list":[{"id":3,"name":"applause","src":"http://127.0.0.1/clap.mp3","icon":"","duration":2}]}""")
        // As the method is used here, hideMenu opens the sound-effect dialog.
        host.hideMenu() // the "氛围助手" button of the host's "more" menu
        waitUntil { host.supportFragmentManager.findFragmentByTag("dialog_dubs")?.view != null }
        // The click goes to the text's parent, the row that takes the tap.
        host.supportFragmentManager.findFragmentByTag("dialog_dubs")!!.requireView().findText("applause")!!.let { it.parent as View }.performClick()
        assertEquals("applause", host.dubsManager.playingDub?.name)
    }
}
