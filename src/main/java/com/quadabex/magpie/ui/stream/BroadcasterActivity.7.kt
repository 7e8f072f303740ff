package com.quadabex.magpie.ui.stream

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.widget.DialogHelper
import com.quadabex.magpie.beauty.BeautyManager
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.club.BroadcasterFCDialog
import com.quadabex.magpie.ui.family.FamilyActivity
import com.quadabex.magpie.ui.stream.connect.PkHistoryDialog
import com.quadabex.magpie.ui.stream.connect.RandomPkInviteDialog
import com.quadabex.magpie.ui.stream.guard.BMyGuardTabFragment
import com.quadabex.magpie.ui.stream.line.WaitingLinersDialog
import com.quadabex.magpie.ui.stream.music.AudioMixManager
import com.quadabex.magpie.ui.stream.music.DubsManager
import com.quadabex.magpie.ui.stream.music.LiveMusicDialog
import com.quadabex.magpie.ui.stream.star.StarPKBeInvitedDialog
import com.quadabex.magpie.util.LogUtils
import com.quadabex.magpie.util.ToastHelper
import io.agora.rtc2.live.LiveTranscoding
import io.agora.rtc2.video.VideoCanvas
import io.sentry.Sentry
import kotlinx.coroutines.Job
import events.BannedEvent
import events.ShiningEvent
import events.ShoutCardEvent

class BroadcasterActivity : BaseStreamActivity(), StreamInviteView, StreamUserView {
    var connectController2: RandomPkInviteDialog? = null
    lateinit var streamEntity: StreamEntity
    var connectJob: Job? = null
    var connectorState: ConnectorState? = null
    fun resetTranscoding() {
        val rtcEngine = LiveManager.rtcEngine()
        val updateRtmpTranscoding = rtcEngine.updateRtmpTranscoding(buildTranscoding())
        LogUtils.logTag("LiveManager", "resetTranscodingRes: $updateRtmpTranscoding")
        // isLinked is set only after the transcoding update, from whether a connect room is still
        // present.
        LiveManager.isLinked = streamEntity.connectRoom != null
    }

    fun showLineDialog() {
        WaitingLinersDialog.refreshIfShown(supportFragmentManager)
        controlPanel.updateInviteVisibility()
    }

    override fun finish() {
        super.finish()
        connectorState?.release()
        BeautyManager.release()
    }

