package com.quadabex.magpie.ui.stream

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.quadabex.magpie.api.NetworkException
import com.quadabex.magpie.ext.MediaPickerUtils
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.launchInActivityScope
import com.quadabex.magpie.ext.setTransparentStatusBar
import com.quadabex.magpie.ext.SentryReporter
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.getHighResEncoderConfig
import com.quadabex.magpie.model.ConnectRoom
import com.quadabex.magpie.model.DataLiner
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.model.StreamSetting
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.stream.connect.ConnectInvitingDialog
import com.quadabex.magpie.ui.stream.connect.ConnectInviteDialog
import com.quadabex.magpie.ui.stream.connect.PkControlDialog
import com.quadabex.magpie.ui.stream.connect.RandomPkInviteDialog
import com.quadabex.magpie.ui.stream.line.WaitingLinersDialog
import com.quadabex.magpie.ui.stream.music.AudioMixManager
import com.quadabex.magpie.ui.stream.music.DubsManager
import com.quadabex.magpie.ui.stream.star.StarPKBeInvitedDialog
import com.quadabex.magpie.util.ToastHelper
import io.agora.rtc2.video.VideoEncoderConfiguration
import kotlinx.coroutines.Job

class BroadcasterActivity : BaseStreamActivity(), StreamUserView, StreamInviteView {

