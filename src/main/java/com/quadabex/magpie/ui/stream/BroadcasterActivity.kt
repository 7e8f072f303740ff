/*
 * Runs a broadcaster's live session: it shows the pre-live setup view, asks the server to create
 * the live in startLive, joins the RTC and RTM channels, and then reacts to engine, invitation and
 * channel-message callbacks through the nested handler classes. The shared state is the lateinit
 * streamEntity, which holds the connect room, the audience liner, pending local and remote
 * invitations, random-PK candidates and stream settings. User actions and callbacks both change
 * it, then refresh controlPanel and giftAdapter and sync channel attributes through the view
 * model. Outgoing invitations are stored as pendingLocalInvitation once sent, and the call handler
 * matches each reply to them by calleeId. RTMP publishing starts only after the RTC join and a
 * connected state, and resetTranscoding re-applies the mixed layout from buildTranscoding whenever
 * lines or connects change.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.beauty.ui.BeautyDialog
import app.network.ApiClient
import app.widget.DialogHelper
import com.quadabex.magpie.model.ConnectState
import com.quadabex.magpie.model.StreamEntityKt
import com.quadabex.magpie.model.VideoSource
import org.greenrobot.eventbus.Subscribe as OnEvent
import com.google.gson.internal.LinkedTreeMap
import com.quadabex.magpie.R
import com.quadabex.magpie.api.NetworkException
import com.quadabex.magpie.beauty.BeautyManager
import com.quadabex.magpie.ext.MediaPickerUtils
import com.quadabex.magpie.ext.SentryReporter
import com.quadabex.magpie.ext.collectInLifecycleScope
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.gone
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.isActivityGone
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.launchInActivityScope
import com.quadabex.magpie.ext.launchInContext
import com.quadabex.magpie.ui.launchSafely
import com.quadabex.magpie.ext.requestAudioVideoPermissions
import com.quadabex.magpie.ext.requestStreamPermissions
import com.quadabex.magpie.ext.setTransparentStatusBar
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.tick
import com.quadabex.magpie.ext.visible
import com.quadabex.magpie.helper.ActivityManager
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.MessageActionListener
import com.quadabex.magpie.helper.RtmChannelListener2
import com.quadabex.magpie.helper.RtmInvitationListener
import com.quadabex.magpie.helper.StreamException
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.helper.suAcceptRemoteInvitation
import com.quadabex.magpie.helper.highResEncoderConfig
import com.quadabex.magpie.helper.parseContent
import com.quadabex.magpie.helper.suCancelLocalInvitation
import com.quadabex.magpie.helper.suIsPeerOnline
import com.quadabex.magpie.helper.suSendLocalInvitation
import com.quadabex.magpie.model.ConnectRequest
import com.quadabex.magpie.model.ConnectResponse
import com.quadabex.magpie.model.ConnectRoom
import com.quadabex.magpie.model.DataLiner
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.model.LiveEvent
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.model.StreamSetting
import com.quadabex.magpie.model.User
import com.quadabex.magpie.service.LiveService
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.club.BroadcasterFCDialog
import com.quadabex.magpie.ui.doJob
import com.quadabex.magpie.ui.doLive
import com.quadabex.magpie.ui.family.FamilyActivity
import com.quadabex.magpie.ui.stream.connect.ConnectInviteDialog
import com.quadabex.magpie.ui.stream.connect.ConnectInvitingDialog
import com.quadabex.magpie.ui.stream.connect.ConnectSettingDialog
import com.quadabex.magpie.ui.stream.connect.ConnectorsDialog
import com.quadabex.magpie.ui.stream.connect.PkControlDialog
import com.quadabex.magpie.ui.stream.connect.PkHistoryDialog
import com.quadabex.magpie.ui.stream.connect.RandomPkInviteDialog
import com.quadabex.magpie.ui.stream.guard.BMyGuardTabFragment
import com.quadabex.magpie.ui.stream.line.WaitingLinersDialog
import com.quadabex.magpie.ui.stream.music.AudioMixManager
import com.quadabex.magpie.ui.stream.music.DubsManager
import com.quadabex.magpie.ui.stream.music.LiveMusicDialog
import com.quadabex.magpie.ui.stream.star.PkStarLayout2
import com.quadabex.magpie.ui.stream.star.StarPKBeInvitedDialog
import com.quadabex.magpie.util.JsonUtils as GsonUtil
import com.quadabex.magpie.util.JsonUtils
import com.quadabex.magpie.util.LogUtils
import com.quadabex.magpie.util.ToastHelper
import event.BannedEvent
import event.CallPickUpEvent
import event.ShiningEvent
import event.ShoutCardEvent
import io.agora.rtc2.Constants
import io.agora.rtc2.live.LiveTranscoding
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.RtmChannelMember
import io.sentry.Sentry
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.rx2.awaitSingle as o

/**
 * 主播直播页面，处理连线、PK、推流与RTC/RTM事件分发。
 */
class BroadcasterActivity : BaseStreamActivity(), StreamUserView, StreamInviteView {

