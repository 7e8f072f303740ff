/*
 * Plays the looping call ring tone through a lazily built SoundPool on the ring stream.
 * reloadSound clears the previous sample and stream, then loads the ring resource only in normal
 * ringer mode, and playback starts later in the load-complete listener. releaseSounds stops and
 * unloads both ids and sets them to null.
 */
package com.quadabex.magpie.helper

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication

/**
 * 通话铃声播放器
 */
object CallSoundPlayer {

    private val audioManagerLazy = lazy { createAudioManager() }
    private val soundPoolLazy = lazy { createSoundPool() }

    var loadedSoundId: Int? = null
    var playingStreamId: Int? = null

    val audioManager: AudioManager get() = audioManagerLazy.value
    val soundPool: SoundPool get() = soundPoolLazy.value

    private fun createAudioManager(): AudioManager {
        return SmApplication.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    private fun createSoundPool(): SoundPool {
        // At most one stream can play at a time.
        val soundPool = SoundPool(1, AudioManager.STREAM_RING, 0)
        soundPool.setOnLoadCompleteListener { pool, sampleId, status ->
            onSoundLoaded(pool, sampleId, status)
        }
        return soundPool
    }

    @JvmStatic
    private fun onSoundLoaded(pool: SoundPool, sampleId: Int, status: Int) {
        // Status 0 is a successful load; a null loadedSoundId means releaseSounds ran before
        // loading finished, so nothing plays.
        if (status == 0 && loadedSoundId != null) {
            if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                val volume = audioManager.getStreamVolume(AudioManager.STREAM_RING).toFloat()
                // Loop -1 repeats until releaseSounds stops the stream.
                playingStreamId =
                    pool.play(loadedSoundId!!, volume, volume, 1, -1, 1f)
            }
        }
    }

    fun reloadSound() {
        releaseSounds()
        if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            loadedSoundId = soundPool.load(SmApplication.instance, R.raw.call_ring, 1)
        }
    }

    fun releaseSounds() {
        loadedSoundId?.let {
            soundPool.unload(it)
        }
        loadedSoundId = null
        playingStreamId?.let {
            soundPool.stop(it)
        }
        playingStreamId = null
    }
}