    companion object {
        const val TAG = "LiveManager"

        fun launch(context: Context) {
            // findActivity may yield null, and then launch does nothing. Otherwise the screen
            // starts only from the permission callback, after audio and video permissions are
            // requested.
            val activity = context.findActivity()?: return
            MediaPickerUtils.requestAudioVideoPermissions(activity) {
               launchActivity(context)
            }
        }

        private fun launchActivity(context: Context) {
            val intent = Intent(context, BroadcasterActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var streamEntity: StreamEntity
    private var connectState: ConnectorState? = null
    private var mode = 0
    private var connectJob: Job? = null
    private var connectController2: RandomPkInviteDialog? = null
    private val contentLayout by lazy { createRootLayout() }
    private val controlPanel = lazy { createLineView() }
    private val finishView by lazy { createFinishView() }
    private val createStreamView by lazy { createStreamView() }
    private val viewModel by lazy { createViewModel() }
    private val audienceLazy = lazy { createOverlayView() }

    private val rtcEventHandler = SafeRtcEventHandler(this)
    private val rtmCallEventHandler = SafeRtmCallEventHandler(this)

    private val audioMixManager = AudioMixManager(this)

    private val dubsManager = DubsManager(this)

    private val callback = SafeRtmChannelEventHandler(this)
    private val connectInvitingDialog = lazy { createInvitingDialog() }
    private val connectController = lazy { createPkController() }

    private var encoderConfig: VideoEncoderConfiguration = getHighResEncoderConfig()
    private val connectController3 = lazy { createConnectController() }
    private val starInviteDialog = lazy { createStarPkDialog() }

    private val connectListener = ConnectListener(this)

    private fun createRootLayout() =  FrameLayout(this).apply {
        setTransparentStatusBar()
    }

    private fun createOverlayView() = ScreenShareRenderView(this)

    private fun createLineView() = StreamBFuncBarView(this)

    private fun createFinishView() = BFinishView(this, user2).apply {
        // -1 is MATCH_PARENT for both width and height, so the finish view fills the root.
        layoutParams = FrameLayout.LayoutParams(-1, -1)
    }

    private fun createStreamView() = CreateStreamView(this)

    private fun createViewModel() = ViewModelProvider(this)[BroadcasterViewModel::class.java]

    private fun createInvitingDialog() = ConnectInvitingDialog(this)

    private fun createPkController() = PkControlDialog(this)

    private fun createConnectController() = ConnectInviteDialog(this)

    private fun createStarPkDialog() = StarPKBeInvitedDialog(this)

    private fun toastErrorMessage(it: Throwable) {
        ToastHelper.showError(this, it.message)
    }

    private fun resetConnectLine() {
        // mode is always reset. Local invitations and connect state are cleared only when no
        // connect room exists, so an established connection is kept.
        mode = 0
        if (streamEntity.connectRoom == null) {
            streamEntity.clearAllLocalInvitations()
            streamEntity.connectState = 0
            controlPanel.value.updateConnectState()
        }
        dismissLoading()
        // This only drops the reference to the job; the job itself is not cancelled here.
        connectJob = null
    }

    private fun stopStreamView() {
        createStreamView.showTitleLayouts()
    }

    private fun recoverLineState() {
        streamEntity.recoverConnectState()
        controlPanel.value.updateConnectState()
    }

    private fun startPkAgain() {
        launchInActivityScope({ viewModel.startPkAgain(streamEntity) })
    }

    private fun layoutContentViews() {
        // Later addView calls draw on top. The overlay goes first so it sits at the bottom, and
        // the gift effect layers go last so they cover everything.
        contentLayout.addView(audienceLazy.value)
        contentLayout.addView(createStreamView, FrameLayout.LayoutParams(-1, -1))
        rootLayout.addView(headerView)
        rootLayout.addView(giftHelper)
        rootLayout.addView(connectorsView)
        rootLayout.addView(controlPanel.value)
        contentLayout.addView(rootLayout)
        // rootLayout is attached but hidden here, so its header and control children start out
        // invisible.
        rootLayout.hideIfVisible()
        contentLayout.addView(giftSpecialEffectsView, FrameLayout.LayoutParams(-1, -1))
        contentLayout.addView(giftEffectsView, FrameLayout.LayoutParams(-1, -1))
        ViewCompat.setOnApplyWindowInsetsListener(contentLayout) { v, windowInsets ->
            applyWindowInsets(v, windowInsets)
        }
    }

    private fun showPkInviteConfirm() {
        launchInActivity(
            action = { viewModel.acceptPkAgain(streamEntity) },
            onFailed = ::showAcceptFailed,
            onFinished = ::clearPendingInvitation)
    }

    /**
     * Returns the insets unconsumed, so other listeners still receive them.
     */
    private fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // updateLayoutParams casts to the given type and throws if the view's params are of
        // another type.
        contentLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = systemBars.bottom
        }
        createStreamView.setPadding(createStreamView.paddingLeft, systemBars.top, createStreamView.paddingRight, createStreamView.paddingBottom)
        rootLayout.updateLayoutParams<FrameLayout.LayoutParams> {
            topMargin = systemBars.top
        }
        return windowInsets
    }

    private fun showAcceptFailed(it: Throwable)  {
        ToastHelper.showToast(this, "接受失败")
    }

    private fun cancelLineDialog() {
        launchInActivityScope({ realCancelLine() })
    }

    private fun clearPendingInvitation() {
        streamEntity.pendingRemoteInvitation = null
    }

    private fun showPkUnavailable(it: Throwable) {
        ToastHelper.showError(this, "暂时无法发起PK，请稍后再试")
    }

    /**
     * Passes the current mode to the countdown. When connectController2 is null, nothing happens.
     */
    private fun onInvitingDismiss(di: DialogInterface?) {
        connectController2?.updateCountdown(mode)
    }

    private fun resetLineInvite() {
        stopStream()
    }

    private fun closeSelfConnect() {
        closeConnect("connect self close")
    }

    private fun doNothing() {
    }


    /**
     * Pauses the stream and returns true only when a liner is present; otherwise nothing is done
     * and the result is false.
     */
    private fun closeLineIfActive(): Boolean {
        return if (streamEntity.liner != null) {
            pauseStream()
            true
        } else false
    }


    private fun closeLineAsync(liner: DataLiner) {
        launchInActivityScope({ viewModel.closeLine(liner) })
    }


    private fun showStopPkDialog() {
        launchInActivityScope({ viewModel.stopPk(streamEntity) })
    }


    private fun closePkPunishSelf() {
        closeConnect("pk punish self close")
    }


    private fun emptyAction() {
    }

    /**
     * A NetworkException only shows its message. Any other failure also leaves the channel,
     * reports the error and asks the user to create the stream again.
     */
    private fun onJoinRtmFailed(it: Throwable) {
        if (it is NetworkException) {
            ToastHelper.showError(this, it.message)
        } else {
            // streamEntity is lateinit, and reading it before assignment throws, so a failure that
            // arrives before it is set skips leaving the channel.
            if (::streamEntity.isInitialized) {
                LiveManager.leaveChannel(streamEntity)
            }
            SentryReporter.reportError("bJoinRtmChannelFailed >>> reason: ${it.message}")
            ToastHelper.showError(this, "请重新创建直播(${it.message})")
        }
    }

    private fun onConnectFailed(it: Throwable) {
        showInviteTimeout()
    }

    /**
     * An i of 0 selects the connect message; any other value selects the PK message.
     */
    private fun showLineError(i: Int, it: Throwable) {
        ToastHelper.showError(this, if (i == 0) "暂时无法连线，请稍后再试" else "暂时无法发起PK，请稍后再试")
    }

    private fun showUserInfoDialog(user: User, z: Boolean) {
        // Both dialogs are dismissed first, so neither stays on screen over the line invitation.
        LiveUserInfoDialog.dismiss(this.supportFragmentManager)
        WaitingLinersDialog.dismiss(this.supportFragmentManager)
        realInviteLine(user, z)
    }

    /**
     * Order of effects is local flag, RTC remote mute, transcoding, connector UI, then a chat
     * message to the room. The remote mute call runs last in the returned job, so the caller can
     * track or cancel it.
     */
    private fun muteRemoteAudio(room: ConnectRoom, z: Boolean): Job {
        room.isMute = z
        LiveManager.rtcEngine.muteRemoteAudioStream(room.user.uid, z)
        resetTranscoding()
        audienceLazy.value.connectorView.updateMute(z)
        val roomId = streamEntity.roomId
        sendRtmMessage(
            roomId,
            MessageEntity(
                "mute2",
                content = if (z) "我方已关闭对方声音" else "我方已恢复对方声音"
            )
        )
        ToastHelper.showToast(this, if (z) "我方已关闭对方声音" else "我方已恢复对方声音")
        return launchInActivityScope({ LiveManager.muteConnectRoom(room, z) })
    }


    private fun invokeTrue(l: (Boolean)->Unit) {
        l(true)
    }

    /**
     * -1 means the PK ended and the room falls back to connect mode. Null and every other value
     * take the else branch.
     */
    private fun onPkResult(integer: Int?) {
        when(integer) {
            -1 -> {
                ToastHelper.showToast(this, "PK结束，已为您变成连线模式")
                audienceLazy.value.connectCoverView.reset()
                connectController.value.reset()
                controlPanel.value.updateConnectState()
            }
            else -> {
                // 180 marks the punishment phase; the cover is refreshed for every value but -1
                if (integer == 180 && streamEntity.isPKPunishing) {
                    audienceLazy.value.connectCoverView.reset()
                    connectController.value.reset()
                }
                audienceLazy.value.connectCoverView.refresh()
            }
        }
    }

    private fun showErrorMessage(it: Throwable) {
        ToastHelper.showError(this, it.message)
    }

    private fun showRandomPkInvite(list: List<DataStream>) {
        launchInActivityScope({ viewModel.randomPKInvite(list) })
    }

    /**
     * Random invitations are switched on and the followed-only restriction off before the invite
     * is sent.
     */
    private fun applyRandomPkSetting(setting: StreamSetting, list: List<DataStream>) {
        setting.pkRandomInvitedEnable = true
        setting.pkInvitedFollowed = false
        realRandomPKInvite(list)
    }

}
