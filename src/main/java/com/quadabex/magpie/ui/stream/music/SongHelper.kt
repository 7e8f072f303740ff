/*
 * Holds a list of songs and a mutable map of selected songs keyed by id, and drives one
 * AudioPlayer for previewing them. playSong treats a repeat request for the current song as a
 * stop, and notifies every registered listener whenever the playing song changes. toggleSong flips
 * a song's membership in the map and tells the listeners. As a lifecycle observer it stops
 * playback on pause or destroy. Player callbacks reach it only through a weak reference, so they
 * do nothing once the helper has been collected.
 */
package com.quadabex.magpie.ui.stream.music

import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.quadabex.magpie.model.DataSong
import com.quadabex.magpie.util.ToastHelper
import java.lang.ref.WeakReference

class SongHelper(val context: Context, initialSongs: List<DataSong>) : LifecycleEventObserver {

    val songs = initialSongs
    /**
     * Starts as a copy of the initial songs; if two songs share an id, associateBy keeps the last
     * one.
     */
    val songsById = HashMap(initialSongs.associateBy { it.id })
    private val player: AudioPlayer = AudioPlayer(context).apply {
            setOnPlayListener(WeakPlayListener(this@SongHelper))
        }
    var currentSong: DataSong? = null
    val listeners = ArrayList<SongPlayerListener>()

    /**
     * Returns true once toggleSong has removed any song of the initial list from the map; an empty
     * list gives false.
     */
    fun hasMissingSongs(): Boolean {
        for (song in songs) {
            if (!songsById.containsKey(song.id)) {
                return true
            }
        }
        return false
    }

    /**
     * Counts map entries whose id is not in the initial list, so with songs A and B, toggling in C
     * gives 1.
     */
    fun countSelectedSongs(): Int {
        var count = 0
        for ((_, song) in songsById) {
            if (songs.none { it.id == song.id }) {
                count++
            }
        }
        return count
    }

    /**
     * With A playing, playSong(A) clears currentSong and playSong(B) starts B; both still fire
     * onPlaybackStop. When currentSong and song are both null, the listeners are not called.
     */
    fun playSong(song: DataSong?) {
        if (player.isPlaying) {
            player.stop()
        }
        if (currentSong != null || song != null) {
            if (song == currentSong) {
                currentSong = null
            } else {
                currentSong = song
                if (song != null) {
                    player.setDataSource(song.src)
                    player.start(AudioManager.STREAM_MUSIC)
                }
            }
            for (listener in listeners) {
                listener.onPlaybackStop()
            }
        }
    }

    fun toggleSong(song: DataSong) {
        // remove returns null only when the id was absent, so a song that was not selected gets
        // inserted and a selected one is dropped.
        if (songsById.remove(song.id) == null) {
            songsById[song.id] = song
        }
        for (listener in listeners) {
            listener.onSongSelected(song)
        }
        (context as AddSongActivity).updateAddButton()
    }

    /**
     * playSong(null) stops the player and clears currentSong, so no audio plays while the owner is
     * paused.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            playSong(null)
        }
    }

    /**
     * Completion and error both reset state through playSong(null). An error also shows a toast,
     * with a fixed fallback text when the message is null.
     */
    class WeakPlayListener(ctx: SongHelper) : OnPlayListener {

        var helperRef = WeakReference(ctx)

        override fun onPrepared() {
        }

        override fun onCompletion() {
            helperRef.get()?.playSong(null)
        }

        override fun onError(message: String?) {
            val helper = helperRef.get() ?: return
            helper.playSong(null)
            ToastHelper.showError(helper.context, message ?: "未知异常，播放失败")
        }

        override fun onInterrupt() {
        }

        override fun onPlaying(position: Long) {
        }
    }
}
