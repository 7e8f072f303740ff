package com.quadabex.magpie.ui.chat

import android.Manifest
import android.media.AudioManager
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import app.databinding.ChatInputBinding
import app.databinding.RecordBinding
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getActivityRootView
import com.quadabex.magpie.ext.requestPermissionsWithRationale
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.stream.gifts.GiftEffectsView
import com.quadabex.magpie.util.ToastHelper
import java.io.File

/**
 * The frame of a chat screen: a message list over an input bar with text, hold-to-talk voice
 * (slide up to cancel), media, gift and a row of tool items. Subclasses set the layout in
 * initLayout, hand over the list and the input bar, and add their own views in setupExtraViews.
 */
abstract class BaseChatActivity : BaseActivity(), IAudioRecordCallback {

    lateinit var middleBinding: RecordBinding
    lateinit var footerBinding: ChatInputBinding

    val giftEffectsView by lazy { GiftEffectsView(this, null) }

    private var touchFlag = TouchFlag.none
    private var touchStartY = 0f
    private var fingerDown = false

    private val recorder by lazy { AudioRecorder(this, RecordType.AAC, ChatActivity.MAX_RECORD_SECONDS, this) }

    /** Sets the content view and calls bindMiddleView and bindFooterView; finishes to refuse. */
    abstract fun initLayout()

    abstract fun setupExtraViews()

    abstract fun onRecordComplete(file: File, duration: Long)

    /** The media button: pick images or videos to send. */
    abstract fun showMorePanel()

    /** The gift button. */
    abstract fun onEditTextFocused()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
        if (isFinishing) return
        getActivityRootView().addView(giftEffectsView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        setupExtraViews()
    }

    override fun onDestroy() {
        if (recorder.isRecording) recorder.completeRecord(true)
        handler.removeCallbacksAndMessages(null)
        if (playingId != null) {
            audioPlayer.stop()
            playingId = null
        }
        super.onDestroy()
    }

