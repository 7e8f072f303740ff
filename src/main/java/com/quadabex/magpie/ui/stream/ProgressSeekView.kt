/*
 * Replay progress bar with a current/total time label. Outside code feeds duration and position in
 * milliseconds through updateProgress. While the user drags, those updates are ignored and the
 * label follows the thumb instead; on release the player seeks to the chosen point. isTracking is
 * the shared flag that decides which of the two sources drives the bar.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.databinding.SeekBarItemBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.helper.PlayerManager
import com.quadabex.magpie.util.TimeFormatter

class ProgressSeekView(context: Context) : FrameLayout(context) {
    private val binding = DataBindingUtil.inflate<SeekBarItemBinding>(
        LayoutInflater.from(context),
        R.layout.progress_seek,
        this,
        true
    )
    private var isTracking = false
    private var maxProgress = 0

    init {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Programmatic changes are skipped here because updateProgress sets the label
                // itself.
                if (fromUser)
                    binding.tvProgress.text = formatProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isTracking = true
            }

            // Integer division truncates, so a 90500 ms position seeks to 90 s.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isTracking = false
                // The progress is in milliseconds and the replay player seeks in seconds.
                PlayerManager.vodPlayer.seek(seekBar.progress / 1000)
            }

        })
    }

    private fun formatProgress(progress: Int): String {
        return "${TimeFormatter.formatHmsMillis(progress)}/${TimeFormatter.formatHmsMillis(maxProgress)}"
    }

    /**
     * Either argument may be null. A new max also resets the label to 0 of max but does not set
     * the thumb's progress.
     */
    fun updateProgress(max: Int? = null, progress: Int? = null) {
        if (max != null) {
            maxProgress = max
            binding.seekBar.setMax(max)
            binding.tvProgress.text = formatProgress(0)
        }
        if (progress != null) {
            if (!isTracking) {
                binding.seekBar.setProgress(progress)
                binding.tvProgress.text = formatProgress(progress)
            }
        }
    }
}
