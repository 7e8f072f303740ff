/*
 * Manages the background music mixed into the live stream from a bottom sheet. It shows the
 * playlist held by the host activity's AudioMixManager, starts a picker activity to replace that
 * list, and passes play, skip, loop-mode and volume actions on to the manager or the engine. The
 * manager belongs to BroadcasterActivity and is shared with it; the dialog sets its callback in
 * onStart and clears it in onDismiss, so manager events refresh the list and icons while the sheet
 * is showing. The volume slider writes straight to LiveManager.rtcEngine. Each row shows playback
 * progress through a ProgressDrawable background, which the adapter updates with a light
 * "progress" payload.
 */
package com.quadabex.magpie.ui.stream.music

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.databinding.MusicPlayerBinding
import app.databinding.PlayingSongItemBinding
import app.widget.DialogHelper
import app.widget.PeekSheetDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.notifyItemChangedIfPresent
import com.quadabex.magpie.ext.notifyItemPayloadChanged
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.model.DataSong
import com.quadabex.magpie.ui.stream.BroadcasterActivity
import com.quadabex.magpie.util.TimeFormatter
import com.quadabex.magpie.util.ToastHelper

class LiveMusicDialog : PeekSheetDialogFragment() {
    /**
     * Registered while the fragment is being constructed, since registerForActivityResult must be
     * called before the fragment reaches the created state; the result is handled by
     * onSongsPicked.
     */
    private val addSongLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSongsPicked(it) }
    private val playlistAdapter = PlaylistAdapter()
    private lateinit var binding: MusicPlayerBinding

    /**
     * The song this dialog last highlighted, kept so onPlaying can redraw the row that loses its
     * highlight when the manager moves to another song.
     */
    private var currentSong: DataSong? = null
    /**
     * Lazy because requireActivity only works once the fragment is attached; the first read
     * happens in onViewCreated.
     */
    private val mixManagerLazy = lazy { createMixManager(this) }

    private val mixManager: AudioMixManager get() = mixManagerLazy.value

    private val mixCallback = object : AudioMixManager.MixCallback {
        // Also used by this dialog as a full refresh, from onViewCreated and onSongsPicked: an
        // empty manager list shows the empty layout and clears the adapter, otherwise the music
        // layout shows the whole list.
        override fun onStopped() {
            updatePlayIcon()
            val list = mixManager.songs
            if (list.isEmpty()) {
                binding.emptyLayout.show()
                binding.musicLayout.hideIfVisible()
                playlistAdapter.setList(null)
            } else {
                binding.emptyLayout.hideIfVisible()
                binding.musicLayout.show()
                playlistAdapter.setList(list)
            }
        }

        override fun onPlaying() {
            updatePlayIcon()
            // When the manager has moved on, the old row is redrawn first so it loses its
            // highlight, then the new song is remembered; the current row is redrawn in either
            // case so its wave view matches the playing state.
            if (currentSong != mixManager.currentSong) {
                playlistAdapter.notifyItemChangedIfPresent(currentSong)
                currentSong = mixManager.currentSong
            }
            playlistAdapter.notifyItemChangedIfPresent(mixManager.currentSong)
        }

        override fun onPaused() {
            updatePlayIcon()
            playlistAdapter.notifyItemChangedIfPresent(currentSong)
        }

        override fun onProgressUpdated() {
            // The "progress" payload makes convert update only the row's drawable instead of
            // rebinding the whole row.
            playlistAdapter.notifyItemPayloadChanged(mixManager.currentSong, "progress")
        }

        override fun onCurrentSongUpdated() =
            playlistAdapter.setList(mixManager.songs)

        override fun onError() {
            // The failing song is removed from the displayed list only, then a non-cancelable
            // notice with a single button is shown, and that button's handler is a no-op.
            val song = mixManager.currentSong
            if (song != null) {
                playlistAdapter.remove(song)
            }
            DialogHelper.createConfirmDialog(
                context = requireContext(),
                desc = "该音乐已被删除或不支持的音乐播放格式",
                txtLeft = "",
                txtRight = "我知道了",
                cancelable = false,
                rightClick = { doNothing() }
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Together with onDismiss this limits manager events to the time the sheet is shown;
        // onStopped touches binding, so the callback must not fire before onCreateView.
        mixManager.listener = mixCallback
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mixManager.listener = null
    }

    override fun getTheme(): Int = R.style.music_dialog_theme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_stream_music, null, false)
        binding.root.setRoundedTopBackground()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentSong = mixManager.currentSong
        binding.decorationView.background = createSolidRoundRect(3.dpToPx(), 0xB0FFFFFF.toInt())
        binding.emptyAddButton.background = createBlueGradient(20.dpToPx())
        binding.emptyAddButton.setOnClickListener(this::onAddSongClick)
        binding.addMusicButton.setOnClickListener(this::onAddSongClick)
        binding.recyclerView.adapter = playlistAdapter
        // Without an item animator, the frequent notifyItemChanged calls redraw rows without
        // change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)
        binding.seekBar.setOnSeekBarChangeListener(VolumeSeekListener())
        // The volume buttons only move the slider; VolumeSeekListener then forwards the new value
        // to the engine.
        binding.volumeDownButton.setOnClickListener { onMuteClick(binding, it) }
        binding.volumeUpButton.setOnClickListener { onMaxVolumeClick(binding, it) }
        // As wired, the play button toggles pause, the next button calls playNextSong(true) and
        // the previous button calls playPrevious.
        binding.playButton.setOnClickListener { onShuffleClick(this, it) }
        binding.nextButton.setOnClickListener { onPreviousClick(this, it) }
        binding.previousButton.setOnClickListener { onNextClick(this, it) }
        binding.modeButton.setOnClickListener { onLoopModeClick(this, it) }
        // The slider starts at the engine's current playout volume; zero or below becomes 50.
        // Setting progress notifies VolumeSeekListener when the value changes, so a start of 50 is
        // also sent to the engine.
        var progress = LiveManager.rtcEngine.audioMixingPlayoutVolume
        if (progress <= 0) {
            progress = 50
        }
        binding.seekBar.progress = progress
        // Reused as the first fill of the list and layouts, and to set the play icon.
        mixCallback.onStopped()
        // Called without a toast, so opening the sheet only sets the icon.
        updateLoopIcon()
    }

    private fun onAddSongClick(view: View) {
        addSongLauncher.launch(AddSongActivity.createIntent(requireContext(), mixManager.songs))
    }

    private fun onSongsPicked(result: ActivityResult) {
        // Any result other than RESULT_OK, such as backing out of the picker, leaves the list
        // unchanged.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        // The picked list replaces the manager's songs entirely; a missing extra gives an empty
        // list, which then shows the empty layout before the list is saved.
        mixManager.songs = ArrayList(result.data?.getParcelableArrayListExtra<DataSong>("extra") ?: arrayListOf())
        mixCallback.onStopped()
        mixManager.saveCacheSongs()
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            LiveMusicDialog().show(fragmentManager, "dialog_broadcaster_music")
        }

        private fun createMixManager(dialog: LiveMusicDialog): AudioMixManager {
            // The dialog must be hosted by BroadcasterActivity, otherwise this cast throws a
            // ClassCastException.
            return (dialog.requireActivity() as BroadcasterActivity).audioMixManager
        }

        private fun doNothing() {}

        private fun onMuteClick(binding: MusicPlayerBinding, unused: View) {
            binding.seekBar.progress = 0
        }

        private fun onMaxVolumeClick(binding: MusicPlayerBinding, unused: View) {
            binding.seekBar.progress = 100
        }

        private fun onShuffleClick(dialog: LiveMusicDialog, unused: View) {
            dialog.mixManager.togglePause()
        }

        private fun onPreviousClick(dialog: LiveMusicDialog, unused: View) {
            dialog.mixManager.playNextSong(true)
        }

        private fun onNextClick(dialog: LiveMusicDialog, unused: View) {
            dialog.mixManager.playPrevious()
        }

        private fun onLoopModeClick(dialog: LiveMusicDialog, unused: View) {
            dialog.mixManager.switchPlayMode()
            // Passing true makes updateLoopIcon show a toast that names the new mode.
            dialog.updateLoopIcon(true)
        }
    }

    /**
     * Maps playMode to the mode icon; any mode other than MODE_SINGLE_LOOP and MODE_ORDER falls to
     * the random icon. Toasts appear only when toast is true.
     */
    fun updateLoopIcon(toast: Boolean = false) {
        binding.modeButton.setImageResource(
            when (mixManager.playMode) {
                AudioMixManager.MODE_SINGLE_LOOP -> {
                    if (toast) {
                        ToastHelper.showCustomToast(requireContext(), "已切换至单曲循环")
                    }
                    R.drawable.ic_loop_single
                }
                AudioMixManager.MODE_ORDER -> {
                    if (toast) {
                        ToastHelper.showCustomToast(requireContext(), "已切换至列表循环")
                    }
                    R.drawable.ic_loop_list
                }
                else -> {
                    if (toast) {
                        ToastHelper.showCustomToast(requireContext(), "已切换至随机循环")
                    }
                    R.drawable.ic_loop_random
                }
            }
        )
    }

    fun updatePlayIcon() {
        if (mixManager.playing) {
            binding.playButton.setImageResource(R.drawable.ic_music_playing)
        } else {
            binding.playButton.setImageResource(R.drawable.ic_music_paused)
        }
    }

    /**
     * Every progress change reaches the engine, whether the user dragged the slider or the code
     * set it, because fromUser is ignored.
     */
    class VolumeSeekListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            LiveManager.rtcEngine.adjustAudioMixingVolume(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    /**
     * Declared inner so rows can reach mixManager and the dialog's playlistAdapter.
     */
    inner class PlaylistAdapter : BaseQuickAdapter<DataSong, BaseViewHolder>(
        R.layout.item_music
    ) {
        private fun onDeleteClick(song: DataSong, unused: View) {
            // The song is removed from both the adapter and the manager, so the next full refresh
            // does not bring it back.
            playlistAdapter.remove(song)
            mixManager.removeSong(song)
        }

        private fun onItemClick(song: DataSong, unused: View) {
            mixManager.play(song)
        }

        override fun convert(holder: BaseViewHolder, item: DataSong) {
            // A full bind is the payload bind with no payloads.
            convert(holder, item, emptyList<Any>())
        }

        override fun convert(holder: BaseViewHolder, item: DataSong, payloads: List<Any>) {
            // Non-null, because onItemViewHolderCreated binds every item view. The cast relies on
            // the ProgressDrawable set there.
            val binding = DataBindingUtil.getBinding<PlayingSongItemBinding>(holder.itemView)!!
            val drawable = binding.root.background as ProgressDrawable
            // No payloads means a full bind; a "progress" payload updates only the drawable; any
            // other payload changes nothing.
            if (payloads.isEmpty()) {
                binding.tvName.text = item.name
                // 加1，从1开始计数
                val index = holder.bindingAdapterPosition + 1
                binding.tvIndex.text = index.toString()
                binding.tvDuration.text = TimeFormatter.formatDurationSeconds(item.duration)
                binding.btnDelete.setOnClickListener { onDeleteClick(item, it) }
                binding.root.setOnClickListener { onItemClick(item, it) }
                // The current song gets a white name, the current progress and a wave view that
                // animates only while playing. Other rows reset their progress to 0, so a recycled
                // view does not keep an earlier bar.
                if (mixManager.currentSong == item) {
                    binding.tvName.setTextColor(Color.WHITE)
                    drawable.progress = mixManager.mixProgress
                    binding.waveView.show()
                    binding.waveView.show = mixManager.playing
                    binding.tvIndex.hideIfVisible()
                } else {
                    binding.waveView.hideIfVisible()
                    binding.tvIndex.show()
                    binding.tvName.setTextColor(0x7FFFFFFF)
                    drawable.progress = 0f
                }
            } else if (payloads.contains("progress")) {
                drawable.progress = mixManager.mixProgress
            }
        }

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // Every row view gets its own ProgressDrawable and its data binding here, and the cast
            // and getBinding in convert depend on both.
            viewHolder.itemView.setBackground(ProgressDrawable())
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }
    }
}
