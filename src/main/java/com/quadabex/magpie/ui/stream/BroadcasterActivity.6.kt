package com.quadabex.magpie.ui.stream

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import bus.OnEvent
import com.quadabex.magpie.AppResources
import com.quadabex.magpie.beauty.BeautyManager
import com.quadabex.magpie.ext.MediaPickerUtils
import com.quadabex.magpie.ext.collectInLifecycleScope
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.helper.ActivityManager
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.suCancelLocalInvitation
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.service.LiveService
import com.quadabex.magpie.ui.stream.connect.PkController
import com.quadabex.magpie.ui.stream.music.DubsManager
import com.quadabex.magpie.util.LogUtils
import com.quadabex.magpie.util.ToastHelper
import events.CallPickUpEvent
import app.widget.DialogHelper

// This excerpt shows part of the class BroadcasterActivity, the host screen of a live stream. It covers the
// stream entity and its child views, cancelling a line, the dialog on close, observing the view model,
// and toggling screen share. The members it uses that other parts declare are:
//
// fun resetLineInvite()
// fun doNothing()
// private fun closeLineIfActive(): Boolean
// fun cancelPkInvite(): Boolean
// fun confirmDisconnectHost(): Boolean
// fun confirmEndPk(): Boolean
// fun tryEndPk(): Boolean
// fun stopStream()
// fun showLineDialog()
// private fun resetLineOnError()
// fun onPkResult(remainSecs: Int?)
// val viewModel: BroadcasterViewModel
// fun getGiftAdapter(): ScreenShareRenderView
class BroadcasterActivity : BaseStreamActivity(), StreamUserView, StreamInviteView {
    /**
     * Must be assigned before createStreamView or connectController is first read, since both
     * lazies capture it on first access.
     */
    private lateinit var streamEntity: StreamEntity


    val createStreamView: CreateStreamView by lazy {
        CreateStreamView(streamEntity, this, lifecycleScope)
    }


    /**
     * First access throws if streamEntity.boardView or agoraBoardView is still null.
     */
    val connectController: PkController by lazy {
        PkController(
            roomId = streamEntity.roomId,
            isBroadcaster = true,
            host = creator,
            scope = lifecycleScope,
            boardView = streamEntity.boardView!!,
            agoraBoardView = streamEntity.agoraBoardView!!,
            viewLifecycleOwner = this
        )
    }

    companion object {
        fun launch(context: Context) {
            // Returns silently with no activity. The screen starts only from the permission
            // callback.
            val activity = context.findActivity() ?: return
            MediaPickerUtils.requestAudioVideoPermissions(activity) {
                val intent = Intent(context, BroadcasterActivity::class.java)
                context.startActivity(intent)
            }

        }
    }

    /**
     * Does nothing unless a liner with a pending local invitation exists. The liner is cleared
     * only after the cancel call returns, then the line dialog reopens.
     */
    private suspend fun suRealCancelLine() {
        val liner = streamEntity.liner ?: return
        val localInvitation = liner.pendingLocalInvitation ?: return
        val rtmCallManager = LiveManager.rtmClient.rtmCallManager
        rtmCallManager.suCancelLocalInvitation(localInvitation, false)
        streamEntity.liner = null
        showLineDialog()
    }

    override val rtmCallEventHandler: SafeRtmCallEventHandler = object : SafeRtmCallEventHandler() {
    }

    @OnEvent
    fun callPickUp(event: CallPickUpEvent) {
        LogUtils.logTag("LiveManager", "callPickUp and finish")
        // A call can arrive before the stream is set up. Then there is nothing to stop, so only
        // the live room is cleared.
        if (this::streamEntity.isInitialized) {
            stopStream()
        } else {
            LiveManager.setLiveRoom(null)
        }
        finish()
    }

