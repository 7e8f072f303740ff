package com.quadabex.magpie.ui.stream

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.isActivityGone
import com.quadabex.magpie.ext.launchInContext
import com.quadabex.magpie.ext.requestAudioVideoPermissions
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.suIsPeerOnline
import com.quadabex.magpie.helper.suSendLocalInvitation
import com.quadabex.magpie.model.ConnectRequest
import com.quadabex.magpie.model.DataLiner
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.launchInActivity
import com.quadabex.magpie.ui.stream.music.DubsManager
import com.quadabex.magpie.util.JsonUtils
import com.quadabex.magpie.util.ToastHelper
import io.agora.rtc2.Constants
import java.lang.ref.WeakReference
import kotlin.collections.W
import kotlin.text.J2
import kotlinx.coroutines.I0_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class BroadcasterActivity : BaseStreamActivity(), StreamUserView, StreamInviteView {
    companion object {

        /**
         * Does nothing unless the context resolves to an activity, and the screen opens only from
         * the permission callback.
         */
        fun launch(context: Context) {
            val activity = context.findActivity()
            if (activity != null) {
                activity.requestAudioVideoPermissions {
                    context.startActivity(Intent(context, BroadcasterActivity::class.java))
                }
            }
        }
    }

    private lateinit var streamEntity: StreamEntity

    private var mode: Int = 0
    val controlPanel: StreamBFuncBarView by lazy { StreamBFuncBarView(this) }
    override val viewModel: BroadcasterViewModel by viewModels()
    private val rtmCallEventHandler = SafeRtmCallEventHandler(this)
    private val dubsManager = DubsManager()

    /**
     * With isInvite false this accepts a pending application, so a waiting entry for the user must
     * still exist.
     */
    fun realInviteLine(user: User, isInvite: Boolean) {
        launchInActivity {
            val uid =
                streamEntity.onlineUids.find {
                    it.J2(user.uid.toString())
                }
            // Only invitations are checked with the server first; accepting an application skips
            // the check.
            if (isInvite && uid != null) {
                val lineCheckResult = ApiClient.service.viewerCheckLine(streamEntity.id, uid).o().data!!
                if (!lineCheckResult.enable) {
                    ToastHelper.showInfo(
                        this@BroadcasterActivity,
                        lineCheckResult.reason ?: "暂时无法邀请该用户",
                    )
                    return@launchInActivity
                }
            }
            val waitingLine = streamEntity.getWaitingLiner(user.uid.toString())
            if (!isInvite && waitingLine == null) {
                ToastHelper.showInfo(this@BroadcasterActivity, "用户取消了连线申请")
                return@launchInActivity
            }
            // A viewer who left or went offline in RTM is dropped from the waiting list before any
            // line is started on the server.
            if (uid == null || !suIsPeerOnline(
                    LiveManager.rtm,
                    uid,
                )
            ) {
                streamEntity.removeWaitingLiner(user.uid.toString())
                ToastHelper.showInfo(this@BroadcasterActivity, "对方已离开直播间")
                return@launchInActivity
            }
            val lineData = ApiClient.service.viewerStartLine(
                streamEntity.id,
                W("user_id" to user.id, "uid" to uid),
            ).o().data!!
            // The matched online uid replaces the user's uid, so it must be numeric or toInt()
            // throws.
            user.uid = uid.toInt()

            // statType is "invite" when the host started the line and "auto" when it answers a
            // waiting application.
            val request = ConnectRequest(
                type = "aline_v2",
                connectRoom = streamEntity.connectRoom,
                statType =
                    if (waitingLine == null) {
                        "invite"
                    } else {
                        "auto"
                    },
                connectId = lineData.connectId,
            )

            val local = LiveManager.createLocalInvitation(
                uid,
                streamEntity.roomId,
                JsonUtils.toJson2(request),
            )

            suSendLocalInvitation(LiveManager.rtm.rtmCallManager, local)

            // A pending application is reused as the liner; otherwise a new one is built, and both
            // are marked state 1 with the sent invitation.
            val line = waitingLine ?: DataLiner(user)
            line.pendingLocalInvitation = local
            line.id = lineData.connectId
            line.state = 1
            streamEntity.liner = line

            streamEntity.removeWaitingLiner(user.uid.toString())
            refreshPkBar()
            giftPanelView.mainLinerView.setPending(true)
            if (isInvite) {
                ToastHelper.showInfo(this@BroadcasterActivity, "连线邀请已发出")
            }
        }
    }

    /**
     * The PK restarts only while a connect room exists, but the PK state and control panel are
     * refreshed either way.
     */
    fun resetConnection2() {
        val connectRoom = streamEntity.connectRoom
        if (connectRoom != null) {
            streamEntity.connectState = 12
            connectRoom.pkAgain()
            giftPanelView.connectCoverView.reset()
            giftPanelView.connectCoverView.refresh()
            viewModel.startPkCountdown()
            viewModel.syncRtmChannelAttrs()
        }
        connectController.refreshPkState()
        controlPanel.updateConnectState()
    }

    class SafeRtcEventHandler(
        ctx: BroadcasterActivity,
    ) : BaseRTCEventHandler<BroadcasterActivity>() {

        override val weakActivity: WeakReference<BroadcasterActivity> = WeakReference(ctx)

        private var lastSourceState = -1
        private var connectionState = -1

        private var connectJob: I0_2? = null
        private var lineJob: I0_2? = null

        private val connectionFlow = MutableSharedFlow<Unit>()

        override fun onLocalVideoStateChanged(
            source: Constants.VideoSourceType,
            state: Int,
            error: Int,
        ) {
            // The weak reference lets a finished activity be collected while the engine still
            // holds this handler.
            weakActivity.get()?.let { activity ->
                if (activity.isActivityGone) {
                    return@let
                }
                // Any exception here is dropped so an engine callback never crashes the app.
                try {
                    // state 3: local video failed
                    if (activity::streamEntity.isInitialized && source == Constants.VideoSourceType.VIDEO_SOURCE_SCREEN_PRIMARY && state == 3) {
                        activity.launchInContext {
                            activity.autoConnectRetry(error)
                        }
                    }
                } catch (ignore: Exception) {
                }
            }
        }

        override fun onUserOffline(
            uid: Int,
            reason: Int,
        ) {
            weakActivity.get()?.let { activity ->
                if (activity.isActivityGone) {
                    return@let
                }
                try {
                    activity.run {
                        // The connect-room peer is checked first, then the own liner, then the
                        // peer's liner; only the first match is handled.
                        if (matchesId(uid, streamEntity.connectRoom?.user?.uid)) {
                            connectController.dismiss()
                            if (streamEntity.isPKing) {
                                launchInContext {
                                    endPkByPeerOffline()
                                }
                            } else {
                                logConnectEvent("connect other close")
                            }
                        } else if (matchesId(uid, streamEntity.liner?.user?.uid)) {
                            onConnectReset()
                        } else if (matchesId(uid, streamEntity.connectRoom?.line?.user?.uid)) {
                            streamEntity.connectRoom?.line = null
                            giftPanelView.cancelConnect()
                            viewModel.syncRtmChannelAttrs()
                            refreshLinkMute()
                        }
                        // The remote canvas is removed for every offline uid, matched or not.
                        LiveManager.removeRemoteCanvas(uid)
                    }
                } catch (ignore: Exception) {
                }
            }
        }
    }
}
