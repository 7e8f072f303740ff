/*
 * Plays background music during a broadcast by keeping a song list, choosing the next song by one
 * of three play modes, and driving LiveManager.rtcEngine audio mixing to start, pause, resume and
 * stop it. The activity lifecycle sets it up: ON_CREATE registers a weakly held mixing-state
 * listener, starts a polling loop that fills position and mixProgress, and loads the saved list;
 * ON_DESTROY clears the listener and cancels the loop. play, togglePause, playNextSong and the
 * state listener all share currentSong, playing, position and queue, and they report changes
 * through the optional MixCallback. List edits are saved with saveCacheSongs.
 */
package com.quadabex.magpie.ui.stream.music

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.prefs.SimuPrefs
import com.quadabex.magpie.ext.isActivityGone
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.launchInScope
import com.quadabex.magpie.ext.tick
import com.quadabex.magpie.helper.AudioMixingStateListener
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.model.DataSong
import com.quadabex.magpie.ui.stream.BroadcasterActivity
import com.quadabex.magpie.util.ToastHelper
import io.sentry.Sentry
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AudioMixManager(val activity: BroadcasterActivity) {

    /**
     * Held so ON_DESTROY can cancel the polling loop.
     */
    private var playJob: Job? = null
    /**
     * Non-null for about 500 ms after each successful start, and play ignores calls while it is
     * set.
     */
    private var loadJob: Job? = null

    var currentSong: DataSong? = null

    /**
     * A new list keeps playback only if some entry has the current song's id; otherwise mixing
     * stops. In playlist mode a non-empty list also rebuilds queue.
     */
    var songs: ArrayList<DataSong> = arrayListOf()
        set(value) {
            field = value
            if (value.any { it.id == currentSong?.id }) {
                listener?.onCurrentSongUpdated()
            } else {
                stop(null)
            }
            // 更新播放列表
            if (field.isNotEmpty() && playMode == MODE_PLAYLIST) {
                queue = buildQueue()
            }
        }

    /**
     * Shuffled order used by MODE_PLAYLIST and by any unknown mode value; songs keeps the user's
     * order.
     */
    var queue = arrayListOf<DataSong>()

    var playing = false

    var playMode = MODE_ORDER

    var mixProgress = 0f

    /**
     * Last polled mixing position, which restartMixing uses to resume from the same point.
     */
    var position = 0

    var listener: MixCallback? = null

    init {
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    LiveManager.audioMixingListener = MixingStateListener(this@AudioMixManager)
                    playJob = activity.launchInScope {
                        // Samples only while playing with a current song. Progress is current /
                        // duration when both are positive, e.g. 30000 / 120000 gives 0.25. A zero
                        // result leaves mixProgress unchanged and skips the callback, but position
                        // is still overwritten.
                        tick {
                            if (playing && currentSong != null) {
                                val p = withContext(Dispatchers.IO) {
                                    val current = LiveManager.rtcEngine.audioMixingCurrentPosition
                                    position = current
                                    val duration = LiveManager.rtcEngine.audioMixingDuration
                                    if (current > 0 && duration > 0) {
                                        current.toFloat() / duration
                                    } else 0f
                                }
                                if (p > 0) {
                                    mixProgress = p
                                    listener?.onProgressUpdated()
                                }
                            }
                        }
                    }
                    activity.launchInScope {
                        // Goes through the songs setter, so the keep-or-stop and queue rules apply
                        // to the loaded list.
                        songs = withContext(Dispatchers.IO) {
                            SimuPrefs.getLiveSongs(activity)
                        }
                    }
                }
                Lifecycle.Event.ON_DESTROY -> {
                    LiveManager.audioMixingListener = null
                    playJob?.cancel()
                }
                else -> {}
            }
        })
    }

    fun play(song: DataSong?, isUserAction: Boolean = true) {
        // A null song stops mixing. If the user picks the current song again, playback toggles
        // pause instead of restarting; automatic calls pass false, so single loop can replay the
        // same song.
        song ?: return stop(null)
        if (loadJob != null) return
        if (currentSong == song && isUserAction) {
            return togglePause()
        }
        currentSong = song
        playing = true
        mixProgress = 0f
        position = 0
        val resultCode = LiveManager.rtcEngine.startAudioMixing(song.src, false, 1, 0)
        // A negative engine result clears the song, shows the code in a toast and reports it.
        if (resultCode < 0) {
            loadJob?.cancel()
            loadJob = null
            stop("RTC异常（$resultCode）， 请尝试重启APP开播")
            Sentry.captureMessage("startAudioMixing error: $resultCode")
            return
        }
        // loadJob is cleared in onComplete, so the guard at the top of play lifts once the delay
        // ends.
        loadJob = activity.launchInActivity({
            listener?.onPlaying()
            delay(500)
        }, onError = { it.printStackTrace() }, onComplete = { loadJob = null })
    }

    fun togglePause() {
        if (!playing) {
            playing = true
            if (currentSong != null) {
                LiveManager.rtcEngine.resumeAudioMixing()
            } else {
                // With no current song, this starts the next song instead; onPlaying below fires
                // either way.
                playNextSong(false)
            }
            listener?.onPlaying()
        } else {
            playing = false
            LiveManager.rtcEngine.pauseAudioMixing()
            listener?.onPaused()
        }
    }

    /**
     * Only the sign of offset matters: positive moves forward, anything else moves back. Single
     * loop returns the current song, or the first song if there is none.
     */
    private fun getSongAtOffset(offset: Int): DataSong? {
        return when (playMode) {
            MODE_ORDER -> songs.getAdjacentSong(offset)
            MODE_SINGLE_LOOP -> {
                return if (currentSong != null) currentSong else songs.getOrNull(0)
            }
            MODE_PLAYLIST -> queue.getAdjacentSong(offset)
            else -> queue.getAdjacentSong(offset)
        }
    }

    fun playNextSong(fromComplete: Boolean) {
        // In single loop, a finished song or a current song no longer in the list moves to its
        // neighbour in songs. Otherwise getSongAtOffset repeats the current song.
        if ((fromComplete || songs.none { it == currentSong }) && playMode == MODE_SINGLE_LOOP) {
            return play(songs.getAdjacentSong(1), false)
        }
        var next = getSongAtOffset(1)
        // Landing on the queue's first entry means the cycle has wrapped, e.g. queue [A,B,C] with
        // C current gives A. The queue is then reshuffled from songs and the next song is taken
        // from the new order.
        if (playMode == MODE_PLAYLIST && next == queue.getOrNull(0)) {
            queue = ArrayList(songs.shuffled())
            next = getSongAtOffset(1)
        }
        play(next, false)
    }

    fun playPrevious() {
        // Single loop steps back through songs instead of repeating.
        if (playMode == MODE_SINGLE_LOOP) {
            play(songs.getAdjacentSong(-1), false)
        } else {
            play(getSongAtOffset(-1), false)
        }
    }

    /**
     * Wraps around the list. With size 3 and current at index 2, next is (2+1)%3=0; from index 0,
     * previous is (0+3-1)%3=2. A current song missing from the list has indexOf -1, so next is
     * index 0 and previous is index 1. On an empty list the modulo by zero throws, which is
     * caught, and null is returned.
     */
    private fun List<DataSong>.getAdjacentSong(index: Int): DataSong? {
        return try {
            currentSong?.let {
                val indexOf = indexOf(it)
                if (index > 0) {
                    this[(indexOf + 1) % size]
                } else {
                    this[(indexOf + size - 1) % size]
                }
            } ?: getOrNull(0)
        } catch (e: Exception) {
            e.printStackTrace()
            getOrNull(0)
        }
    }

    // 当前歌曲排在首位，其余歌曲打乱顺序
    private fun buildQueue(): ArrayList<DataSong> {
        val song = currentSong
        return if (song != null) {
            // Copying keeps songs unchanged; remove drops only the first equal entry.
            val tempList = ArrayList(songs)
            tempList.remove(song)
            ArrayList(arrayListOf(song) + tempList.shuffled())
        } else {
            ArrayList(songs.shuffled())
        }
    }

    fun switchPlayMode() {
        // Cycles ORDER, SINGLE_LOOP, PLAYLIST, then back to ORDER. Entering playlist mode
        // reshuffles with the current song first.
        playMode = (playMode + 1) % 3
        if (playMode == MODE_PLAYLIST) {
            queue = buildQueue()
        }
    }

    fun restartMixing() {
        // Restarts the current song from the last polled position; it does nothing when paused or
        // when no song is set.
        val song = currentSong ?: return
        if (playing) {
            LiveManager.rtcEngine.startAudioMixing(song.src, false, 1, position)
        }
    }

    fun removeSong(song: DataSong) {
        // A song that is not in the list changes nothing and is not saved. Removing the last song
        // stops mixing, and removing the playing song moves to the next one.
        if (!songs.remove(song)) return
        queue.remove(song)
        if (songs.isEmpty()) {
            stop(null)
        } else if (playing && song == currentSong) {
            playNextSong(false)
        }
        saveCacheSongs()
    }

    private fun stop(error: String?) {
        // A null or empty error stops mixing silently. Listeners are notified before the engine
        // stops.
        if (!error.isNullOrEmpty()) {
            ToastHelper.showError(activity, error)
        }
        playing = false
        currentSong = null
        mixProgress = 0f
        position = 0
        listener?.onStopped()
        LiveManager.rtcEngine.stopAudioMixing()
    }

    fun saveCacheSongs() {
        activity.launchInScope {
            withContext(Dispatchers.IO) {
                SimuPrefs.setLiveSongs(activity, songs)
            }
        }
    }

    private fun failOpenMusic() {
        // The toast appears only when no listener is set. The failed song is removed from both
        // lists and the list is saved. After 500 ms the next song plays, found from a current song
        // that is no longer in songs.
        listener?.onError() ?: ToastHelper.showError(activity, "该音乐已被删除或不支持的音乐播放格式")
        currentSong?.let { songs.remove(it) }
        currentSong?.let { queue.remove(it) }
        saveCacheSongs()
        activity.launchInScope {
            delay(500)
            playNextSong(false)
        }
    }

    interface MixCallback {
        /**
         * Default empty bodies let implementers override only the events they need.
         */
        fun onCurrentSongUpdated() {}
        fun onPlaying() {}
        fun onPaused() {}
        fun onError() {}
        fun onStopped() {}
        fun onProgressUpdated() {}
    }

    class MixingStateListener(manager: AudioMixManager) : AudioMixingStateListener {
        /**
         * Weak reference lets the manager and its activity be collected while LiveManager still
         * holds this listener; events after that are dropped.
         */
        private val managerRef: WeakReference<AudioMixManager> = WeakReference(manager)

        override fun onAudioMixingStateChanged(state: Int, reason: Int) {
            val manager = managerRef.get()
            manager?.run {
                if (activity.isActivityGone()) return
                // 消息分发处理
                when {
                    // Only state 713 with reason 723 advances to the next song; every other pair
                    // falls through.
                    state != 713 || reason != 723 -> {
                    }
                    else -> {
                        return playNextSong(false)
                    }
                }
                if (state != 710) {
                    // For state 714, reason 701 drops the song and skips it, 702 only shows a
                    // toast, 703 stops mixing, and any other reason is reported and stops mixing.
                    // States other than 714 are ignored here.
                    if (state == 714) {
                        when (reason) {
                            701 -> {
                                Sentry.captureMessage("onAudioMixingStateChanged open failed: ${currentSong?.src}")
                                failOpenMusic()
                            }
                            702 -> ToastHelper.showError(activity, "播放太频繁，请稍后再试")
                            703 -> {
                                stop("音乐播放异常中断")
                            }
                            else -> {
                                Sentry.captureMessage("onAudioMixingStateChanged state: $state reason: $reason")
                                stop("播放失败，未知错误($reason)")
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val TAG: String = "AudioMixManager"
        /**
         * Mode values are consecutive from 0, so the modulo 3 in switchPlayMode cycles through all
         * three.
         */
        const val MODE_ORDER = 0
        const val MODE_SINGLE_LOOP = 1
        const val MODE_PLAYLIST = 2
    }
}