    /**
     * Entry points that open this screen: each starts the same intent, but only inside the
     * permission helper's callback.
     */
    companion object LAUNCHER {
        const val TAG = "LiveManager"

        @JvmStatic
        fun launch(context: Context) {
            // The permission request needs an Activity, so when the context does not resolve to
            // one, nothing is started and no error is shown.
            val activity = context.findActivity()
            if (activity != null) {
                activity.requestAudioVideoPermissions {
                    context.startActivity(Intent(context, BroadcasterActivity::class.java))
                }
            }
        }

        private fun launchActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    BroadcasterActivity::class.java
                )
            )
        }

        /**
         * Behaves like launch, but asks through requestStreamPermissions instead of
         * requestAudioVideoPermissions and skips the call through the safe-call operator when no
         * activity is found.
         */
        fun start(context: Context) {
            context.findActivity()?.requestStreamPermissions {
                context.startActivity(Intent(context, BroadcasterActivity::class.java))
            }
        }
    }

    /**
     * Assigned only in startLive, from the server's create-live response. Until then any read
     * throws UninitializedPropertyAccessException, which is why callPickUp, the foreground
     * collector, onJoinRtmFailed, cmd_pk handling and the video-source callback first check
     * isInitialized.
     */
    lateinit var streamEntity: StreamEntity
    /**
     * Holds the latest tick of the random-PK wait, 0 to 14, and is reset to 0 by resetConnectLine.
     * onInvitingDismiss hands it back to the random PK dialog so a re-shown countdown resumes
     * where the loop is.
     */
    private var mode = 0
    /**
     * The coroutine running realRandomPKInvite, including its 15-second wait. onInviteConnected
     * cancels it, and resetConnectLine clears it once the job completes.
     */
    private var connectJob: Job? = null
    /**
     * The random PK dialog currently shown, set by showRandomConnectDialog or setConnectDialog. It
     * is dismissed when the 15-second wait ends or when one of the random invitees receives the
     * invitation.
     */
    private var connectController2: RandomPkInviteDialog? = null
    /**
     * Root view passed to setContentView. applyWindowInsets keeps its bottom margin equal to the
     * system-bar inset.
     */
    val contentLayout by lazy { createRootLayout() }
    val controlPanel by lazy { createLineView() }
    /**
     * The getter is renamed because the property's default JVM getter, getFinishView, would clash
     * with the explicit getFinishView() function below.
     */
    @get:JvmName("finishViewLazy") private val finishView by lazy { createFinishView() }
    private val createStreamView by lazy { createStreamView() }
    /**
     * Renamed for the same reason: the default getter would collide with the overridden
     * getViewModel(). The model itself comes from ViewModelProvider, so it survives configuration
     * changes.
     */
    @get:JvmName("viewModelLazy") private val viewModel by lazy { createViewModel() }
    val giftAdapter by lazy { createOverlayView() }

    /**
     * Each handler holds the activity only through a WeakReference. The handlers are handed to
     * LiveManager in startLive, so this keeps the singleton from holding the activity alive.
     */
    private val rtcEventHandler = SafeRtcEventHandler(this)
    private val rtmCallEventHandler = SafeRtmCallEventHandler(this)

    val audioMixManager = AudioMixManager(this)

    val dubsManager = DubsManager(this)

    /**
     * RTM channel listener passed to createAndJoinLiveRtmChannel in startLive. It receives member
     * joins and leaves and every channel message.
     */
    private val callback = SafeRtmChannelEventHandler(this)
    /**
     * Kept as Lazy objects rather than delegated properties, so nested handlers can call .value
     * and create the dialog on first use.
     */
    private val connectInvitingDialog = lazy { createInvitingDialog() }
    val connectController = lazy { createPkController() }

    private var encoderConfig: VideoEncoderConfiguration = highResEncoderConfig
    private val connectController3 = lazy { createConnectController() }
    private val starInviteDialog = lazy { createStarPkDialog() }

    private fun createRootLayout() =  FrameLayout(this).apply {
        setTransparentStatusBar()
    }

    private fun createOverlayView() = ScreenShareRenderView(this)

    private fun createLineView() = StreamBFuncBarView(this)

    /**
     * Filled to match its parent, because finishStream removes every other view from contentLayout
     * and shows only this one.
     */
    private fun createFinishView() = BFinishView(this, user).apply {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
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

    /**
     * Runs when the random-PK job completes and after each ban message. Local invitations are
     * cleared and the state returns to Idle only when no connect room exists, so a random invitee
     * who accepted during the wait keeps the connect that onLocalInvitationReceivedByPeer set up.
     */
    private fun resetConnectLine() {
        mode = 0
        if (streamEntity.connectRoom == null) {
            streamEntity.clearAllLocalInvitations()
            streamEntity.connectState = ConnectState.Idle
            controlPanel.updateConnectState()
        }
        dismissLoading()
        connectJob = null
    }

    private fun stopStreamView() {
        createStreamView.showTitleLayouts()
    }

    /**
     * recoverConnectState restores the entity's connect state, and the panel is refreshed right
     * after it because the panel reads that state.
     */
    private fun recoverLineState() {
        streamEntity.recoverConnectState()
        controlPanel.updateConnectState()
    }

    /**
     * Runs resetConnection inside a coroutine in the activity scope rather than on the caller's
     * stack.
     */
    private fun startPkAgain() {
        launchInActivityScope({ resetConnection() })
    }

    /**
     * The order of addView sets the z-order. The overlay with the video surfaces is at the bottom,
     * the setup view is above it, then rootLayout with header, gift, connector and control panels,
     * and the mount and gift effect layers are on top.
     */
    private fun layoutContentViews() {
        contentLayout.addView(giftAdapter)
        contentLayout.addView(createStreamView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        rootLayout.addView(headerView)
        rootLayout.addView(giftPanel)
        rootLayout.addView(connectorPanel)
        rootLayout.addView(controlPanel)
        contentLayout.addView(rootLayout)
        // rootLayout stays hidden until onLiveStarted makes it visible, so only the setup view can
        // be used before going live.
        rootLayout.hideIfVisible()
        contentLayout.addView(mountEffectsView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        contentLayout.addView(giftEffectsView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // Inset handling is attached to the outermost layout so that a single listener can set
        // margins on both contentLayout and rootLayout.
        ViewCompat.setOnApplyWindowInsetsListener(contentLayout) { v, windowInsets ->
            applyWindowInsets(v, windowInsets)
        }
    }

    /**
     * clearPendingInvitation is passed as onComplete, so the stored remote invitation is dropped
     * after the accept attempt whether it succeeded or failed.
     */
    private fun showPkInviteConfirm() {
        launchInActivity(
            block = { acceptPkAgainInvite() },
            onError = ::showAcceptFailed,
            onComplete = ::clearPendingInvitation)
    }

    /**
     * The bottom inset becomes contentLayout's margin. The top inset becomes the setup view's top
     * padding and rootLayout's top margin, so panels sit below the status bar. The insets are
     * returned as received, not marked consumed.
     */
    private fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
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
        ToastHelper.showInfo(this, "接受失败")
    }

    private fun cancelLineDialog() {
        launchInActivityScope({ suRealCancelLine() })
    }

    /**
     * Cleared so that a later showInviteTimeout or cancelInvite finds nothing to answer.
     */
    private fun clearPendingInvitation() {
        streamEntity.pendingRemoteInvitation = null
    }

    private fun showPkUnavailable(it: Throwable) {
        ToastHelper.showError(this, "暂时无法发起PK，请稍后再试")
    }

    /**
     * Re-pushes the current countdown tick to the random PK dialog, if one is shown, after the
     * inviting dialog closes.
     */
    private fun onInvitingDismiss(di: DialogInterface?) {
        connectController2?.updateCountdown(mode)
    }

    private fun resetLineInvite() {
        finishStream()
    }

    private fun closeSelfConnect() {
        closeConnect("connect self close")
    }

    private fun doNothing() {
    }

    /**
     * Returns true when an audience line exists, so close() stops its checks. pauseStream then
     * asks whether to disconnect that viewer.
     */
    private fun closeLineIfActive(): Boolean {
        return if (streamEntity.liner != null) {
            pauseStream()
            true
        } else false
    }

    /**
     * The suspend closeLine call runs in the activity scope, with this activity passed in as its
     * host.
     */
    private fun closeLineAsync(liner: DataLiner) {
        launchInActivityScope({ closeLine(liner, this@BroadcasterActivity) })
    }

    /**
     * Returns isPKing itself, and shows the confirm dialog as a side effect only when it is true.
     * close() and isBusy use the result to stop at the first matching check.
     */
    fun showStopPkDialog() = streamEntity.isPKing.also {
        if (it) {
            DialogHelper.createConfirmDialog(
                context = this,
                title = "确定结束PK?",
                desc = "PK时间内提前结束视为认输",
                txtLeft = "取消",
                txtRight = "直接结束",
                cancelable = false,
                rightClick = { launchInActivity { stopPkAndBreak() } }
            )
        }
    }

    private fun closePkPunishSelf() {
        closeConnect("pk punish self close")
    }

    private fun emptyAction() {
    }

    /**
     * A NetworkException only shows its message. Any other failure stops the broadcast when the
     * entity was already created, reports the reason, and asks the user to create the live again.
     */
    private fun onJoinRtmFailed(it: Throwable) {
        if (it is NetworkException) {
            ToastHelper.showError(this, it.message)
        } else {
            if (::streamEntity.isInitialized) {
                LiveManager.stopBroadcast(streamEntity)
            }
            SentryReporter.reportError("bJoinRtmChannelFailed >>> reason: ${it.message}")
            ToastHelper.showError(this, "请重新创建直播(${it.message})")
        }
    }

    private fun onConnectFailed(it: Throwable) {
        showInviteTimeout()
    }

    /**
     * i selects the wording: 0 gives the line-connect message, and any other value gives the PK
     * message.
     */
    private fun showLineError(i: Int, it: Throwable) {
        ToastHelper.showError(this, if (i == 0) "暂时无法连线，请稍后再试" else "暂时无法发起PK，请稍后再试")
    }

    /**
     * Both the user-info sheet and the waiting-liners sheet are dismissed before the invitation
     * starts, so neither covers the result toast.
     */
    private fun showUserInfoDialog(user: User, isInvite: Boolean) {
        LiveUserInfoDialog.dismiss(this.supportFragmentManager)
        WaitingLinersDialog.dismiss(this.supportFragmentManager)
        realInviteLine(user, isInvite)
    }

    /**
     * The room's mute flag is set before resetTranscoding because buildTranscoding reads
     * connectRoom.mute to choose the other side's audioChannel. The change is then announced as a
     * mute2 message, toasted locally, and sent on by muteFuncSend in a returned coroutine Job.
     */
    private fun muteRemoteAudio(room: ConnectRoom, muted: Boolean): Job {
        room.mute = muted
        LiveManager.rtcEngine.muteRemoteAudioStream(room.user.uid, muted)
        resetTranscoding()
        giftAdapter.connectorView.updateMuteIcon(muted)
        val roomId = streamEntity.roomId
        sendRtmMessage(
            roomId,
            MessageEntity(
                "mute2",
                text = if (muted) "我方已关闭对方声音" else "我方已恢复对方声音"
            )
        )
        ToastHelper.showInfo(this, if (muted) "我方已关闭对方声音" else "我方已恢复对方声音")
        return launchInActivityScope({ muteFuncSend(room, muted) })
    }

    /**
     * Calls the action with true. mute() uses it as the confirm callback that actually mutes.
     */
    private fun invokeTrue(l: (Boolean)->Unit) {
        l(true)
    }

    /**
     * Observer for pkRemainSecs. The value -1 switches the cover and PK info to connect mode, as
     * the toast says. Any other value, null included, refreshes the countdown.
     */
    private fun onPkResult(integer: Int?) {
        when(integer) {
            -1 -> {
                ToastHelper.showInfo(this, "PK结束，已为您变成连线模式")
                giftAdapter.connectCoverView.updateLayoutForMode()
                connectController.value.updatePkInfo()
                controlPanel.updateConnectState()
            }
            else -> {
                // 180 marks the punishment phase; the cover is refreshed for every value but -1
                if (integer == StreamSetting.DEFAULT_PUNISH_DURATION && streamEntity.isPKPunishing) {
                    giftAdapter.connectCoverView.updateLayoutForMode()
                    connectController.value.updatePkInfo()
                }
                giftAdapter.connectCoverView.updateCountdown()
            }
        }
    }

    private fun showErrorMessage(it: Throwable) {
        ToastHelper.showError(this, it.message)
    }

    /**
     * Runs the suspend randomPkInvite with the given candidate list inside the activity scope.
     */
    private fun showRandomPkInvite(list: List<DataStream>) {
        launchInActivityScope({ randomPkInvite(list) })
    }

    /**
     * Makes the same two setting changes as the confirm branch of showInviteList before starting
     * the random invitations.
     */
    private fun applyRandomPkSetting(setting: StreamSetting, list: List<DataStream>) {
        setting.pkRandomInvitedEnable = true
        setting.pkInvitedFollowed = false
        realRandomPKInvite(list)
    }
    /**
     * Created only for screen-share lives in onLiveStarted. Every channel message is handed to it,
     * and it is released in finishStream and finish.
     */
    private var connectorState: ConnectorState? = null

    //关闭连线
    fun realCloseLine() {
        //主播关闭连线
        val liner = streamEntity.liner ?: return
        // The remote side of ending the line runs in a background coroutine, while the local state
        // below is cleared at once without waiting for it.
        launchInActivity(
            { com.quadabex.magpie.ui.stream.realCloseLine(liner) }
        )
        ToastHelper.showCustomToast(this@BroadcasterActivity, "观众连线已结束")
        //连线数据清除
        streamEntity.liner?.user?.uid?.let {
            // The liner's uid is read here before liner is set to null, so its remote view can be
            // set up again for that uid.
            LiveManager.instance.setupRemoteView(
                it
            )
        }
        streamEntity.liner = null
        //UI清除
        giftAdapter.refreshStream()
        giftAdapter.mainLinerView.setState(0)
        showLineDialog()
        controlPanel.resetUI()
        //状态更新
        getViewModel().syncRtmChannelAttrs()
        //重置混流布局
        resetTranscoding()
    }

    /**
     * Checks run in order. A blocked invite returns. A viewer still being invited is offered a
     * disconnect and then the random PK. A connected viewer without media_relay_enable blocks it.
     * Random PK needs pkRandomInvitedEnable on and pkInvitedFollowed off, and otherwise a dialog
     * offers to switch both settings first.
     */
    override fun showInviteList(streams: List<DataStream>) {
        if (isInviteBlocked()) {
            return
        }
        val liner = streamEntity.liner
        if (liner != null && liner.state == DataLiner.STATE_INVITING) {
            DialogHelper.createConfirmDialog(
                this,
                desc = "发起随机pk会断开之前邀请的用户连线，确定发起随机pk吗？"
            ) {
                realCloseLine()
                realRandomPKInvite(streams)
            }
            return
        }
        if (streamEntity.liner != null) {
            if (streamEntity.liner?.media_relay_enable != true) {
                ToastHelper.showCustomToast(this, "连线观众版本过低，不能发起随机pk哦～")
                return
            }
        }
        val streamSetting = streamEntity.streamSetting
        if (streamSetting.pkRandomInvitedEnable && !streamSetting.pkInvitedFollowed) {
            realRandomPKInvite(streams)
            return
        }
        DialogHelper.createConfirmDialog(
            this,
            "提示",
            "发起随机PK需要\n1.关闭仅我关注的人才可邀请我\n2.打开接受随机PK邀请"
        ) {
            streamSetting.pkRandomInvitedEnable = true
            streamSetting.pkInvitedFollowed = false
            realRandomPKInvite(streams)
        }
    }

    /**
     * Empty streams means the candidates come from the server's PK list. Only entries with an
     * empty connectStatus are kept, up to 20. For example, 30 streams of which 12 have a status
     * give 18 candidates and 18 invitations. After sending, the loop waits 15 seconds, one tick
     * per second, and onComplete always resets the connect line.
     */
    fun realRandomPKInvite(streams: List<DataStream>) {
        connectJob = launchInActivity(
            block = {
                showLoadingDialog()
                val invites =
                    if (streams.isEmpty()) {
                        // A null data or list throws here through the !!, so the job fails into
                        // onError and its message is shown as a toast.
                        ApiClient.smApi.getPkList("pk", null).o().data?.list!!
                    } else {
                        streams
                    }.filter {
                        it.connectStatus.isNullOrEmpty()
                    }
                    .take(20)
                if (invites.isEmpty()) {
                    ToastHelper.showCustomToast(
                        this@BroadcasterActivity,
                        "暂时没有可以邀请的人哦"
                    )
                    return@launchInActivity
                }
                streamEntity.connectState = ConnectState.P_Random
                streamEntity.randomConnectRooms = invites.associate {
                    it.user.uid.toString() to ConnectRoom.forLocal(
                        streamEntity,
                        it,
                        StreamEntityKt.ConnectMode_PKing
                    )
                }.toMutableMap()
                streamEntity.randomConnectRooms.forEach { (k, v) ->
                    try {
                        // Each invitation carries a fresh request room in PK mode with source
                        // random_pk. Replies use that source to tell random invitations from
                        // direct ones.
                        val connectRoom = ConnectRoom.forRequest(streamEntity, StreamEntityKt.ConnectMode_PKing)
                        val req = ConnectRequest(
                            "pk_v2",
                            connectRoom,
                            "random_pk"
                        ).toJson()
                        LiveManager.instance.buildLocalInvitation(
                            k,
                            streamEntity.roomId,
                            req
                        ).apply {
                            // The pending invitation is stored only after the suspend send
                            // returns, so a failed send never leaves a stale pending entry.
                            LiveManager.rtmClient.rtmCallManager.suSendLocalInvitation(this)
                            v.pendingLocalInvitation = this
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                dismissLoading()
                ConnectorsDialog.dismiss(supportFragmentManager)
                controlPanel.showPending()
                giftAdapter.connectorView.setPending(true)
                //等待随机PK应答，15秒倒计时
                repeat(15) { count ->
                    mode = count
                    // With 15 ticks of 1000 ms, count runs from 0 to 14, and the panel receives it
                    // together with the 15-tick total.
                    connectController2?.updateCountdown(count)
                    controlPanel.setCountdown(count, 15)
                    delay(1000L)
                }
                connectController2?.dismiss()
            },
            onError = {
                toastErrorMessage(it)
            },
            onComplete = {
                resetConnectLine()
            })
    }

    /**
     * Refusing restores the previous connect state, and accepting goes through onInviteAccepted,
     * which sends a pk_again invitation to the other host.
     */
    fun showPkAgainDialog() {
        DialogHelper.createConfirmDialog(
            context = this,
            desc = "对方邀请您再来一局",
            txtLeft = "拒绝",
            txtRight = "接受",
            cancelable = false,
            leftClick = {
                streamEntity.recoverConnectState()
                controlPanel.updateConnectState()
            },
            rightClick = {
                onInviteAccepted()
            }
        )
    }

    /**
     * The heartbeat is stopped and the status written before stopBroadcast, so the entity is
     * already marked finished when it is handed over. Then all content views are replaced by the
     * finish view and beauty processing is released.
     */
    fun finishStream() {
        getViewModel().stopHeartbeat()
        streamEntity.status = 2
        LiveManager.stopBroadcast(streamEntity)
        connectorState?.release()
        contentLayout.removeAllViews()
        contentLayout.addView(getFinishView())
        BeautyManager.release()
    }

    /**
     * Works only during an ongoing host connect with a room. It sends pk_v2 with source line_to_pk
     * to the same host, and both sides then restart PK through resetConnection instead of building
     * a new connect.
     */
    fun changeConnectToPk() {
        if (!streamEntity.isConnecting) return
        val connectRoom = streamEntity.connectRoom ?: return

        val roomRequest = ConnectRoom.forRequest(streamEntity, StreamEntityKt.ConnectMode_PKing)
        val request = ConnectRequest("pk_v2", roomRequest, "line_to_pk")
        launchInActivity({
            val localInvite = LiveManager.buildLocalInvitation(
                connectRoom.user.uid.toString(), streamEntity.roomId, request.toJson()
            )
            // The pending invitation is recorded only after sending, so a failed send leaves it
            // null and a later PK request can retry.
            LiveManager.rtmClient.rtmCallManager.suSendLocalInvitation(localInvite)
            connectRoom.pendingLocalInvitation = localInvite
        }, {
            ToastHelper.showInfo(this, "无法再次PK[${it.message}]")
        })
    }

    /**
     * type picks the command: ConnectMode_Connect sends line_v2, and every other mode sends pk_v2.
     * anchorId is passed as the request's third argument.
     */
    override fun inviteConnect(stream: DataStream, type: Int, anchorId: String?) {
        if (isInviteBlocked()) return
        ConnectorsDialog.dismiss(supportFragmentManager)

        val connectRoom = ConnectRoom.forLocal(streamEntity, stream, type)
        val command = if (type == StreamEntityKt.ConnectMode_Connect) "line_v2" else "pk_v2"
        val roomRequest = ConnectRoom.forRequest(streamEntity, type)
        val request = ConnectRequest(command, roomRequest, anchorId)

        // A failed invitation only shows a toast with a type-specific message. No state is changed
        // in this function before the call, so nothing is left to roll back here.
        launchInActivity({
            // Sends the invitation, then marks the room pending and shows the inviting state.
            com.quadabex.magpie.ui.stream.inviteConnect(stream, this@BroadcasterActivity, request, connectRoom, type)
        }, {
            val message = if (type == StreamEntityKt.ConnectMode_Connect) {
                "无法邀请观众连线[${it.message}]"
            } else {
                "无法邀请观众PK[${it.message}]"
            }
            ToastHelper.showInfo(this, message)
        })
    }

    /**
     * Returns true and shows the countdown dialog only while random invitations are outstanding.
     * Opening it refreshes the panel's connect state.
     */
    fun showRandomConnectDialog(): Boolean {
        if (streamEntity.randomConnectRooms.isNotEmpty()) {
            val users = streamEntity.randomConnectRooms.values.map { it.user }.toMutableList()
            val dialog = RandomPkInviteDialog(this, users)
            connectController2 = dialog
            dialog.setOnShowListener { controlPanel.updateConnectState() }
            connectController2?.show()
            return true
        }
        return false
    }

    /**
     * Shows nothing when no viewer is on the line. Otherwise the actual close runs only after
     * confirmation.
     */
    override fun pauseStream() {
        val liner = streamEntity.liner ?: return
        DialogHelper.createConfirmDialog(this,
            desc = "确认断开观众连线吗？",
            rightClick = { closeLineAsync(liner) })
    }

    /**
     * Both checks look at the separate pk object, not at the connect state. Either a running match
     * or a star PK blocks new invitations, with its own toast.
     */
    fun isInviteBlocked(): Boolean {
        if (streamEntity.pk?.match_seconds != null) {
            ToastHelper.showInfo(this, "当前正在非连屏匹配中，暂无法邀请")
            return true
        }
        if (streamEntity.pk?.star != null) {
            ToastHelper.showInfo(this, "当前正在非连屏PK中，暂无法邀请")
            return true
        }
        return false
    }

    /**
     * Returns isConnecting and shows the disconnect dialog only when it is true, so it can be
     * chained with the other busy checks.
     */
    fun showStopConnectDialog() = streamEntity.isConnecting.also {
        if (it) {
            DialogHelper.createConfirmDialog(this,
                desc = "确定断开主播连线吗？",
                cancelable = false,
                rightClick = { closeSelfConnect() })
        }
    }

    /**
     * Cancelling here only restores local state through dismissInvite. No RTM cancel is sent in
     * this function.
     */
    fun showCancelPkInviteDialog() = streamEntity.isPKPending.also {
        if (it) {
            DialogHelper.createConfirmDialog(this,
                desc = "确定取消PK邀请?",
                cancelable = false,
                rightClick = { dismissInvite() })
        }
    }

    /**
     * The control panel is made visible again from the beauty dialog's callback.
     */
    override fun hideGiftPanel() {
        BeautyDialog.show(this) {
            controlPanel.isVisible = true
        }
    }

    override fun onInviteRejected() {
        ConnectSettingDialog.show(supportFragmentManager)
    }

    override fun addPkView(pkController: PkStarLayout2) {
        contentLayout.addView(
            pkController,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * The guards run in this order: a pending viewer invitation, an ongoing viewer line, then
     * line-connect being disabled. Only the first guard refreshes the seats sheet. After that, a
     * confirm dialog sends the invitation.
     */
    override fun setUserFollowed(user: User, refreshAfter: Boolean) {
        // liner state 1: an invitation to the audience is still pending
        if (streamEntity.liner?.state == DataLiner.STATE_INVITING) {
            ToastHelper.showInfo(this, "当前正在邀请观众连线，请先取消邀请")
            if (refreshAfter) refreshSeats()
            return
        }

        // Only one audience line exists at a time, since streamEntity.liner is a single slot.
        if (streamEntity.isInLine) {
            ToastHelper.showInfo(this, "当前正在与观众连线，请先取消连线")
            return
        }
        if (streamEntity.remoteAttrs.lineEnable == false) {
            ToastHelper.showInfo(this, "开启连线功能才能与观众进行连线哦~")
            return
        }
        DialogHelper.createConfirmDialog(this,
            desc = "确认与该用户连线？",
            rightClick = {
                realInviteLine(user, true)
                if (refreshAfter) refreshSeats()
            })
    }

    /**
     * The setup view is still visible only before onLiveStarted, so closing here just stops the
     * camera preview and finishes. After going live, the full close flow runs.
     */
    override fun onExit() {
        if (createStreamView.isVisible) {
            LiveManager.rtcEngine.stopPreview()
            finish()
        } else close()
    }

    override fun currentStream() = streamEntity

    /**
     * Does nothing unless a viewer invitation is still pending. Confirming cancels that invitation
     * through suRealCancelLine.
     */
    override fun onFollowed() {
        streamEntity.liner?.takeIf { it.state == DataLiner.STATE_INVITING } ?: return

        DialogHelper.createConfirmDialog(this,
            title = "确定取消观众连线邀请？", rightClick = { cancelLineDialog() })
    }

    fun setConnectDialog(dialog: RandomPkInviteDialog?) {
        this.connectController2 = dialog
    }

    override fun dismissInvite() {
        streamEntity.recoverConnectState()
        controlPanel.updateConnectState()
    }

    /**
     * Nothing happens while lineEnable is null. Otherwise the choice is saved for the next live,
     * synced to channel attributes, and announced both to the channel and in the local message
     * list.
     */
    override fun refreshUser() {
        val lineEnable = streamEntity.remoteAttrs.lineEnable ?: return
        UserMgr.setAlineEnable(lineEnable)
        getViewModel().syncRtmChannelAttrs()
        showLineDialog()
        val message = MessageEntity(
            "system",
            text = "直播通知：主播已经" + (if (lineEnable) "开启" else "禁用") + "连线功能"
        )
        sendRtmMessage(streamEntity.roomId, message)
        connectorPanel.postMessage(message)
        controlPanel.updateLineState()
    }

    /**
     * Needs an existing connect room. A running PK or an outstanding invitation stops a second
     * pk_again from being sent.
     */
    override fun onInviteAccepted() {
        val seatConnectRoom = streamEntity.connectRoom ?: return

        when {
            streamEntity.isPKing -> ToastHelper.showInfo(this, "请等待PK结束")
            seatConnectRoom.pendingLocalInvitation != null -> ToastHelper.showInfo(this, "邀请已发出")

            else -> {
                launchInActivity({
                    val roomRequest = ConnectRoom.forRequest(streamEntity, StreamEntityKt.ConnectMode_PKing)
                    val request = ConnectRequest("pk_again", roomRequest)
                    val invitation = LiveManager.buildLocalInvitation(
                        seatConnectRoom.user.uid.toString(), streamEntity.roomId, request.toJson()
                    )
                    LiveManager.rtmClient.rtmCallManager.suSendLocalInvitation(invitation)
                    // Stored after the send returns, which is also what the checks above and the
                    // replies in the call handler compare against.
                    seatConnectRoom.pendingLocalInvitation = invitation
                    ToastHelper.showInfo(this@BroadcasterActivity, "邀请已发出")
                }, {
                    ToastHelper.showInfo(this, "无法再次PK[${it.message}]")
                })
            }
        }
    }

    /**
     * The screen-share flag is taken from the setup view before the request and sent as
     * is_screen_share. Line-connect starts enabled only when the saved preference is on and this
     * is not a screen-share live.
     */
    fun startLive(title: String) {
        doLive(this,{
            val isScreenShare = createStreamView.videoSource == VideoSource.SOURCE_SCREEN

            val liveResp = ApiClient.smApi.createLive(
                mapOf(
                    "title" to title,
                    "line" to true,
                    "is_screen_share" to isScreenShare
                )
            ).o()
                val s = liveResp.data!!
                streamEntity = StreamEntity.fromDataStream(s)
                streamEntity.remoteAttrs.lineEnable = UserMgr.isAlineEnable && !isScreenShare
                //加入频道
                updatePk(streamEntity.pk)
               // A non-zero join result aborts start-up with StreamException(-99), so the RTM
               // channel and listeners are never set up. doLive's error callback then runs
               // onJoinRtmFailed.
               val ret= joinRtcChannel(streamEntity.roomId)
                if(ret != 0){
                    throw StreamException(-99,"无法加入rtc频道${ret}")
                }
                val liveManager = LiveManager
                // The RTM channel is joined after RTC succeeds, and the RTC, invitation and
                // peer-message listeners are registered after that. onLiveStarted then binds the
                // view model to the new entity.
                liveManager.createAndJoinLiveRtmChannel(streamEntity.roomId,callback)
                liveManager.rtcEngineListener = rtcEventHandler
                liveManager.invitationListener = rtmCallEventHandler
                liveManager.messageActionListener = SafeRtmClientEventHandler(this@BroadcasterActivity)
                onLiveStarted()
        },{
            onJoinRtmFailed(it)
        })

    }

    /**
     * Runs after every channel is joined. It binds the view model, marks the stream live, creates
     * the screen-share helper when needed, swaps the setup view for the live panels and fills the
     * header from the server's remote attributes.
     */
    fun onLiveStarted() {
        getViewModel().bindStream(streamEntity)

        streamEntity.status= 1 // 1 = live
        if(streamEntity.isScreenShare){
            connectorState= ConnectorState(this)
            giftAdapter.tvTipRecording.gone()
            giftAdapter.tvTipCreate.visible()
        }
        ToastHelper.showInfo(this,"直播已开始")
        rootLayout.visible()
        createStreamView.gone()
        headerView.updateHeader(
            joinCount = streamEntity.remoteAttrs.joinCount,
            gain = streamEntity.remoteAttrs.income,
            user = streamEntity.broadcaster,
        )

        headerView.updateRank(
            rank = streamEntity.remoteAttrs.todayRank,
            level = streamEntity.remoteAttrs.hostLevel,
            diamonds = streamEntity.remoteAttrs.hostLevelData
        )
        controlPanel.layoutButtons()
        refreshFC()
        refreshSuperGuard()
        dubsManager.initDub()

        controlPanel.updateInviteVisibility()
    }

    /**
     * An active connect, PK or PK punishment opens the PK controller. Otherwise the first matching
     * dialog wins: cancel a pending PK invitation, then the random PK countdown, and finally the
     * connectors list.
     */
    override fun onSeatChanged() {
       if(streamEntity.isConnecting || streamEntity.isPKing || streamEntity.isPKPunishing){
            connectController.value.show()
        } else{
            if (!showCancelPkInviteDialog()) {
                if (!showRandomConnectDialog()) {
                    ConnectorsDialog.show(supportFragmentManager)
                }
            }
        }
    }

    /**
     * The connectors list is closed before the PK match starts, so it does not stay on top.
     */
    override fun startInvite() {
        ConnectorsDialog.dismiss(supportFragmentManager)
        doJob(this,{
            startPkMatch()
        })

    }

    override fun refreshSeats() {
        WaitingLinersDialog.show(supportFragmentManager)
    }

    /**
     * Returns true only during PK punishment. Confirming closes the connect with its own reason
     * string.
     */
    fun tryEndPk(): Boolean {
        if(streamEntity.isPKPunishing){
            DialogHelper.createConfirmDialog(this,
                desc = "确定结束PK?",
                txtRight = "直接结束",
                txtLeft = "取消",
                cancelable = false,
                rightClick = {
                    closePkPunishSelf()
                },
                leftClick = {})
            return true
        }
        return false
    }

    /**
     * Short-circuit evaluation stops at the first check that shows a dialog, so at most one dialog
     * appears per call.
     */
    fun isBusy() : Boolean = showStopConnectDialog() || showStopPkDialog() || tryEndPk()

    /**
     * Answers the stored remote invitation. It asks the server to start a line or PK, puts the
     * returned connectId into the invitation's response, and accepts it. It then installs the room
     * as the connect room. If any step fails, onConnectFailed refuses the invitation instead.
     */
    override fun cancelInvite() {
        val pendingRemoteInvitation = streamEntity.pendingRemoteInvitation ?: return
        val request = pendingRemoteInvitation.parseContent()
        val room = request.room ?: return
        doLive(this,{
            // PK versus line is decided by the current pending state and not by the request, and
            // the same flag then picks the room mode and connect state.
            val isPk = streamEntity.isPKPending
            val data = ApiClient.smApi.startLine(
                streamEntity.id,
                mapOf(
                    "type" to if (isPk) "pk" else "line",
                    "time_limit" to room.pkDuration,
                    "live_id" to room.id,
                    "last_line_id" to room.connectId
                )
            ).o().data!!
            // The response is set before accepting, because the inviter reads it as a
            // ConnectResponse in onLocalInvitationReceivedByPeer to learn the connectId and this
            // side's liner.
            pendingRemoteInvitation.response = ConnectResponse(data.connectId, streamEntity.liner).toJson()
            val rtmCallManager = LiveManager.rtmClient.rtmCallManager
            rtmCallManager.suAcceptRemoteInvitation(pendingRemoteInvitation)
            room.connectId = data.connectId
            room.mode = if (isPk) StreamEntityKt.ConnectMode_PKing else StreamEntityKt.ConnectMode_Connect
            streamEntity.connectRoom = room
            streamEntity.pendingRemoteInvitation = null
            streamEntity.connectState = if (isPk) ConnectState.P_Ing else ConnectState.C_Ing
            giftAdapter.refreshStream()
            controlPanel.updateConnectState()
            // A line_to_pk request arrives while already connected, so only the PK is restarted. A
            // new connect instead waits, with the connector shown pending, until onUserJoined
            // clears it, and a relay update is scheduled.
            if (request.source == "line_to_pk") {
                resetConnection()
            } else {
                giftAdapter.connectorView.setPending(true)
                giftAdapter.connectorView.refreshConnector(room.user)
                rtcEventHandler.scheduleRelayUpdate()
            }
            getViewModel().syncRtmChannelAttrs()
        },{
            onConnectFailed(it)
        })
    }

    fun getFinishView(): BFinishView = finishView

    fun getConnectorsView(): ConnectInviteDialog = connectController3.value

    fun getConnectInvitingDialog(): ConnectInvitingDialog = connectInvitingDialog.value

    /**
     * Returns silently when no viewer line exists or it has no pending invitation. The liner is
     * cleared only after the cancel call returns, so a failing cancel leaves it in place.
     */
    internal suspend fun suRealCancelLine() {
        val liner = streamEntity.liner ?: return
        val localInvitation = liner.pendingLocalInvitation ?: return
        val rtmCallManager = LiveManager.rtmClient.rtmCallManager
        rtmCallManager.suCancelLocalInvitation(localInvitation, false)
        streamEntity.liner = null
        showLineDialog()
    }

    /**
     * EventBus subscriber. The live is ended normally once the entity exists, and otherwise the
     * broadcast is stopped without one. The activity finishes in both cases.
     */
    @OnEvent
    fun callPickUp(event: CallPickUpEvent) {
        LogUtils.logTag("LiveManager", "callPickUp and finish")
        if (this::streamEntity.isInitialized) {
            finishStream()
        } else {
            LiveManager.stopBroadcast(null)
        }
        finish()
    }

    /**
     * A gift overlay that was never attached means the view tree is not set up yet, so the
     * activity finishes at once. Otherwise each busy check may stop the flow with its own dialog,
     * and only then is ending the live confirmed.
     */
    override fun close() {
        val giftAdapter = giftAdapter
        val parent = giftAdapter.parent
        if (parent == null) {
            finish()
            return
        }
        if (showStopConnectDialog()) return
        if (showStopPkDialog()) return
        if (tryEndPk()) return
        if (showCancelPkInviteDialog()) return
        if (closeLineIfActive()) return
        DialogHelper.createConfirmDialog(this,
            desc = "确定要结束直播吗？",txtRight = "结束",rightClick = ::resetLineInvite, txtLeft = "继续直播"
            , leftClick = ::doNothing)
    }

    /**
     * The view-model flows are collected in the lifecycle scope. A ban message shows a toast and
     * resets the random-PK line state, and the rank, score and result flows refresh the PK cover.
     */
    override fun initViews() {
        collectInLifecycleScope(viewModel.banMessageFlow) {
            ToastHelper.showCustomToast(
                this,
                it,
                R.drawable.ic_toast
            )
            resetConnectLine()
        }
        collectInLifecycleScope(viewModel.remoteRankFlow) {
            val gift = giftAdapter
            gift.connectCoverView.updatePKRanks(false)
        }
        collectInLifecycleScope(viewModel.localRankFlow) {
            val gift = giftAdapter
            gift.connectCoverView.updatePKRanks(true)

        }
        collectInLifecycleScope(viewModel.scoreFlow) {
            val gift = giftAdapter
            gift.connectCoverView.updatePKScore()
        }
        collectInLifecycleScope(viewModel.pkResultFlow) {
            val gift = giftAdapter
            gift.connectCoverView.showPKResult(it.first)
            // The result toast is shown even when no MVP is given. Only a non-null user produces
            // the MVP message, which goes both to the channel and to the local list.
            val user =it.second ?: return@collectInLifecycleScope
            MessageEntity(
                type = "system",
                text = "恭喜" + user.nickname + "获得本场MVP",
            ).let {
                sendRtmMessage(streamEntity.roomId, it)
                connectorPanel.postMessage(it)
            }
        }
        viewModel.pkRemainSecs.observe(this,::onPkResult)
        // Acts only once the live exists, has status 1 and is not screen sharing. Going to the
        // background stops the preview and mutes local video, and returning reverses both. Viewers
        // are told each time through a system message.
        collectInLifecycleScope(ActivityManager.foregroundDebouncedFlow){
            if (!this@BroadcasterActivity::streamEntity.isInitialized) return@collectInLifecycleScope
            val room = streamEntity
            if (room.status != 1) return@collectInLifecycleScope
            val isScreenShare = room.isScreenShare
            if (isScreenShare) return@collectInLifecycleScope
            if (it){
                sendRtmMessage(room.roomId, MessageEntity(type = "system", text = "主播回来了，画面即将恢复。"))
                LiveService.resume()
                LiveManager.rtcEngine.run {
                    startPreview()
                    muteLocalVideoStream(false)
                }
            } else {
                sendRtmMessage(room.roomId, MessageEntity(type = "system", text = "主播离开一下，稍后回来。"))
                LiveService.moveToBackground("直播进入后台","点击返回直播")
                LiveManager.rtcEngine.run {
                    stopPreview()
                    muteLocalVideoStream(true)
                }
            }
        }
    }

    /**
     * Screen source shows the screen-share layout and turns off camera preview and beauty. Any
     * other source does the opposite.
     */
    fun toggleScreenShare() {
        if (createStreamView.videoSource == VideoSource.SOURCE_SCREEN) {
            val giftAdapter = giftAdapter
            giftAdapter.screenShareLayout.show()
            LiveManager.rtcEngine.stopPreview()
            BeautyManager.setBeautyEnabled(false)
        } else {
            val giftAdapter = giftAdapter
            giftAdapter.screenShareLayout.hideIfVisible()
            LiveManager.rtcEngine.startPreview()
            BeautyManager.setBeautyEnabled(true)
        }
    }

    override fun hideMenu() {
        dubsManager.showDubDialog()
    }

    /**
     * Pushes the current layout to the running RTMP stream and logs the engine's result code.
     * LiveManager.isLinked then mirrors whether a connect room exists.
     */
    fun resetTranscoding() {
        val rtcEngine = LiveManager.rtcEngine
        val updateRtmpTranscoding = rtcEngine.updateRtmpTranscoding(buildTranscoding())
        LogUtils.logTag("LiveManager", "resetTranscodingRes: $updateRtmpTranscoding")
        LiveManager.isLinked = streamEntity.connectRoom != null
    }

    /**
     * The waiting-liners sheet refreshes only if it is already shown, and the invite button's
     * visibility is updated.
     */
    fun showLineDialog() {
        WaitingLinersDialog.refreshIfShown(supportFragmentManager)
        controlPanel.updateInviteVisibility()
    }

    /**
     * Releases happen after super.finish(). Because finishStream also releases them, both release
     * calls can run more than once.
     */
    override fun finish() {
        super.finish()
        connectorState?.release()
        BeautyManager.release()
    }

    /**
     * Builds one of three layouts. With a host connect the canvas is 520 by 360: this host's tile
     * is on the left (x 0 to 260) and the other host's on the right (x 260 to 520). A viewer on
     * the line alone shows this host full frame with a small tile. With neither, this host fills
     * 540 by 960.
     */
    fun buildTranscoding(): LiveTranscoding {
        val liveTranscoding = LiveTranscoding()
        // pushConfig must exist, and it comes from the server. Both transcoding callers read it,
        // and startPublishRtmp checks it for null before calling.
        val pushConfig = streamEntity.pushConfig!!
        pushConfig.videoBitrate
        liveTranscoding.videoBitrate = 1500 // 推流质量
        liveTranscoding.audioBitrate = pushConfig.audioBitrate//音频编码码率
        liveTranscoding.videoFramerate = pushConfig.fps//视频编码帧率
        val connectRoom = streamEntity.connectRoom
        val liner = streamEntity.liner
        if (connectRoom != null) {//连麦
            val line = connectRoom.line
            liveTranscoding.width = 520
            liveTranscoding.height = 360
            val user = LiveTranscoding.TranscodingUser()
            user.width = 260
            user.height = 360
            user.zOrder = 1
            user.uid = this.user.uid
            liveTranscoding.addUser(user)
            // When this host also has a viewer on the line, the left column is split: this host
            // takes the top 180 of the 360 height and the viewer takes y 180 to 360.
            if (liner != null) {
                user.height = 180
                val user2 = LiveTranscoding.TranscodingUser()
                user2.width = 260
                user2.height = 180
                user2.y = 180
                user2.zOrder = 1
                user2.uid = liner.user.uid
                liveTranscoding.addUser(user2)
            }
            val user3 = LiveTranscoding.TranscodingUser()
            user3.width = 260
            user3.height = 360
            user3.zOrder = 1
            user3.uid = connectRoom.user.uid
            user3.x = 260
            // The other host's audio channel depends on the room's mute flag, so any mute change
            // has to be followed by a rebuild through resetTranscoding.
            user3.audioChannel = if (connectRoom.mute == true) 100 else 0
            liveTranscoding.addUser(user3)
            // The other host's own viewer, when present, is placed in the same way in the lower
            // right quarter, x 260 and y 180, and shares the room's mute flag.
            if (line != null) {
                user3.height = 180
                val user4 = LiveTranscoding.TranscodingUser()
                user4.width = 260
                user4.height = 180
                user4.x = 260
                user4.y = 180
                user4.zOrder = 1
                user4.uid = line.user.uid
                user4.audioChannel = if (connectRoom.mute == true) 100 else 0
                liveTranscoding.addUser(user4)
            }

        } else if (streamEntity.liner != null) {
            liveTranscoding.width = 528
            liveTranscoding.height = 960
            val user5 = LiveTranscoding.TranscodingUser()
            user5.width = 528
            user5.height = 960
            user5.uid = user.uid
            val user6 = LiveTranscoding.TranscodingUser()
            user6.width = 190
            user6.height = 209
            user6.zOrder = 1
            user6.uid = streamEntity.liner!!.user.uid
            user6.x = 313
            user6.y = 656
            liveTranscoding.setUsers(arrayListOf(user5, user6))
        } else {
            liveTranscoding.width = 540
            liveTranscoding.height = 960
            val singleUser = LiveTranscoding.TranscodingUser()
            singleUser.width = 540
            singleUser.height = 960
            singleUser.zOrder = 1
            singleUser.uid = user.uid
            liveTranscoding.addUser(singleUser)
        }
        return liveTranscoding
    }

    /**
     * Marks the guard entry as read and refreshes the panel's badges before opening the guard
     * ranking for this live.
     */
    override fun showCompass() {
        UserMgr.setGuardRead(true)
        controlPanel.updateInviteVisibility()
        BMyGuardTabFragment.newInstance(streamEntity.id).show(supportFragmentManager, "guard_rank")
    }

    /**
     * Refuses the stored remote invitation in a coroutine. When nothing is stored, nothing
     * happens.
     */
    override fun showInviteTimeout() {
        val pendingRemoteInvitation = streamEntity.pendingRemoteInvitation ?: return
        launchInActivity {
            refuseConnectInvite(pendingRemoteInvitation)
        }
    }

    override fun showSettings() {
        UserMgr.setFamilyRead(true)
        controlPanel.updateInviteVisibility()
        startActivity(Intent(this, FamilyActivity::class.java))
    }

    /**
     * EventBus registration and the view tree come first, so subscribers and panels exist before
     * any callback. The RTC engine is initialised only when not ready. The local camera is bound
     * to the overlay's main surface before going live.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        setContentView(contentLayout)
        layoutContentViews()
        if (LiveManager.isRtcReady.not()) {
            LiveManager.initRtc()
        }
        LiveManager.isLinked = false
        LiveManager.rtcEngine.setupLocalVideo(VideoCanvas(giftAdapter.mainSurfaceView))
    }

    /**
     * Unregisters from EventBus before super.onDestroy so that no further events reach the
     * destroyed activity.
     */
    override fun onDestroy() {
        LogUtils.logTag("LiveManager", "broadcaster onDestroy")
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @org.greenrobot.eventbus.Subscribe
    fun onSetBanned(event: BannedEvent) {
        streamEntity.reloadBans(event.bans)
    }

    override fun showCharge() {
        LiveMusicDialog.show(supportFragmentManager)
    }

    @org.greenrobot.eventbus.Subscribe
    fun shiningComing(event: ShiningEvent) {
        headerView.updateHeader(pushModel = event.pushModel)
    }

    @org.greenrobot.eventbus.Subscribe
    fun shoutCardComing(event: ShoutCardEvent) {
        headerView.updateHeader(shoutModel = event.pushModel)
    }

    override fun showProfile() {
        BroadcasterFCDialog.show(supportFragmentManager, streamEntity)
    }

    /**
     * The toast is chosen before state is recovered, while isInPK still reflects the ended
     * session. The reason is logged and sent as a message. PK and line are stopped in the view
     * model, the relay is rescheduled, and the mix falls back to its non-connect layout.
     */
    fun closeConnect(reason: String) {
        ToastHelper.showInfo(this, if (streamEntity.isInPK) "PK已结束" else "主播连线已关闭")
        LogUtils.logTagError("LiveManager", "closeConnect: $reason")
        Sentry.captureMessage("close connectid: ${streamEntity.connectRoom?.connectId}, $reason")
        getViewModel().stopPKAndLine()
        streamEntity.recoverConnectState()
        controlPanel.updateConnectState()
        giftAdapter.refreshStream()
        getViewModel().syncRtmChannelAttrs()
        rtcEventHandler.scheduleRelayUpdate()
        resetTranscoding()
    }

    /**
     * Also cancels the random-PK job. Its onComplete then runs resetConnectLine, which leaves an
     * existing connect room as it is.
     */
    override fun onInviteConnected() {
        streamEntity.recoverConnectState()
        controlPanel.updateConnectState()
        connectJob?.cancel()
        connectJob = null
    }

    override fun onInviteDisconnected() {
        PkHistoryDialog.show(supportFragmentManager)
    }

    /**
     * Unmuting happens at once, while muting needs confirmation first. Both go through
     * muteRemoteAudio, which also rebuilds the mix and notifies the other side.
     */
    override fun mute() {
        val connectRoom = streamEntity.connectRoom ?: return
        val action: (Boolean) -> Unit = { muted -> muteRemoteAudio(connectRoom, muted) }
        if (connectRoom.mute == true) {
            action(false)
        } else {
            // Ask for confirmation before muting the other broadcaster
            DialogHelper.createConfirmDialog(
                this,
                desc = "确定关闭对方主播声音吗？",
                txtRight = "关闭",
                rightClick = { invokeTrue(action) }
            )
        }
    }

    override fun getViewModel(): BroadcasterViewModel {
        return viewModel
    }

    override fun streamViewModel() = viewModel

    override fun streamLayout() = giftAdapter

    override fun onConnectFailed() = showInviteTimeout()

    /**
     * The other host's sound follows the room's mute flag again once its stream joins.
     */
    fun refreshLinkMute() {
        // Re-applies the stored flag to the engine, because the flag is on the room while the
        // engine's mute applies to the stream. Called after a remote joins or the other host's
        // liner leaves.
        val room = streamEntity.connectRoom ?: return
        LiveManager.rtcEngine.muteRemoteAudioStream(room.user.uid, room.mute == true)
    }

    //endregion

    fun realInviteLine(user: User, isInvite: Boolean) {
        // The steps run in order: an optional server eligibility check, the waiting-queue check,
        // the online check, server line creation, then the RTM invitation. Each failed check shows
        // a toast and stops without changing the liner.
        launchInActivity {
            // Only users whose uid string appears among the RTM channel members count as present.
            // The matched string is later used as the invitation's callee id.
            val uid =
                streamEntity.onlineUids.find {
                    it == user.uid.toString()
                }
            if (isInvite && uid != null) {
                val lineCheckResult = ApiClient.smApi.checkViewerLine(streamEntity.id, uid).o().data!!
                if (!lineCheckResult.enable) {
                    ToastHelper.showInfo(
                        this@BroadcasterActivity,
                        lineCheckResult.reason ?: "暂时无法邀请该用户",
                    )
                    return@launchInActivity
                }
            }
            val waitingLine = streamEntity.getWaitingLiner(user.uid.toString())
            // An accept of a viewer's own request needs the request to still be queued. A direct
            // invitation does not.
            if (!isInvite && waitingLine == null) {
                ToastHelper.showInfo(this@BroadcasterActivity, "用户取消了连线申请")
                return@launchInActivity
            }
            // A viewer who is gone is also removed from the waiting queue, so the sheet no longer
            // lists them.
            if (uid == null || !LiveManager.rtmClient.suIsPeerOnline(
                    uid,
                )
            ) {
                streamEntity.removeWaitingLiner(user.uid.toString())
                ToastHelper.showInfo(this@BroadcasterActivity, "对方已离开直播间")
                return@launchInActivity
            }
            val lineData = ApiClient.smApi.startViewerLine(
                streamEntity.id,
                mapOf("user_id" to user.id, "uid" to uid),
            ).o().data!!
            // Written back as an Int, because RTC callbacks compare numeric uids with
            // liner.user.uid to find this viewer's stream.
            user.uid = uid.toInt()

            val request = ConnectRequest(
                type = "aline_v2",
                room = streamEntity.connectRoom,
                source =
                    if (waitingLine == null) {
                        "invite"
                    } else {
                        "auto"
                    },
                id = lineData.connectId,
            )

            val local = LiveManager.buildLocalInvitation(
                uid,
                streamEntity.roomId,
                JsonUtils.toJson2(request),
            )

            // Local state is changed only after the send returns. A failed send therefore leaves
            // streamEntity.liner unchanged.
            LiveManager.rtmClient.rtmCallManager.suSendLocalInvitation(local)

            // A queued liner object is reused, so data gathered while waiting stays with it. The
            // liner is then marked inviting until the viewer receives the invitation.
            val line = waitingLine ?: DataLiner(user)
            line.pendingLocalInvitation = local
            line.id = lineData.connectId
            line.state = DataLiner.STATE_INVITING
            streamEntity.liner = line

            streamEntity.removeWaitingLiner(user.uid.toString())
            showLineDialog()
            giftAdapter.mainLinerView.setPending(true)
            if (isInvite) {
                ToastHelper.showInfo(this@BroadcasterActivity, "连线邀请已发出")
            }
        }
    }

    /**
     * With a connect room, it switches to PK and restarts the room's PK through pkAgain, resets
     * the cover and countdown, and syncs attributes. The PK controller and panel are refreshed
     * even without a room.
     */
    fun resetConnection() {
        val connectRoom = streamEntity.connectRoom
        if (connectRoom != null) {
            streamEntity.connectState = ConnectState.P_Ing
            connectRoom.pkAgain()
            giftAdapter.connectCoverView.updateLayoutForMode()
            giftAdapter.connectCoverView.updateCountdown()
            viewModel.startPkCountdown()
            viewModel.syncRtmChannelAttrs()
        }
        connectController.value.updatePkInfo()
        controlPanel.updateConnectState()
    }

    /**
     * RTC engine callbacks. Each ignores calls once the activity is gone, and it also drives RTMP
     * publishing and its retries.
     */
    class SafeRtcEventHandler(
        ctx: BroadcasterActivity,
    ) : BaseRTCEventHandler<BroadcasterActivity>() {

        override val activityRef: WeakReference<BroadcasterActivity> = WeakReference(ctx)

        /**
         * The last RTMP state and connection state the engine reported, with -1 meaning none yet.
         * startPublishRtmp reads both before publishing.
         */
        private var lastSourceState = -1
        private var connectionState = -1

        /**
         * Collector of connectionFlow for the current channel join. It is replaced on each join,
         * so only one collector publishes.
         */
        private var connectJob: Job? = null
        private var lineJob: Job? = null

        /**
         * Emitted each time the connection reaches state 3. sample(1000) passes on at most one
         * emission per second, so quick reconnects cause few publish attempts.
         */
        val connectionFlow = MutableSharedFlow<Unit>()

        override fun onVideoSourceStateChanged(
            source: Constants.VideoSourceType,
            state: Int,
            error: Int,
        ) {
            // Only a failure of the primary screen source is reported, and only after the live
            // entity exists. Exceptions from the check are swallowed.
            activityRef.get()?.let { activity ->
                if (activity.isActivityGone) {
                    return@let
                }
                try {
                    // state 3: local video failed
                    if (activity::streamEntity.isInitialized && source == Constants.VideoSourceType.VIDEO_SOURCE_SCREEN_PRIMARY && state == 3) {
                        activity.launchInContext {
                            activity.screenRecordFailure(error)
                        }
                    }
                } catch (ignore: Exception) {
                }
            }
        }

        /**
         * The uid is matched first against the other host, then against this host's viewer, then
         * against the other host's viewer. The other host leaving during PK ends it through
         * pkOtherClose, and otherwise it closes the connect. In every case the remote view for
         * that uid is reset afterwards.
         */
        override fun onUserOffline(
            uid: Int,
        ) {
            activityRef.get()?.let { activity ->
                if (activity.isActivityGone) {
                    return@let
                }
                try {
                    activity.run {
                        if (matchesId(uid, streamEntity.connectRoom?.user?.uid)) {
                            connectController.value.dismiss()
                            if (streamEntity.isPKing) {
                                launchInContext {
                                    pkOtherClose()
                                }
                            } else {
                                closeConnect("connect other close")
                            }
                        } else if (matchesId(uid, streamEntity.liner?.user?.uid)) {
                            realCloseLine()
                        } else if (matchesId(uid, streamEntity.connectRoom?.line?.user?.uid)) {
                            streamEntity.connectRoom?.line = null
                            giftAdapter.refreshStream()
                            viewModel.syncRtmChannelAttrs()
                            refreshLinkMute()
                        }
                        LiveManager.setupRemoteView(uid)
                    }
                } catch (ignore: Exception) {
                }
            }
        }

        /**
         * Chooses the surface by who joined. This host's viewer and the other host use their own
         * views, and the other host clears its pending state and may start the PK countdown. Any
         * other uid during a connect is treated as the other host's viewer. Without a connect room
         * nothing is bound.
         */
        override fun onUserJoined(uid: Int, elapsed: Int) {
            val activity = activityRef.get()
            if (activity != null && !activity.isActivityGone()) {
                try {
                    var user: User? = null
                    val surfaceView: SurfaceView?
                    if (activity.matchesId(uid, activity.streamEntity.liner?.user?.uid)) {
                        user = activity.streamEntity.liner?.user
                        activity.giftAdapter.mainLinerView.setPending(false)
                        surfaceView = activity.giftAdapter.mainLinerView.surfaceView
                        activity.giftAdapter.updateMainLiner()
                    } else if (activity.matchesId(uid, activity.streamEntity.connectRoom?.user?.uid)) {
                        user = activity.streamEntity.connectRoom?.user
                        if (activity.streamEntity.isPKing) {
                            activity.viewModel.startPkCountdown()
                            activity.giftAdapter.connectCoverView.showPKStartAnim()
                        }
                        activity.giftAdapter.connectorView.setPending(false)
                        surfaceView = activity.giftAdapter.connectorView.surfaceView
                    } else {
                        val connectRoom = activity.streamEntity.connectRoom
                        if (connectRoom != null) {
                            // 连麦方尚未下发时，用占位用户补齐
                            if (connectRoom.line == null) {
                                // When the other host's viewer data has not arrived yet, a
                                // placeholder user for this uid fills the slot, so the video can
                                // bind now. A remote_aline message later replaces it.
                                connectRoom.line = DataLiner(User.fake(uid))
                            }
                            val line = connectRoom.line
                            if (line != null) {
                                user = line.user
                            }
                            activity.giftAdapter.updateSubLiner()
                            activity.giftAdapter.subLinerView.setPending(false)
                            surfaceView = activity.giftAdapter.subLinerView.surfaceView
                        } else {
                            surfaceView = null
                        }
                    }
                    // Stores the numeric uid on the matched user, so later offline and mute
                    // lookups match this stream.
                    user?.uid = uid
                    if (surfaceView != null) {
                        LogUtils.logTag("LiveManager", "setupRemoteVideo userJoined uid:$uid")
                        LiveManager.rtcEngine.setupRemoteVideo(VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid))
                        activity.viewModel.syncRtmChannelAttrs()
                        activity.refreshLinkMute()
                    }
                } catch (e: Exception) {
                }
            }
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            val activity = activityRef.get()
            if (activity != null && !activity.isActivityGone()) {
                try {
                    activity.viewModel.addEvent(LiveEvent("join_rtc", uid.toString()))
                    // The previous collector is cancelled before a new one is started, so repeated
                    // joins do not publish twice per connection event.
                    connectJob?.cancel()
                    connectJob = connectionFlow.sample(1000L)
                        .onEach { startPublishRtmp() }
                        .launchIn(activity.lifecycleScope)
                } catch (e: Exception) {
                }
            }
        }

        /**
         * The state is recorded before the activity check, so startPublishRtmp always sees the
         * latest value. State 2 cancels retries. In state 3 only screen-share lives stop the
         * stream and retry every 5000 ms. State 4 stops it and retries every 10000 ms.
         */
        override fun onRtmpStreamingStateChanged(url: String?, state: Int, errCode: Int) {
            lastSourceState = state
            val activity = activityRef.get()
            if (activity != null && !activity.isActivityGone()) {
                when (state) {
                    // 推流中
                    2 -> try {
                        lineJob?.cancel()
                        lineJob = null
                    } catch (e: Exception) {
                    }
                    // 推流恢复中，屏幕共享时主动重推
                    3 -> try {
                        if (activity.streamEntity.isScreenShare) {
                            LiveManager.rtcEngine.stopRtmpStream(url)
                            lineJob?.cancel()
                            lineJob = activity.lifecycleScope.tick(5000L) {
                                startPublishRtmp()
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // 推流失败，稍后重推
                    4 -> try {
                        LiveManager.rtcEngine.stopRtmpStream(url)
                        lineJob?.cancel()
                        lineJob = activity.lifecycleScope.tick(10000L) {
                            startPublishRtmp()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }

        override fun onRemoteVideoStateChanged(uid: Int, state: Int) {
        }

        /**
         * The relay targets only the connected room's channel, and the list is empty without a
         * connect room.
         */
        override val channelList: ArrayList<String> get() {
            val activity = activityRef.get()
            return activity?.streamEntity?.connectRoom?.let { arrayListOf(it.roomId) }
                ?: ArrayList()
        }

        /**
         * After the base reset, an ongoing connect is closed, because it relies on the relay.
         */
        override fun resetRelay() {
            super.resetRelay()
            val activity = activityRef.get()
            if (activity != null && !activity.isActivityGone()) {
                try {
                    if (activity.streamEntity.connectRoom != null) {
                        activity.closeConnect("relay failed")
                    }
                } catch (e: Exception) {
                }
            }
        }

        /**
         * The header shows reconnecting only while the state is 4. Reaching 3 emits to
         * connectionFlow, and the sampled collector then attempts to publish.
         */
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            val activity = activityRef.get()
            if (activity != null && !activity.isActivityGone()) {
                try {
                    // 4：重连中
                    activity.headerView.updateHeader(connecting = state == 4)
                    connectionState = state
                    // 3：已连接
                    if (state == 3) {
                        activity.lifecycleScope.launchSafely({
                            connectionFlow.emit(Unit)
                        })
                    }
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Publishing runs only from a connected state and never while the last RTMP state is 1 or
         * 2. Screen-share lives push the URL without transcoding, and others push with the layout
         * from buildTranscoding.
         */
        fun startPublishRtmp() {
            // 已在连接或推流中时不重复推流，且需频道已连接
            if (lastSourceState != 2 && lastSourceState != 1) {
                if (connectionState != 3) {
                    return
                }
                val activity = activityRef.get()
                if (activity != null) {
                    val pushConfig = activity.streamEntity.pushConfig
                    if (pushConfig != null) {
                        LogUtils.logTag("LiveManager", "startPublishRtmp")
                        if (activity.streamEntity.isScreenShare) {
                            LiveManager.rtcEngine.startRtmpStreamWithoutTranscoding(pushConfig.pushUrl)
                        } else {
                            LiveManager.rtcEngine.startRtmpStreamWithTranscoding(
                                pushConfig.pushUrl,
                                activity.buildTranscoding()
                            )
                        }
                    }
                }
            }
        }

        /**
         * Stops the stream at the configured URL. Nothing happens without an activity or push
         * config.
         */
        fun stopPublishRtmp() {
            val activity = activityRef.get()
            if (activity != null) {
                val pushConfig = activity.streamEntity.pushConfig
                if (pushConfig != null) {
                    LogUtils.logTag("LiveManager", "stopPublishRtmp")
                    LiveManager.rtcEngine.stopRtmpStream(pushConfig.pushUrl)
                }
            }
        }
    }

    /**
     * Handles RTM call events for invitations this host sent and received. Each event is matched
     * to stored state by calleeId or callerId before acting, and exceptions are swallowed.
     */
    class SafeRtmCallEventHandler(ctx: BroadcasterActivity) : RtmInvitationListener {
        private val activityRef: WeakReference<BroadcasterActivity> = WeakReference(ctx)

        /**
         * Audience-line invitations are handled first: the liner starts lining. A random_pk reply
         * then promotes that invitee's room to the connect room. Everything else must match the
         * connect room's pending callee. A pk_again or line_to_pk reply restarts the PK, and any
         * other reply starts a new connect or PK.
         */
        override fun onLocalInvitationReceivedByPeer(localInvitation: LocalInvitation) {
            val activity = activityRef.get()
            if (activity == null || isActivityGone(activity)) {
                return
            }
            try {
                val lineConnectRequest = localInvitation.parseContent()
                if (lineConnectRequest.isLine) {
                    val streamEntity = activity.streamEntity
                    val liner = streamEntity.liner
                    if (liner == null) {
                        return
                    }
                    // A reply from a viewer other than the one currently invited is ignored.
                    if (liner.pendingLocalInvitation?.calleeId != localInvitation.calleeId) {
                        return
                    }
                    liner.startAt = System.currentTimeMillis()
                    liner.state = DataLiner.STATE_LINING
                    liner.pendingLocalInvitation = null
                    activity.refreshLiner()
                    activity.controlPanel.updateLinerState()
                    activity.giftAdapter.refreshStream()
                    activity.viewModel.syncRtmChannelAttrs()
                    // The new line is mirrored to the connected host, which does nothing when no
                    // connect room exists.
                    syncMainLinerToConnector(true)
                    return
                }
                if (lineConnectRequest.source == "random_pk") {
                    activity.connectController2?.dismiss()
                    // remove returns the room of the invitee who received the invitation, or null
                    // when the callee is unknown, in which case the check below returns.
                    // clearAllLocalInvitations(false) then handles every other candidate's
                    // invitation.
                    activity.streamEntity.connectRoom = activity.streamEntity.randomConnectRooms.remove(localInvitation.calleeId)
                    activity.streamEntity.clearAllLocalInvitations(false)
                }
                val streamEntity = activity.streamEntity
                val connectRoom = streamEntity.connectRoom
                if (connectRoom == null || connectRoom.pendingLocalInvitation?.calleeId != localInvitation.calleeId) {
                    return
                }
                // The response is the ConnectResponse built in cancelInvite on the other side. It
                // supplies the connectId and that host's own viewer line.
                if (!localInvitation.response.isNullOrEmpty()) {
                    val connectResponse_ = GsonUtil.gson.fromJson(localInvitation.response, ConnectResponse::class.java)
                    connectRoom.connectId = connectResponse_.connectId
                    connectRoom.line = connectResponse_.remote_aline
                }
                connectRoom.pendingLocalInvitation = null
                if (lineConnectRequest.type == "pk_again") {
                    ToastHelper.showInfo(activity, "对方同意了你的邀请")
                    if (connectRoom.lineToPKEnable == true) {
                        // The pkDuration from the request is copied only when the room allows
                        // line-to-PK, and DEFAULT_PK_DURATION is used when the request carries
                        // none.
                        activity.streamEntity.connectRoom?.pkDuration = lineConnectRequest.room?.pkDuration ?: StreamSetting.DEFAULT_PK_DURATION
                    }
                    activity.resetConnection()
                    return
                }
                if (lineConnectRequest.source == "line_to_pk") {
                    activity.streamEntity.connectRoom?.pkDuration = lineConnectRequest.room?.pkDuration ?: StreamSetting.DEFAULT_PK_DURATION
                    activity.resetConnection()
                    return
                }
                activity.giftAdapter.connectorView.refreshConnector(connectRoom.user)
                if (lineConnectRequest.isPK) {
                    activity.streamEntity.connectState = ConnectState.P_Ing
                } else if (lineConnectRequest.isConnect) {
                    activity.streamEntity.connectState = ConnectState.C_Ing
                }
                activity.rtcEventHandler.scheduleRelayUpdate()
                activity.giftAdapter.refreshStream()
                activity.connectInvitingDialog.value.dismiss()
                activity.controlPanel.updateConnectState()
                activity.viewModel.syncRtmChannelAttrs()
            } catch (_: Exception) {
            }
        }

        /**
         * Clears the matching pending invitation and reports through the invitation's response.
         * pk_again and aline_v2 have their own default refusal texts, and aline_v2 also drops the
         * liner. A random-PK candidate only loses its pending invitation. A direct connect
         * restores the idle state and shows the response.
         */
        override fun onLocalInvitationAccepted(localInvitation: LocalInvitation) {
            val activity = activityRef.get()
            if (activity == null || isActivityGone(activity)) {
                return
            }
            try {
                val lineConnectRequest = localInvitation.parseContent()
                if (lineConnectRequest.type == "pk_again") {
                    val streamEntity = activity.streamEntity
                    val pendingCalleeId = streamEntity.connectRoom?.pendingLocalInvitation?.calleeId
                    if (pendingCalleeId != localInvitation.calleeId) {
                        return
                    }
                    activity.streamEntity.connectRoom?.pendingLocalInvitation = null
                    val defaultMessage = "对方拒绝了你的PK邀请"
                    var message = localInvitation.response
                    if (message == null || message.isEmpty()) {
                        message = defaultMessage
                    }
                    ToastHelper.showInfo(activity, message)
                    return
                }
                if (lineConnectRequest.type == "aline_v2") {
                    val streamEntity = activity.streamEntity
                    val pendingCalleeId = streamEntity.liner?.pendingLocalInvitation?.calleeId
                    if (pendingCalleeId != localInvitation.calleeId) {
                        return
                    }
                    activity.streamEntity.liner = null
                    activity.showLineDialog()
                    val defaultMessage = "对方拒绝了你的连线邀请"
                    var message = localInvitation.response
                    if (message == null || message.isEmpty()) {
                        message = defaultMessage
                    }
                    ToastHelper.showInfo(activity, message)
                    return
                }
                val streamEntity = activity.streamEntity
                val connectRoom = streamEntity.randomConnectRooms.get(localInvitation.calleeId)
                if (connectRoom == null) {
                    val pendingLocalInvitation = activity.streamEntity.connectRoom?.pendingLocalInvitation
                    val pendingCalleeId = pendingLocalInvitation?.calleeId
                    if (pendingCalleeId != localInvitation.calleeId) {
                        return
                    }
                    activity.connectInvitingDialog.value.dismiss()
                    activity.streamEntity.recoverConnectState()
                    activity.controlPanel.updateConnectState()
                    ToastHelper.showInfo(activity, localInvitation.response)
                    return
                }
                connectRoom.pendingLocalInvitation = null
            } catch (_: Exception) {
            }
        }

        /**
         * Random-PK failures only clear that candidate's pending invitation. A failed host connect
         * or PK shows a toast with the type and error code and restores state. A failed viewer
         * line drops the liner.
         */
        override fun onLocalInvitationFailure(localInvitation: LocalInvitation, errorCode: Int) {
            val activity = activityRef.get()
            if (activity == null || isActivityGone(activity)) {
                return
            }
            try {
                val lineConnectRequest = localInvitation.parseContent()
                if (lineConnectRequest.source == "random_pk") {
                    activity.streamEntity.randomConnectRooms.get(localInvitation.calleeId)?.pendingLocalInvitation = null
                    return
                }
                val streamEntity = activity.streamEntity
                val connectRoom = streamEntity.connectRoom
                if (connectRoom?.pendingLocalInvitation?.calleeId != localInvitation.calleeId) {
                    return
                }
                if (lineConnectRequest.isPK || lineConnectRequest.isConnect) {
                    ToastHelper.showError(activity, "邀请失败(${lineConnectRequest.type} $errorCode)")
                    activity.connectInvitingDialog.value.dismiss()
                    activity.streamEntity.recoverConnectState()
                    activity.controlPanel.updateConnectState()
                    return
                }
                if (lineConnectRequest.isLine) {
                    ToastHelper.showError(activity, "邀请失败(${lineConnectRequest.type} $errorCode)")
                    activity.streamEntity.liner = null
                    activity.showLineDialog()
                    return
                }
                if (lineConnectRequest.type == "pk_again") {
                    activity.streamEntity.connectRoom?.pendingLocalInvitation = null
                }
            } catch (_: Exception) {
            }
        }

        /**
         * Only a cancel from the same caller as the stored invitation counts, and only for PK or
         * connect requests. Note that the stored pendingRemoteInvitation itself is not cleared
         * here.
         */
        override fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation) {
            val activity = activityRef.get()
            if (activity == null || isActivityGone(activity)) {
                return
            }
            try {
                val streamEntity = activity.streamEntity
                val pendingRemoteInvitation = streamEntity.pendingRemoteInvitation
                if (pendingRemoteInvitation?.callerId != remoteInvitation.callerId) {
                    return
                }
                val lineConnectRequest = remoteInvitation.parseContent()
                if (!lineConnectRequest.isPK && !lineConnectRequest.isConnect) {
                    return
                }
                activity.connectController.value.dismiss()
                activity.streamEntity.recoverConnectState()
                ToastHelper.showInfo(activity, if (lineConnectRequest.isPK) "对方取消了PK" else "对方取消了连线")
            } catch (_: Exception) {
            }
        }

        /**
         * Refusal runs in the activity's coroutine scope, and the caller sets the response text
         * first so the inviter sees the reason.
         */
        fun refuseInvitation(invitation: RemoteInvitation) {
            activityRef.get()?.let {
                it.launchInActivity({
                    com.quadabex.magpie.ui.stream.refuseInvitation(invitation)
                })
            }
        }

        /**
         * Sends the liner's data to the connected host. active is true when a viewer starts
         * lining, and false when gift coins on the liner change. Nothing is sent unless both a
         * connect room and a liner exist.
         */
        fun syncMainLinerToConnector(active: Boolean) {
            val activity = activityRef.get()
            if (activity == null || isActivityGone(activity)) {
                return
            }
            try {
                val connectRoom = activity.streamEntity.connectRoom ?: return
                val liner = activity.streamEntity.liner ?: return
                activity.launchInActivity({
                    com.quadabex.magpie.ui.stream.syncMainLinerToConnector(
                        connectRoom,
                        active,
                        liner
                    )
                })
            } catch (_: Exception) {
            }
        }

        /**
         * Types outside ALL_TYPES are refused with an old-version message. pk_again is kept as
         * pending only during PK punishment and refused otherwise. Other requests need a room and
         * pass the denial checks before remoteInvitationReceived takes over.
         */
        override fun onRemoteInvitationReceived(remoteInvitation: RemoteInvitation) {//被邀请加入频道
            val activity = activityRef.get()
            if (activity == null || isActivityGone(activity)) {
                return
            }

            try {
                remoteInvitation.parseContent().let { request->
                    if(!ConnectRequest.ALL_TYPES.contains(request.type)){
                        remoteInvitation.response = "对方版本过低"
                        refuseInvitation(remoteInvitation)
                        return@onRemoteInvitationReceived
                    }
                    if(request.type == "pk_again"){
                        if(activity.streamEntity.isPKPunishing) {
                            activity.streamEntity.pendingRemoteInvitation = remoteInvitation
                            activity.controlPanel.updateConnectState()
                        }else{
                            remoteInvitation.response = "PK已结束"
                            refuseInvitation(remoteInvitation)
                        }
                        return@onRemoteInvitationReceived
                    }

                    val room = request.room ?: return@onRemoteInvitationReceived
                    val pk = if(request.isPK) StreamEntityKt.ConnectMode_PKing else StreamEntityKt.ConnectMode_Connect

                    // Collect the reason to decline; the last matching check wins
                    val streamSetting = activity.streamEntity.streamSetting
                    // For example, a screen-sharing host who also has PK invitations disabled
                    // sends only the PK-disabled reason, because a later assignment replaces the
                    // earlier one.
                    var denyReason = ""
                    if (activity.streamEntity.isScreenShare) {
                        denyReason = "对方录屏直播中，无法连线"
                    }
                    // A line_to_pk request is let through while busy, since it comes from the host
                    // already connected.
                    if (activity.streamEntity.connectState != ConnectState.Idle && request.source != "line_to_pk") {
                        if (activity.streamEntity.isInConnect) {
                            denyReason = "对方正在主播连线中，请稍后再试~"
                        }else{
                            denyReason = "对方正在PK中，请稍后再试~"
                        }
                    }
                    if (pk == StreamEntityKt.ConnectMode_Connect && !streamSetting.lineInvitedEnable) {
                        denyReason = "对方连线邀请尚未开启，请稍后再试~"
                    }
                    if (pk == StreamEntityKt.ConnectMode_PKing && !streamSetting.pkInvitedEnable) {
                        denyReason = "对方PK邀请尚未开启，请稍后再试~"
                    }
                    if (pk == StreamEntityKt.ConnectMode_PKing && request.source == "random_pk" && !streamSetting.pkRandomInvitedEnable) {
                        denyReason = "对方随机PK邀请尚未开启，请稍后再试~"
                    }
                    if (activity.streamEntity.pk?.star != null) {
                        denyReason = "对方正在非连屏PK中，请稍后再试"
                    }
                    if (denyReason.isNotEmpty()) {
                        remoteInvitation.response = denyReason
                        refuseInvitation(remoteInvitation)
                        return@onRemoteInvitationReceived
                    }
                    launchInActivity(activity, { activity.remoteInvitationReceived(pk, streamSetting, room, request, remoteInvitation, this@SafeRtmCallEventHandler) })
                }
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * RTM channel listener. It keeps the online uid list and waiting queue in step with members,
     * and dispatches channel messages by type.
     */
    private class SafeRtmChannelEventHandler(ctx: BroadcasterActivity) : RtmChannelListener2 {
        private var activityRef = WeakReference(ctx)

        override fun onMemberLeft(member: RtmChannelMember) {
            activityRef.get()?.apply {
                refreshGiftRankAndOnline()
                // Removing from onlineUids matters because realInviteLine treats only listed uids
                // as present. The sheet refreshes only when the leaver was queued.
                streamEntity.onlineUids.remove(member.userId)
                streamEntity.removeWaitingLiner(member.userId)?.let {
                    //有人在排队中
                    showLineDialog()
                }
                viewModel.addEvent(LiveEvent("leave_rtm", member.userId))
            }
        }

        override fun onMemberJoined(member: RtmChannelMember) {
            activityRef.get()?.apply {
                refreshGiftRankAndOnline()
                streamEntity.onlineUids.add(member.userId)
                viewModel.addEvent(LiveEvent("join_rtm", member.userId))
            }
        }

        override fun onAttributesUpdated(attributes: Map<String, String>) {
        }

        /**
         * Every message gets the entity's time offset and is handed to the screen-share helper
         * before the type dispatch. Any exception drops the rest of that message's handling.
         */
        override fun onMessageReceived(message: MessageEntity) {
            activityRef.get()?.run {
                if (isActivityGone().not()) {
                    try {
                        message.timeOffset = streamEntity.timeOffset

                        connectorState?.handleMessage(message)

                        val needForeground = ActivityManager.isForeground

                        when (message.type) {
                            "live_data" -> {
                                if ((message.ext?.get("type") == "update_online_user")) {
                                    refreshGiftRankAndOnline()
                                }

                                message.ext?.let { ext ->
                                    (ext["live_data"] as LinkedTreeMap<String, Any?>?)?.let {
                                        // Gson parses untyped JSON numbers into Double, so each
                                        // value is cast to Double and then converted. A missing
                                        // field fails the cast and ends handling through the
                                        // catch.
                                        val todayRank = (it["today_rank"] as Double).toInt()
                                        val liveCoins = (it["live_coins"] as Double).toInt()
                                        streamEntity.remoteAttrs.income = liveCoins

                                        headerView.updateHeader(
                                            gain = liveCoins,
                                        )

                                        (it["user"] as LinkedTreeMap<String, Any?>?)?.let { user ->
                                            val hostLevelData = (user["host_level_data"] as Double).toInt()
                                            val badges = (user["badges"] as ArrayList<String>)
                                            // The last badge of the form "host_<level>" carries the host level
                                            val hostLevel = badges.listIterator(badges.size).run {
                                                while (hasPrevious()) {
                                                    val badge = previous()
                                                    if (badge.matches("host_\\d+".toRegex())) {
                                                        return@run badge
                                                    }
                                                }
                                                return@run null
                                            }?.split("_")?.get(1)?.toInt() ?: 0

                                            headerView.updateRank(todayRank, hostLevel, hostLevelData)
                                        }
                                    }
                                }
                            }
                            "sprite" -> {
                                connectorPanel.postMessage(message)

                                streamEntity.updateLatestMessages(message)
                            }
                            "toast" -> {
                                ToastHelper.showCustomToast(this, message.text)
                            }
                            "follow" -> {
                                streamEntity.localAttrs.newFollow += 1

                                streamEntity.updateLatestMessages(message)

                                connectorPanel.postMessage(message)
                            }
                            "join" -> {
                                streamEntity.updateLatestMessages(message)

                                // The first-viewer tip is posted when the count before this join's
                                // increment is 1.
                                if (streamEntity.remoteAttrs.joinCount == 1) {
                                    connectorPanel.postMessage(
                                        MessageEntity(
                                            type = "system",
                                            text = "第一位观众进入直播间了，快跟TA主动Say Hi!"
                                        )
                                    )
                                }

                                streamEntity.remoteAttrs.joinCount++

                                headerView.updateHeader(
                                    joinCount = streamEntity.remoteAttrs.joinCount,
                                )

                                connectorPanel.postMessage(message)

                                // Entry effects are queued only while the app is in the
                                // foreground, and the check is read once before the dispatch.
                                if (needForeground) {
                                    mountEffectsView.enqueueIfEligible(message)
                                }

                            }
                            "text" -> {
                                connectorPanel.postMessage(message)

                                streamEntity.updateLatestMessages(message)
                            }
                            "barrage" -> {
                                streamEntity.updateLatestMessages(message)

                                giftPanel.showBarrage(message)
                            }
                            "gift" -> {
                                message.gift?.let { gift ->
                                    //礼物展示
                                    if (!streamEntity.localAttrs.clearGiftEffect) {
                                        message.fromUser?.let { sender ->
                                            gift.count = message.giftCount

                                            giftEffectsView.addGiftBullet(
                                                sender,
                                                gift, message.gift_bg?.img
                                            )
                                        }
                                    }

                                    //亮照
                                    streamEntity.liner?.let {
                                        // Coins count only for gifts sent to this host's viewer:
                                        // coin_count times giftCount, so 10 coins times 3 adds 30.
                                        // A null coin_count counts as 0, and a null giftCount
                                        // counts as 1.
                                        if (message.toUser?.id == it.user.id) { //有效送礼
                                            it.coinCount += (gift.coin_count
                                                ?: 0) * (message.giftCount ?: 1)
                                            giftAdapter.mainLinerView.setCount(it.coinCount)

                                            rtmCallEventHandler.syncMainLinerToConnector(false)
                                        }
                                    }

                                    streamEntity.updateLatestMessages(message)

                                    // Gifts flagged only_effect never appear in the message list.
                                    if (message.only_effect != true)
                                        connectorPanel.postMessage(message)
                                }
                            }
                            "system" -> {
                                // System messages are dispatched again on the ext type, and
                                // unknown subtypes fall through to the message list.
                                when(message.ext?.get("type")) {
                                    "new_red_packet" -> {
                                        viewModel.loadPackets()

                                        if (message.ext?.get("global_type") == true) {
                                            headerView.updateHeader(
                                                notice = message
                                            )
                                        } else {
                                            connectorPanel.postMessage(message)
                                        }
                                    }
                                    "live_join_fans_club" -> {
                                        streamEntity.localAttrs.newFC += 1

                                        headerView.updateHeader(
                                            notice = message
                                        )

                                        connectorPanel.postMessage(message)
                                    }
                                    "fans_update" -> {
                                        headerView.updateHeader(
                                            notice = message
                                        )
                                    }
                                    "text" -> {
                                        WalletManager.instance.refresh()

                                        connectorPanel.postMessage(message)
                                    }
                                     "live_guard_new_super" -> {
                                         val live_id = message.ext?.get("live_id")
                                         // The super-guard notice goes to the header only for this
                                         // live, but the guard list refreshes for any live_id.
                                         if (live_id == streamEntity.id) {
                                             headerView.updateHeader(
                                                 notice = message
                                             )
                                         }

                                         refreshSuperGuard()

                                         connectorPanel.postMessage(message)
                                    }
                                    "live_guard_new", "lord_update" -> {
                                        headerView.updateHeader(
                                            notice = message
                                        )

                                        connectorPanel.postMessage(message)
                                    }
                                    "lover_suit_countdown" -> {
                                        if (giftDialog.showing) {
                                            giftDialog.refreshSuits()
                                        }
                                    }
                                    "lover_suit_complete" -> {
                                        giftEffectsView.stopBackground()

                                        connectorPanel.postMessage(message)
                                    }
                                    "effect_play" -> {
                                        mountEffectsView.enqueue(message)
                                    }
                                    "global_type" -> {
                                        headerView.updateHeader(
                                            notice = message
                                        )

                                        connectorPanel.postMessage(message)
                                    }
                                    else -> {
                                        connectorPanel.postMessage(message)
                                    }
                                }
                            }
                            "cmd_pk_invite" -> {
                                // A star-PK invite is shown only when star invitations are
                                // enabled, no star PK is running, and the connect state is Idle.
                                // Otherwise it is dropped without reply.
                                message.pk_invite?.let {
                                    if (streamEntity.streamSetting.pk_star_invited_enable) {
                                        if (streamEntity.pk?.star == null) {
                                            if (streamEntity.connectState == ConnectState.Idle) {
                                                starInviteDialog.value.bindInvite(it)
                                            }
                                        }
                                    }
                                }
                            }
                            "cmd_pk_cancel" -> {
                                // The cancel is compared by invite id with the invite the dialog
                                // currently holds.
                                message.pk_invite?.let {
                                    if (starInviteDialog.value.invite?.id == it.id) {
                                        // Dismissed only when the message names the shown invite.
                                        starInviteDialog.value.dismiss()
                                    }
                                }
                            }
                            "cmd_pk" -> {
                                // The entity check guards against a message arriving before
                                // startLive has set streamEntity.
                                if (this::streamEntity.isInitialized) {
                                    streamEntity.pk = message.pk

                                    updatePk(streamEntity.pk)
                                }
                            }
                        }
                    } catch (ignore: Exception) {}
                }
            }
        }

        /**
         * Updates the online count and logs a member-count event. Both are skipped once the
         * activity is gone.
         */
        override fun onMemberCountUpdated(count: Int) {
            val activity = activityRef.get()
            if (activity == null || activity.isActivityGone) return
            try {
                activity.updateOnlineCount(count)
                val event = LiveEvent("rtm_member_count", extra = mapOf("count" to count))
                activity.viewModel.addEvent(event)
            } catch (_: Exception) {}
        }
    }

    /**
     * Handles peer-to-peer RTM messages. mute2 and remote_aline are handled whenever a message
     * arrives, and queue requests only while line-connect is enabled.
     */
    class SafeRtmClientEventHandler(ctx: BroadcasterActivity) : MessageActionListener {
        private val activityRef: WeakReference<BroadcasterActivity> = WeakReference(ctx)

        override fun onMessageAction(message: MessageEntity, peerId: String) {
            val activity = activityRef.get()
            if (activity == null || activity.isActivityGone) return
            try {
                // A mute notice from the other host is shown locally and re-sent to this host's
                // own channel, so viewers see it too.
                if (message.type == "mute2") {
                    ToastHelper.showInfo(activity, message.text)
                    activity.sendRtmMessage(activity.streamEntity.roomId, message)
                    return
                }
                if (message.type == "remote_aline") {
                    val se = activity.streamEntity
                    val connectRoom = se.connectRoom ?: return
                    val remoteLine = message.remote_aline
                    val liner = remoteLine?.liner ?: return
                    // The other host's viewer is rebound only when the liner id changes. The coin
                    // count is updated on every message.
                    if (connectRoom.line?.id != liner.id){
                        connectRoom.line = liner
                        activity.giftAdapter.subLinerView.bindUser(liner.user)
                    }
                    connectRoom.line?.coinCount = liner.coinCount
                    activity.giftAdapter.subLinerView.setCount(liner.coinCount)
                    return
                }

                if (activity.streamEntity.remoteAttrs.lineEnable != true) return

                val waitingLiners = activity.streamEntity.waitingLiners
                var index = -1
                // Looks up the sender in the waiting queue by user id, and -1 means not queued.
                for ((pi, item) in waitingLiners.withIndex()) {
                    if (item.user.id == message.fromUser?.id){
                        index = pi
                        break
                    }
                }

                when(message.type) {
                    "request_line"  -> {
                        // A duplicate request is ignored, and a new one goes to the front of the
                        // queue, is announced to the channel, and alerts the connector panel. A
                        // null fromUser throws and is swallowed.
                        if (index == -1) {
                            val user = message.fromUser!!
                            waitingLiners.add(0, DataLiner(user = user))
                            activity.connectorPanel.notifyMicRequest(user)
                            activity.sendRtmMessage(activity.streamEntity.roomId,
                                MessageEntity(type="system", text="直播通知：${user.nickname}申请上麦"))
                        }
                    }
                    "cancel_line" -> {if (index > -1) waitingLiners.removeAt(index)}
                }
                // The sheet and invite button refresh after any queue message, including types
                // that changed nothing.
                activity.showLineDialog()
            } catch (_: Exception) {}
        }
    }
}