    /**
     * Each check below handles one active state and returns when it did, so the end-stream dialog
     * appears only when none applies. Reordering changes which state is resolved first.
     */
    override fun close() {
        val giftAdapter = getGiftAdapter()
        val parent = giftAdapter.parent
        // Without a parent, no stream view is attached, so the screen closes with no confirmation.
        if (parent == null) {
            finish()
            return
        }
        if (confirmDisconnectHost()) return
        if (confirmEndPk()) return
        if (tryEndPk()) return
        if (cancelPkInvite()) return
        if (closeLineIfActive()) return
        DialogHelper.createConfirmDialog(this,
            message = "确定要结束直播吗？",confirm = "结束",confirmCallback = ::resetLineInvite, cancel = "继续直播"
            , cancelCallback = ::doNothing)
    }

    override fun observeViewModel() {
        collectInLifecycleScope(viewModel.banMessageFlow) {
            ToastHelper.showCustomToast(
                this,
                it,
                AppResources.DrawableRes.ic_toast
            )
            resetLineOnError()
        }
        collectInLifecycleScope(viewModel.remoteRankFlow) {
            val gift = getGiftAdapter()
            gift.connectCoverView.setCoverVisible(false)
        }
        collectInLifecycleScope(viewModel.localRankFlow) {
            val gift = getGiftAdapter()
            gift.connectCoverView.setCoverVisible(true)

        }
        collectInLifecycleScope(viewModel.scoreFlow) {
            val gift = getGiftAdapter()
            gift.connectCoverView.showCoverAnimation()
        }
        collectInLifecycleScope(viewModel.pkResultFlow) {
            val gift = getGiftAdapter()
            gift.connectCoverView.showMvp(it.first)
            // The MVP cover is shown even when no user is given; the announcement is skipped then.
            val user =it.second ?: return@collectInLifecycleScope
            MessageEntity(
                userId = "system",
                content = "恭喜" + user.nickname + "获得本场MVP",
            ).let {
                sendRtmMessage(streamEntity.roomId, it)
                // The message is also added to the local panel, not only sent to the room.
                connectorPanel.addMessage(it)
            }
        }
        viewModel.pkRemainSecs.observe(this,::onPkResult)
        // Ignored until the stream entity exists, while status is not 1, and during screen share,
        // where the camera preview is not in use.
        collectInLifecycleScope(ActivityManager.foregroundDebouncedFlow){
            if (!this@BroadcasterActivity::streamEntity.isInitialized) return@collectInLifecycleScope
            val room = streamEntity
            if (room.status != 1) return@collectInLifecycleScope
            val isScreenShare = room.isScreenShare
            if (isScreenShare) return@collectInLifecycleScope
            // Viewers are told before video changes. Returning restarts the preview and unmutes;
            // leaving stops and mutes it.
            if (it){
                sendRtmMessage(room.roomId, MessageEntity(userId = "system", content = "主播回来了，画面即将恢复。"))
                LiveService.resume()
                LiveManager.rtcEngine.run {
                    startPreview()
                    muteLocalVideoStream(false)
                }
            } else {
                sendRtmMessage(room.roomId, MessageEntity(userId = "system", content = "主播离开一下，稍后回来。"))
                LiveService.moveToBackground("直播进入后台","点击返回直播")
                LiveManager.rtcEngine.run {
                    stopPreview()
                    muteLocalVideoStream(true)
                }
            }
        }
    }

    private val dubsManager = DubsManager(this)

    fun toggleScreenShare() {
        // A video source of 1 shows the screen-share layout with camera preview and beauty off.
        // Any other value restores both.
        if (createStreamView.videoSource == 1) {
            val giftAdapter = getGiftAdapter()
            giftAdapter.screenShareLayout.show()
            LiveManager.rtcEngine.stopPreview()
            BeautyManager.setBeautyEnabled(false)
        } else {
            val giftAdapter = getGiftAdapter()
            giftAdapter.screenShareLayout.hideIfVisible()
            LiveManager.rtcEngine.startPreview()
            BeautyManager.setBeautyEnabled(true)
        }
    }

    override fun hideMenu() {
        dubsManager.showDubDialog()
    }
}