    fun buildTranscoding(): LiveTranscoding {
        val liveTranscoding = LiveTranscoding()
        // A stream without pushConfig throws here, so this must only run once push settings are
        // loaded.
        val pushConfig = streamEntity.pushConfig!!
        pushConfig.videoBitrate
        // The video bitrate is fixed at 1500 whatever pushConfig holds; audio bitrate and frame
        // rate do follow pushConfig.
        liveTranscoding.videoBitrate = 1500 // 推流质量
        liveTranscoding.audioBitrate = pushConfig.audioBitrate//音频编码码率
        liveTranscoding.videoFramerate = pushConfig.fps//视频编码帧率
        val connectRoom = streamEntity.connectRoom
        val liner = streamEntity.liner
        // Side-by-side layout on a 520x360 canvas: the local broadcaster takes the left 260
        // columns and the connected room the right 260 (x=260).
        if (connectRoom != null) {//连麦
            val line = connectRoom.line
            liveTranscoding.width = 520
            liveTranscoding.height = 360
            val user = LiveTranscoding.TranscodingUser()
            user.width = 260
            user.height = 360
            user.zOrder = 1
            // this.user is needed because the local val named user shadows the activity property.
            user.uid = this.user.uid
            liveTranscoding.addUser(user)
            // With a liner, the left column splits in two: the broadcaster takes the top 180 rows
            // and the liner takes y=180..360.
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
            // This user's audioChannel follows connectRoom.mute, with null counted as not muted.
            user3.audioChannel = if (connectRoom.mute == true) 100 else 0
            liveTranscoding.addUser(user3)
            // The connected room's liner takes the lower half of the right column, the same way as
            // on the left.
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
            // A 190x209 window at (313,656) ends at x=503 and y=865, inside the 528x960 canvas.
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

    override fun showCompass() {
        // The flag is saved before refreshing, so the invite indicator reads the new value.
        UserMgr.setGuardRead(true)
        controlPanel.updateInviteVisibility()
        BMyGuardTabFragment.newInstance(streamEntity.id).show(supportFragmentManager, "guard_rank")
    }

    override fun refuseConnectInvite() {
        // With no pending invitation there is nothing to refuse, so this returns quietly.
        val pendingRemoteInvitation = streamEntity.pendingRemoteInvitation ?: return
        launchInActivity {
            getViewModel().refuseConnectInvite(pendingRemoteInvitation)
        }
    }

    override fun showSettings() {
        UserMgr.setFamilyRead(true)
        controlPanel.updateInviteVisibility()
        startActivity(Intent(this, FamilyActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the A(this) call in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        setContentView(connectLazy)
        layoutContentViews()
        // The RTC engine is set up only once, and setupLocalVideo below needs it ready.
        if (LiveManager.isRtcReady.not()) {
            LiveManager.initRtc()
        }
        // A new broadcast starts unlinked until a transcoding reset sees a connect room.
        LiveManager.isLinked = false
        LiveManager.rtcEngine().setupLocalVideo(VideoCanvas(getGiftAdapter().mainSurfaceView))
    }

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
        headerView.updateHeader(pushDonorModel = event.pushModel)
    }

    @org.greenrobot.eventbus.Subscribe
    fun shoutCardComing(event: ShoutCardEvent) {
        headerView.updateHeader(donorCardModel = event.pushModel)
    }

    override fun showProfile() {
        BroadcasterFCDialog.show(supportFragmentManager, streamEntity)
    }

    fun closeConnect(reason: String) {
        // isInPK is read before recoverConnectState, so the toast names the mode that is being
        // closed.
        ToastHelper.showInfo(this, if (streamEntity.isInPK) "PK已结束" else "主播连线已关闭")
        LogUtils.logTagError("LiveManager", "closeConnect: $reason")
        Sentry.captureMessage("close connectid: ${streamEntity.connectRoom?.connectId}, $reason")
        getViewModel().stopPkAndLine()
        streamEntity.recoverConnectState()
        controlPanel.updateConnectState()
        getGiftAdapter().resetView()
        getViewModel().syncRtmChannelAttrs()
        rtcEventHandler.scheduleRelayUpdate()
        // Transcoding is rebuilt last, after recoverConnectState, so the layout and
        // LiveManager.isLinked follow the state it leaves.
        resetTranscoding()
    }

    override fun onInviteConnected() {
        streamEntity.recoverConnectState()
        controlPanel.updateConnectState()
        // A finished invite makes the pending connect job moot, so it is cancelled and cleared.
        connectJob?.cancel()
        connectJob = null
    }

    override fun onInviteDisconnected() {
        PkHistoryDialog.show(supportFragmentManager)
    }

    override fun mute() {
        // Muting only applies while connected to another room.
        val connectRoom = streamEntity.connectRoom ?: return
        val action: (Boolean) -> Job = { muted -> muteRemoteAudio(connectRoom, this, muted) }
        // An already muted room is unmuted at once; only muting asks for confirmation.
        if (connectRoom.mute == true) {
            action(false)
        } else {
            // Ask for confirmation before muting the other broadcaster
            DialogHelper.showConfirmDialog(
                this,
                message = "确定关闭对方主播声音吗？",
                confirmText = "关闭",
                onConfirm = { invokeTrue(action) }
            )
        }
    }

    override fun getViewModel(): BroadcasterViewModel {
        return mViewModel
    }

    override fun getGiftAdapter(): StreamVideoLayout {
        return videoLayout
    }


    private val mViewModel by lazy {
        ViewModelProvider(this)[BroadcasterViewModel::class.java]
    }

    /**
     * Lazy so the view is built on first use in onCreate, not during construction.
     */
    val connectLazy: FrameLayout by lazy {
        FrameLayout(this)
    }

    val controlPanel: BroadcasterControlPanel by lazy {
        BroadcasterControlPanel(this)
    }

    private val videoLayout: StreamVideoLayout by lazy {
        StreamVideoLayout(this)
    }

    val audioMixManager = AudioMixManager()
    val dubsManager = DubsManager()

    // region PK或连线

    val connectController: StarPKBeInvitedDialog by lazy {
        StarPKBeInvitedDialog()
    }
    val rtcEventHandler = SafeRtcEventHandler()
    val rtmCallEventHandler = SafeRtmCallEventHandler()
    //endregion
}
