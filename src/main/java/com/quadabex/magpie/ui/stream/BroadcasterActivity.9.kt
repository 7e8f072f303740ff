package com.quadabex.magpie.ui.stream

import android.content.Context
import android.content.Intent
import android.view.SurfaceView
import androidx.lifecycle.lifecycleScope
import com.quadabex.magpie.ext.isActivityGone
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.launchSafely
import com.quadabex.magpie.ext.requestAudioVideoPermissions
import com.quadabex.magpie.ext.tick
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.RtmInvitationListener
import com.quadabex.magpie.model.DataLiner
import com.quadabex.magpie.model.LiveEvent
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.stream.music.DubsManager
import com.quadabex.magpie.util.LogUtils
import io.agora.rtc2.video.VideoCanvas
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample

/**
 * 主播直播页面，处理连线、PK、推流与RTC/RTM事件分发。
 */
class BroadcasterActivity : BaseStreamActivity(), StreamUserView, StreamInviteView {
    private val controlPanel = lazy { ControlPanelView(this) }

    /**
     * Handlers hold the activity only through a weak reference, so engine callbacks never keep a
     * finished activity alive.
     */
    private val rtmCallEventHandler = SafeRtmCallEventHandler(this)

    private val dubsManager = DubsManager(this)

    private val callback = SafeRtmChannelEventHandler(this)

    private val connectListener: StreamUserView.ConnectListener =
        object : StreamUserView.ConnectListener {
            override fun acceptConnect(data: User) {
                rtmCallEventHandler.acceptConnect(data)
            }

            override fun refuseConnect(data: User) {
                rtmCallEventHandler.refuseConnect(data)
            }
        }

