package com.quadabex.magpie.ui.stream

import android.content.Context
import android.content.Intent
import app.network.ApiClient
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.gone
import com.quadabex.magpie.ext.requestAudioVideoPermissions
import com.quadabex.magpie.ext.visible
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.StreamException
import com.quadabex.magpie.helper.acceptRemoteInvitation
import com.quadabex.magpie.helper.parseRemoteInvitationContent
import com.quadabex.magpie.model.ConnectResponse
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.doJob
import com.quadabex.magpie.ui.doLive
import com.quadabex.magpie.ui.stream.connect.ConnectInviteDialog
import com.quadabex.magpie.ui.stream.connect.ConnectInvitingDialog
import com.quadabex.magpie.ui.stream.connect.ConnectPanel
import com.quadabex.magpie.ui.stream.connect.ConnectorsDialog
import com.quadabex.magpie.ui.stream.line.WaitingLinersDialog
import com.quadabex.magpie.ui.stream.music.AudioMixManager
import com.quadabex.magpie.ui.stream.music.DubsManager
import com.quadabex.magpie.util.ToastHelper
import dialog.showConfirmDialog
import kotlinx.coroutines.rx2.awaitSingle as o

class BroadcasterActivity :BaseStreamActivity(), StreamUserView,
    StreamInviteView {
    companion object {
        fun launch(context: Context) {
            // Starts the activity only if the context resolves to an activity and the audio/video
            // permission request passes; otherwise nothing launches.
            context.findActivity()?.requestAudioVideoPermissions {
                context.startActivity(Intent(context, BroadcasterActivity::class.java))
            }
        }
    }

    /**
     * The dialogs are built on first access, not when the activity is created.
     */
    private val connectController3: Lazy<ConnectInviteDialog> = lazy { ConnectInviteDialog(this) }

    private val finishView: Lazy<BFinishView> = lazy { BFinishView(this) }

    private val connectInvitingDialog: Lazy<ConnectInvitingDialog> = lazy { ConnectInvitingDialog(this) }

    /**
     * Set only once startLive gets a response; reading it before then throws.
     */
    lateinit var streamEntity: StreamEntity
    private var connectorState: ConnectorState? = null

    private var mode = 0

    private var connectPanel: ConnectPanel? = null

    private val rtmHandler: SafeRtmCallEventHandler = object : SafeRtmCallEventHandler() {}

    fun startLive(title: String) {
        doLive(this,{
            val isScreenShare = getStreamView().videoSource == 1

            val liveResp = ApiClient.getSmApi().createLive(
                mapOf(
                    "title" to title,
                    "line" to true,
                    "is_screen_share" to isScreenShare
                )
            ).o()
                // Throws if the response carries no data, skipping the join steps below.
                val s = liveResp.data!!
                streamEntity = StreamEntity.fromDataStream(s)
                // Line connections stay off in screen-share mode even when the user is allowed
                // them.
                streamEntity.remoteAttrs.lineEnable = UserMgr.isLineAllowed() && !isScreenShare
                //加入频道
                updatePkRoom(streamEntity.pk)
               // A nonzero return aborts the rest of this block, so the RTM channel and handlers
               // are only registered after the RTC join succeeds.
               val ret= joinRtcChannel(streamEntity.roomId)
                if(ret != 0){
                    throw StreamException(-99,"无法加入rtc频道${ret}")
                }
                val liveManager = LiveManager
                liveManager.joinChannel(streamEntity.roomId,callback)
                liveManager.addRtcHandler(rtcHandler)
                liveManager.addRtmCallHandler(rtmHandler)
                liveManager.addMessageListener(messageListener)
                onLineInvalid()
        },{
            onJoinRtmFailed(it)
        })

    }

    fun onLiveStarted() {
        getViewModel().bindStream(streamEntity)

        streamEntity.status= 1 // 1 = live
        if(streamEntity.isScreenShare){
            connectorState= ConnectorState(this)
            getGiftAdapter().tvTipRecording.gone()
            getGiftAdapter().tvTipCreate.visible()
        }
        ToastHelper.showInfo(this,"直播已开始")
        getRootLayout().gone()
        getCreateStreamView().visible()
        getHeaderView().updateHeader(
            userCount = streamEntity.remoteAttrs.joinCount,
            giftCount = streamEntity.remoteAttrs.income,
            host = streamEntity.broadcaster,
        )

        getHeaderView().updateRank(
            rank = streamEntity.remoteAttrs.todayRank,
            level = streamEntity.remoteAttrs.hostLevel,
            levelData = streamEntity.remoteAttrs.hostLevelData
        )
        getControlPanel().layoutButtons()
        refreshFanClub()
        refreshSuperGuard()
        dubsManager.initDub()

        getControlPanel().updateInviteVisibility()
    }

    /**
     * An active connection or PK shows the controller. Otherwise a pending PK invite is cancelled
     * first, then the random list is tried, and the connectors dialog is only the fallback.
     */
    override fun onSeatChanged() {
       if(streamEntity.isConnecting || streamEntity.isPKing || streamEntity.isPKPunishing){
            getConnectController().show()
        } else{
            if (!cancelPkInvite()) {
                if (!showRandomConnectList()) {
                    ConnectorsDialog.show(supportFragmentManager)
                }
            }
        }
    }



    override fun startPKMatch() {
        ConnectorsDialog.dismiss(supportFragmentManager)
        doJob(this,{
            getViewModel().startPkMatch()
        })

    }

    override fun showWaitingLiners() {
        WaitingLinersDialog.show(supportFragmentManager)
    }

    fun tryEndPk(): Boolean {
        if(streamEntity.isPKPunishing){
            showConfirmDialog(this,
                message = "确定结束PK?",
                okText = "直接结束",
                cancelText = "取消",
                cancelable = false,
                onOk = {
                    closePkPunishSelf()
                },
                onCancel = {})
            // Reports busy while the confirm dialog is open, even before the user answers.
            return true
        }
        return false
    }

    /**
     * Short-circuits, so the first check that returns true wins and the later confirmations are
     * never shown.
     */
    fun isBusy() : Boolean = confirmDisconnectHost() || confirmEndPk() || tryEndPk()

    override fun acceptConnectInvite() {
        // Quietly does nothing when there is no pending invitation or it names no room.
        val pendingRemoteInvitation = streamEntity.pendingRemoteInvitation ?: return
        val request = pendingRemoteInvitation.parseRemoteInvitationContent()
        val room = request.room ?: return
        doLive(this,{
            val isPk = streamEntity.isPKPending
            val data = ApiClient.getSmApi().createConnection(
                streamEntity.id,
                mapOf(
                    "type" to if (isPk) "pk" else "line",
                    "time_limit" to room.pkDuration,
                    "live_id" to room.id,
                    "last_line_id" to room.connectId
                )
            ).o().data!!
            // The response must be set before accepting so the acceptance carries the new connect
            // id and liner.
            pendingRemoteInvitation.response = ConnectResponse(data.connectId, streamEntity.liner).toJson()
            val rtmCallManager = LiveManager.rtmClient.rtmCallManager
            rtmCallManager.acceptRemoteInvitation(pendingRemoteInvitation)
            room.connectId = data.connectId
            room.mode = if (isPk) 1 else 0
            streamEntity.connectRoom = room
            // Cleared so the same invitation cannot be accepted a second time.
            streamEntity.pendingRemoteInvitation = null
            // PK connections use state 12 and line connections use state 2, matching mode 1 and 0
            // above.
            streamEntity.connectState = if (isPk) 12 else 2
            getGiftAdapter().updateConnectLayout()
            getLineView().updateConnectState()
            // For a "line_to_pk" source the connector view is not set to pending; onPkEnded runs
            // instead.
            if (request.source == "line_to_pk") {
                onPkEnded()
            } else {
                getGiftAdapter().connectorView.setPending(true)
                getGiftAdapter().connectorView.showUser(room.user)
                rtcHandler.onConnectStarted()
            }
            getViewModel().refreshConnectInfo()
        },{
            onConnectFailed(it)
        })
    }

    private val callback = object : SafeRtmChannelEventHandler() {}

    val dubsManager = DubsManager(this)
    val audioMixManager = AudioMixManager(this)

    fun getFinishView(): BFinishView = finishView.value

    fun getConnectorsView(): ConnectInviteDialog = connectController3.value

    fun getConnectInvitingDialog(): ConnectInvitingDialog = connectInvitingDialog.value

}