    fun bindMiddleView(binding: RecordBinding) {
        middleBinding = binding
        binding.recordingLayout.isVisible = false
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindFooterView(binding: ChatInputBinding) {
        footerBinding = binding
        binding.recordButton.isVisible = false
        binding.modeButton.setOnClickListener {
            // Switches between typing and hold-to-talk.
            val voice = !binding.recordButton.isVisible
            binding.recordButton.isVisible = voice
            binding.messageInput.isVisible = !voice
        }
        binding.recordButton.setOnTouchListener { _, event ->
            handleRecordTouch(event)
            true
        }
        binding.mediaButton.setOnClickListener { showMorePanel() }
        binding.giftButton.setOnClickListener { onEditTextFocused() }
        binding.moreButton.setOnClickListener {
            binding.funcsLayout.isVisible = !binding.funcsLayout.isVisible
        }
    }

    // The names GroupChatActivity uses for the members above.
    fun setMiddleLayout(binding: RecordBinding) = bindMiddleView(binding)
    fun middleBinding() = middleBinding
    fun inputBinding() = footerBinding
    fun giftEffectsView() = giftEffectsView
    fun contentLayout(): ViewGroup = getActivityRootView()

    /** Folds the tool row away, as before leaving for another screen. */
    fun setPanelHidden(hidden: Boolean) {
        footerBinding.funcsLayout.isVisible = !hidden
    }

    @JvmName("setPanelPaused")
    fun setPaused(paused: Boolean) = setPanelHidden(paused)

    /** Keeps the input bar above the navigation bar and the keyboard. */
    fun configWindowInsetsBehavior(root: View) {
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime()).bottom
            v.updatePadding(bottom = bottom)
            insets
        }
    }

    /** One entry of the tool row: an icon over a title. */
    fun createToolItem(title: String, iconRes: Int, onClick: View.OnClickListener): View =
        LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dpToPx(12), dpToPx(8), dpToPx(12), dpToPx(8))
            addView(ImageView(context).apply { setImageResource(iconRes) }, LinearLayout.LayoutParams(dpToPx(48), dpToPx(48)))
            addView(TextView(context).apply { text = title; textSize = 12f })
            setOnClickListener(onClick)
        }

    private fun handleRecordTouch(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = event.rawY
                fingerDown = true
                requestPermissionsWithRationale(
                    Manifest.permission.RECORD_AUDIO,
                    desc = "为满足您语音互动，APP将向您申请录音权限",
                    denyBlock = { ToastHelper.showError(this, "获取录音权限失败，请在设置中授予权限") },
                    grantedBlock = {
                        if (fingerDown) {
                            touchFlag = TouchFlag.longPress
                            recorder.startRecord()
                        }
                    }
                )
            }
            MotionEvent.ACTION_MOVE -> {
                if (touchFlag == TouchFlag.none) return
                // Sliding more than 100 dp up enters the cancel zone.
                touchFlag = if (touchStartY - event.rawY > dpToPx(100)) TouchFlag.releaseCancel else TouchFlag.longPress
                middleBinding.recordTipText.text = if (touchFlag == TouchFlag.releaseCancel) "松开手指，取消发送" else "手指上滑，取消发送"
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                fingerDown = false
                handler.removeMessages(0)
                if (recorder.isRecording) recorder.completeRecord(touchFlag == TouchFlag.releaseCancel)
                else hideRecording()
            }
        }
    }

    // arg1: 1 = refresh the volume, 2 = a second of the countdown after the time limit
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            when (msg.arg1) {
                1 -> {
                    val amplitude = recorder.currentRecordMaxAmplitude
                    middleBinding.volumeIndicator.progress = if (amplitude == 0) 0 else (20 * Math.log10(amplitude.toDouble())).toInt()
                    if (recorder.isRecording) sendMessageDelayed(obtainMessage(0, 1, 0), 100)
                }
                2 -> {
                    middleBinding.remainSecondsText.text = msg.arg2.toString()
                    if (msg.arg2 > 0) sendMessageDelayed(obtainMessage(0, 2, msg.arg2 - 1), 1000)
                    else recorder.handleEndRecord(touchFlag != TouchFlag.releaseCancel, ChatActivity.MAX_RECORD_SECONDS * 1000)
                }
            }
        }
    }

    private fun hideRecording() {
        handler.removeMessages(0)
        touchFlag = TouchFlag.none
        middleBinding.recordingLayout.isVisible = false
        footerBinding.recordButton.isSelected = false
    }

    override fun onRecordReady() {}

    override fun onRecordStart(file: File?, type: RecordType?) {
        middleBinding.recordingLayout.isVisible = true
        middleBinding.remainSecondsText.isVisible = false
        middleBinding.recordTipText.text = "手指上滑，取消发送"
        footerBinding.recordButton.isSelected = true
        handler.sendMessageDelayed(handler.obtainMessage(0, 1, 0), 100)
    }

    override fun onRecordSuccess(file: File?, audioLength: Long, type: RecordType?) {
        // Only a gesture still in progress sends; one gesture never sends twice.
        val send = touchFlag != TouchFlag.none
        hideRecording()
        if (send && file?.exists() == true) onRecordComplete(file, audioLength)
    }

    override fun onRecordFail() = hideRecording()

    override fun onRecordCancel() = hideRecording()

    /** A 10 second countdown, then the recording ends. */
    override fun onRecordReachedMaxTime(maxTime: Int) {
        middleBinding.remainSecondsText.isVisible = true
        middleBinding.remainSecondsText.text = "10"
        handler.sendMessageDelayed(handler.obtainMessage(0, 2, 9), 1000)
    }

    /** The id of the voice message playing now, whose row the list animates; null when none. */
    var playingId: String? = null
        private set

    private val audioPlayer by lazy { AudioPlayer(this) }

    /** Plays a voice message, or stops it when it is the one playing. */
    fun playAudio(id: String, path: String?) {
        val again = playingId == id
        audioPlayer.stop()
        playingId = null
        if (!again && path != null) {
            audioPlayer.setDataSource(path)
            audioPlayer.setOnPlayListener(object : OnPlayListener {
                override fun onPrepared() {}
                override fun onCompletion() = onAudioStopped()
                override fun onInterrupt() = onAudioStopped()
                override fun onError(error: String?) = onAudioStopped()
                override fun onPlaying(curPosition: Long) {}
            })
            audioPlayer.start(AudioManager.STREAM_MUSIC)
            playingId = id
        }
        middleBinding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun onAudioStopped() {
        playingId = null
        middleBinding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