    companion object {
        fun launch(context: Context) {
            // The activity starts only after audio and video permissions are granted. If no
            // activity can be found from the context, nothing is launched.
            findActivity(context)?.requestAudioVideoPermissions {
                launchActivity(context)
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
    }

    class SafeRtcEventHandler(
        override val activityRef: WeakReference<BroadcasterActivity>,
        private val connectionFlow: MutableSharedFlow<Unit>
    ) : BaseRTCEventHandler<BroadcasterActivity>() {
        private var connectJob: Job? = null
        private var lineJob: Job? = null
        private var lastSourceState: Int = 0
        private var connectionState: Int = 0

        override fun handleUserJoined(uid: Int, elapsed: Int) {
            val activity = activityRef.get()
            if (activity != null && !activity.isActivityGone()) {
                try {
                    var user: User? = null
                    val surfaceView: SurfaceView?
                    if (activity.isSameUid(uid, activity.streamEntity.liner?.user?.uid)) {
                        user = activity.streamEntity.liner?.user
                        activity.streamLayout.mainLinerView.pending = false
                        surfaceView = activity.streamLayout.mainLinerView.surfaceView
                        activity.streamLayout.mainLinerView.refresh()
                    } else if (activity.isSameUid(uid, activity.streamEntity.connectRoom?.user?.uid)) {
                        user = activity.streamEntity.connectRoom?.user
                        // The PK hooks run only during a PK. A plain connect only clears the
                        // pending state.
                        if (activity.streamEntity.isPKing) {
                            activity.viewModel.onPkConnectorJoined()
                            activity.streamLayout.connectCoverView.hide()
                        }
                        activity.streamLayout.connectorView.pending = false
                        surfaceView = activity.streamLayout.connectorView.surfaceView
                    } else {
                        val connectRoom = activity.streamEntity.connectRoom
                        if (connectRoom != null) {
                            // 连麦方尚未下发时，用占位用户补齐
                            if (connectRoom.line == null) {
                                // When the line has not been delivered yet, the joined uid gets a
                                // placeholder user so the sub liner view can still show its video.
                                connectRoom.line = DataLiner(User.fake(uid))
                            }
                            val line = connectRoom.line
                            if (line != null) {
                                user = line.user
                            }
                            activity.streamLayout.showSubLinerView()
                            activity.streamLayout.subLinerView.pending = false
                            surfaceView = activity.streamLayout.subLinerView.surfaceView
                        } else {
                            surfaceView = null
                        }
                    }
                    // The engine's uid overwrites the matched user's uid, so later uid comparisons
                    // use the value the RTC engine reports.
                    user?.uid = uid
                    if (surfaceView != null) {
                        LogUtils.d("LiveManager", "setupRemoteVideo userJoined uid:$uid")
                        LiveManager.rtcEngine.setupRemoteVideo(VideoCanvas(surfaceView, 1, uid))
                        activity.viewModel.onRemoteVideoJoined()
                        activity.refreshLinkMute()
                    }
                } catch (e: Exception) {
                }
            }
        }

        override fun handleJoinChannelSuccess(uid: Int) {
            val activity = activityRef.get()
            if (activity != null && !activity.isActivityGone()) {
                try {
                    activity.viewModel.reportLiveEvent(LiveEvent("join_rtc", uid.toString()))
                    connectJob?.cancel()
                    // Repeated "connected" events within one second cause at most one publish
                    // attempt. The publish runs when the sample period ends, not at the moment of
                    // the event. The old collector is cancelled first so that a rejoin does not
                    // leave two collectors publishing.
                    connectJob = connectionFlow.sample(1000L)
                        .onEach { startPublishRtmp() }
                        .launchIn(activity.lifecycleScope)
                } catch (e: Exception) {
                }
            }
        }

        override fun handleRtmpStreamingStateChanged(url: String?, state: Int, errCode: Int) {
            // The state is recorded before the activity check, so startPublishRtmp sees the latest
            // stream state even after the activity is gone.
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
                            // This replaces any pending retry job. Once the stream reaches state 1
                            // or 2, the guard in startPublishRtmp turns further attempts into
                            // no-ops, and reaching state 2 cancels the job.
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
                        // After a failure the stream is stopped first, then retried through a
                        // 10000 ms job instead of restarting immediately.
                        lineJob = activity.lifecycleScope.tick(10000L) {
                            startPublishRtmp()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }

        override fun handleRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        }

        override fun relayChannelIds(): ArrayList<String> {
            val activity = activityRef.get()
            // Relay targets only the connected room. The list is empty when there is no connect
            // room or the activity has been collected.
            return activity?.currentStreamEntity()?.connectRoom?.let { arrayListOf(it.roomId) }
                ?: ArrayList()
        }

        override fun onRelayFailed() {
            super.onRelayFailed()
            val activity = activityRef.get()
            if (activity != null && !activity.isActivityGone()) {
                try {
                    if (activity.streamEntity.connectRoom != null) {
                        activity.logConnectEvent("relay failed")
                    }
                } catch (e: Exception) {
                }
            }
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            val activity = activityRef.get()
            if (activity != null && !activity.isActivityGone()) {
                try {
                    // 4：重连中
                    activity.headerView.update(reconnecting = state == 4)
                    connectionState = state
                    // 3：已连接
                    if (state == 3) {
                        // emit suspends, so it runs in the lifecycle scope rather than on the
                        // callback thread.
                        activity.lifecycleScope.launchSafely({
                            connectionFlow.emit(Unit)
                        })
                    }
                } catch (e: Exception) {
                }
            }
        }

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
                        LogUtils.d("LiveManager", "startPublishRtmp")
                        if (activity.streamEntity.isScreenShare) {
                            LiveManager.rtcEngine.startRtmpStreamWithoutTranscoding(pushConfig.pushUrl)
                        } else {
                            LiveManager.rtcEngine.startRtmpStreamWithTranscoding(
                                pushConfig.pushUrl,
                                activity.getLiveTranscoding()
                            )
                        }
                    }
                }
            }
        }

        fun stopPublishRtmp() {
            val activity = activityRef.get()
            if (activity != null) {
                val pushConfig = activity.streamEntity.pushConfig
                if (pushConfig != null) {
                    LogUtils.d("LiveManager", "stopPublishRtmp")
                    LiveManager.rtcEngine.stopRtmpStream(pushConfig.pushUrl)
                }
            }
        }
    }

    class SafeRtmCallEventHandler(ctx: BroadcasterActivity) : RtmInvitationListener {
        private val activityRef: WeakReference<BroadcasterActivity> = WeakReference(ctx)
    }
}
