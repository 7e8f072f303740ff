/*
 * Holds one shared RTC engine and one RTM client for live rooms, and forwards their callbacks to
 * whichever listener fields are set at the time. The engine is built lazily the first time
 * rtcEngine is read. The RTM client is created and logged in by suCheckRtmClient, which
 * prepareLive, afterLogin and both channel joins run first. Most SDK callbacks are logged and then
 * posted to the main handler, and the posted block reads the listener field only when it runs. The
 * live and family channel fields, with their listeners, are set after a join and cleared on leave.
 * The top-level suspend functions wrap RTM callback calls into coroutines that return StreamResult
 * through RtmContinuationCallback.
 */
package com.quadabex.magpie.helper

import android.os.Handler
import app.network.ApiClient
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.launchWithCallbacks
import com.quadabex.magpie.ext.retry
import com.quadabex.magpie.model.ConnectRequest
import com.quadabex.magpie.model.DataLiner
import com.quadabex.magpie.model.FamilyMsg
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.storage.PageMaintenance
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.util.JsonUtils as GsonUtil
import com.quadabex.magpie.util.LogUtils
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import io.agora.rtm.jni.LOGIN_ERR_CODE
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle as o
import kotlin.text.Regex
import com.quadabex.magpie.util.JsonUtils
import io.agora.rtc2.video.ChannelMediaInfo
import io.agora.rtc2.video.ChannelMediaRelayConfiguration
import io.agora.rtm.ChannelAttributeOptions
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallManager
import io.agora.rtm.SendMessageOptions
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object LiveManager : PageMaintenance() {
    val instance: LiveManager get() = this

    private const val TAG = "LiveManager"
    private const val APP_ID = "YOUR_AGORA_APP_ID"

    /**
     * Assigned only in suCheckRtmClient. Reading it before that throws
     * UninitializedPropertyAccessException, which is why logout checks isInitialized first.
     */
    lateinit var rtmClient: RtmClient
    /**
     * stopBroadcast nulls this, invitationListener, messageActionListener and liveChannelListener
     * before tearing down, so callbacks already posted find no listener when they run.
     */
    var rtcEngineListener: RtcEngineEventListener? = null
    var invitationListener: RtmInvitationListener? = null
    var messageActionListener: MessageActionListener? = null

    /**
     * releaseEngine swaps in a fresh lazy, so the next read of rtcEngine runs createRtcEngine
     * again and builds a new engine.
     */
    private var rtcEngineLazy = lazy { createRtcEngine() }
    val rtcEngine: RtcEngine get() = rtcEngineLazy.value
    /**
     * Reading this never builds the engine. It turns false again after releaseEngine, until
     * rtcEngine is next read.
     */
    val isRtcReady: Boolean get() = rtcEngineLazy.isInitialized()
    /** Whether the broadcast is linked with another room or a viewer, as the broadcaster last set it. */
    var isLinked = false

    var audioMixingListener: AudioMixingStateListener? = null
    var versionListener: VersionCallback? = null
    /**
     * Set only by createAndJoinLiveRtmChannel once a join returns, and cleared by
     * suLeaveLiveRtmChannel. Each InnerRtmChannelListener compares its own channel id against this
     * field's id.
     */
    var liveChannel: RtmChannel? = null
    var liveChannelListener: RtmChannelListener2? = null
    var familyMsgListener: FamilyMsgListener? = null
    /**
     * Set only after a family join returns. suLeaveFamilyRtmChannel clears it before leaving, and
     * channelListener does not consult it.
     */
    var familyChannel: RtmChannel? = null
    /**
     * Starts true to match MIRROR_MODE_ENABLED in videoEncoderConfig. Only switchCameraAndMirror
     * flips it.
     */
    var mirrorEnabled = true

    private val mainHandler: Handler = AppConfig.mainHandler

    // RTM connection state: 1 disconnected, 3 connected, 5 aborted
    private var loginState = 1

    /**
     * Passed to RtcEngine.create, so every engine built by createRtcEngine reports here. Most
     * overrides log the event and post it to the main handler; onError and onAudioRouteChanged act
     * without posting.
     */
    private val rtcEventHandler = object : IRtcEngineEventHandler() {

        override fun onLocalVideoStateChanged(
            source: Constants.VideoSourceType?,
            state: Int,
            reason: Int
        ) {
            LogUtils.logTag(TAG, "rtc onLocalVideoStateChanged--> source: $source state:$state reason:$reason")
            // An event with a null source is logged but not forwarded, because the listener method
            // takes a non-null source.
            if (source != null) {
                mainHandler.post {
                    rtcEngineListener?.onVideoSourceStateChanged(source, state, reason)
                }
            }
        }

        override fun onError(err: Int) {
            LogUtils.logTag(TAG, "rtc onError code: $err")
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            LogUtils.logTag(TAG, "onUserJoined uid: $uid elapsed: $elapsed")
            mainHandler.post {
                rtcEngineListener?.onUserJoined(uid, elapsed)
            }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            LogUtils.logTag(TAG, "onUserOffline uid: $uid reason: $reason")
            mainHandler.post {
                rtcEngineListener?.onUserOffline(uid)
            }
        }

        override fun onRemoteVideoStateChanged(
            uid: Int,
            state: Int,
            reason: Int,
            elapsed: Int
        ) {
            LogUtils.logTag(
                TAG,
                "rtc onRemoteVideoStateChanged uid: $uid state: $state reason: $reason costTime: $elapsed"
            )
            mainHandler.post {
                rtcEngineListener?.onRemoteVideoStateChanged(uid, state)
            }
        }

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            LogUtils.logTag(TAG, "rtc onJoinChannelSuccess channel: $channel uid: $uid costTime: $elapsed")
            mainHandler.post {
                rtcEngineListener?.onJoinChannelSuccess(channel, uid, elapsed)
            }
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            LogUtils.logTag(TAG, "rtc onConnectionStateChanged state: $state reason: $reason")
            mainHandler.post {
                rtcEngineListener?.onConnectionStateChanged(state, reason)
            }
        }

        override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {
            LogUtils.logTag(TAG, "onAudioMixingStateChanged state: $state reasion: $errorCode")
            mainHandler.post {
                audioMixingListener?.onAudioMixingStateChanged(state, errorCode)
            }
        }

        override fun onAudioRouteChanged(routing: Int) {
            LogUtils.logTag(TAG, "onAudioRouteChanged $routing")
            // Only route value 1 triggers the call. Every other route is just logged.
            if (routing == 1) {
                rtcEngine.setDefaultAudioRoutetoSpeakerphone(true)
            }
        }

        override fun onAudioEffectFinished(soundId: Int) {
            LogUtils.logTag(TAG, "onAudioEffectFinished soundId: $soundId")
            mainHandler.post {
                versionListener?.onVersion(soundId)
            }
        }

        override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
            LogUtils.logTag(TAG, "onChannelMediaRelayStateChanged state: $state code: $code")
            mainHandler.post {
                rtcEngineListener?.onUserMuteAudio(state, code)
            }
        }

        //直播状态
        override fun onRtmpStreamingStateChanged(url: String?, state: Int, errCode: Int) {
            LogUtils.logTag(TAG, "onRtmpStreamingStateChanged state: $state errCode: $errCode")
            mainHandler.post {
                rtcEngineListener?.onRtmpStreamingStateChanged(url, state, errCode)
            }
        }

    }

    /**
     * Runs once per lazy instance. The settings applied here last until releaseEngine destroys the
     * engine. Capture is fixed at 1280x720 and 24 fps, while the encoded size comes separately
     * from applyEncoderDimensions.
     */
    private fun createRtcEngine(): RtcEngine {
        val rtcEngine = RtcEngine.create(
            SmApplication.instance,
            APP_ID,
            rtcEventHandler
        )
        rtcEngine.setChannelProfile(1)
        rtcEngine.adjustRecordingSignalVolume(200)
        rtcEngine.setAudioProfile(4, 3)
        rtcEngine.setAINSMode(true, 0)
        rtcEngine.setLogLevel(12)
        rtcEngine.enableExtension(
            "agora_video_filters_clear_vision",
            "clear_vision",
            true
        )
        rtcEngine.setParameters("{\"che.video.videoCodecIndex\":1}")
        rtcEngine.setParameters("{\"che.audio.aiaec.working_mode\":0}")
        rtcEngine.enableVideo()
        rtcEngine.setCameraCapturerConfiguration(
            CameraCapturerConfiguration(
                CameraCapturerConfiguration.CaptureFormat(
                    1280,
                    720,
                    24
                )
            )
        )
        return rtcEngine
    }

    /**
     * Registered when the client is created in suCheckRtmClient. Only connection state and peer
     * messages are handled; the token and presence callbacks do nothing.
     */
    private val rtmClientListener = object : RtmClientListener {
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            LogUtils.logTag(TAG, "rtm onConnectionStateChanged: $state $reason")
            // Keeps loginState in step with the SDK. suCheckRtmClient then skips login unless the
            // last reported state is 1 or 5.
            loginState = state
        }

        override fun onMessageReceived(rtmMessage: RtmMessage?, peerId: String?) {
            LogUtils.logTag(TAG, "rtm onPeerMessageReceived($peerId) ${rtmMessage?.text}")
            mainHandler.post {
                // Parsing happens on the main thread. Text that does not parse as MessageEntity is
                // dropped without reaching the listener.
                if (rtmMessage != null && peerId != null) {
                    try {
                        val messageEntity = GsonUtil.gson.fromJson(
                            rtmMessage.text,
                            MessageEntity::class.java
                        )
                        messageActionListener?.onMessageAction(messageEntity, peerId)
                    } catch (e: Exception) {
                    }
                }
            }
        }

        override fun onTokenExpired() {

        }

        override fun onPeersOnlineStatusChanged(peersStatus: MutableMap<String, Int>?) {

        }

        override fun onTokenPrivilegeWillExpire() {

        }

    }

    /**
     * Attached to the call manager once, when the client is first created in suCheckRtmClient.
     */
    private var rtmCallEventListener = object : RtmCallEventListener {
        override fun onLocalInvitationReceivedByPeer(localInvitation: LocalInvitation) {
            LogUtils.logTag(TAG, "onLocalInvitationReceivedByPeer: ${localInvitation.describe()}")
        }

        override fun onLocalInvitationAccepted(localInvitation: LocalInvitation, response: String?) {
            LogUtils.logTag(
                TAG,
                "onLocalInvitationAccepted: ${localInvitation.describe()} response: $response"
            )
            mainHandler.post {
                invitationListener?.onLocalInvitationReceivedByPeer(localInvitation)
            }
        }

        override fun onLocalInvitationRefused(localInvitation: LocalInvitation, response: String?) {
            LogUtils.logTag(TAG, "onLocalInvitationRefused: ${localInvitation.describe()} response: $response")
            mainHandler.post {
                invitationListener?.onLocalInvitationAccepted(localInvitation)
            }
        }

        override fun onLocalInvitationCanceled(localInvitation: LocalInvitation) {
            LogUtils.logTag(TAG, "onLocalInvitationCanceled: ${localInvitation.describe()}")
        }

        override fun onLocalInvitationFailure(localInvitation: LocalInvitation, errorCode: Int) {
            LogUtils.logTag(
                TAG,
                "onLocalInvitationFailure: ${localInvitation.describe()} errorCode: $errorCode"
            )
            mainHandler.post {
                invitationListener?.onLocalInvitationFailure(localInvitation, errorCode)
            }
        }

        override fun onRemoteInvitationReceived(remoteInvitation: RemoteInvitation) {
            LogUtils.logTag(TAG, "onRemoteInvitationReceived: ${remoteInvitation.describe()}")
            mainHandler.post {
                try {
                    val request = GsonUtil.gson.fromJson(remoteInvitation.content, ConnectRequest::class.java)
                    // If the content parses with type aline_v2 while PlayerManager.currentEntity
                    // is non-null, the invitation is refused with a fixed response and the
                    // listener never sees it. Any other invitation is forwarded, including one
                    // whose content fails to parse.
                    if (request.type == "aline_v2") {
                        if (PlayerManager.currentEntity != null) {
                            AppConfig.scope.launchWithCallbacks({
                                remoteInvitation.response = "对方已离开直播间"
                                rtmClient.rtmCallManager.suRefuseRemoteInvitation(remoteInvitation)
                            })
                            // return@post exits only the posted block, which skips the forward
                            // below.
                            return@post
                        }
                    }
                } catch (e: Exception) {
                }
                invitationListener?.onRemoteInvitationReceived(remoteInvitation)
            }
        }

        override fun onRemoteInvitationAccepted(remoteInvitation: RemoteInvitation) {
            LogUtils.logTag(TAG, "onRemoteInvitationAccepted: ${remoteInvitation.describe()}")
        }

        override fun onRemoteInvitationRefused(remoteInvitation: RemoteInvitation) {
            LogUtils.logTag(TAG, "onRemoteInvitationRefused: ${remoteInvitation.describe()}")
        }

        override fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation) {
            LogUtils.logTag(TAG, "onRemoteInvitationCanceled: ${remoteInvitation.describe()}")
            mainHandler.post {
                invitationListener?.onRemoteInvitationCanceled(remoteInvitation)
            }
        }

        override fun onRemoteInvitationFailure(remoteInvitation: RemoteInvitation, errorCode: Int) {
            LogUtils.logTag(
                TAG,
                "onRemoteInvitationFailure: ${remoteInvitation.describe()} errorCode: $errorCode"
            )
        }
    }

    /**
     * Every family channel shares the single channelListener. Live channels each get their own
     * InnerRtmChannelListener tied to their id.
     */
    private fun createFamilyChannel(channelId: String): RtmChannel {
        return rtmClient.createChannel(
            channelId,
            channelListener
        )
    }

    private fun createLiveChannel(channelId: String): RtmChannel {
        return rtmClient.createChannel(
            channelId,
            InnerRtmChannelListener(channelId)
        )
    }

    /**
     * Unlike InnerRtmChannelListener, it does not check which channel fired, so events from any
     * channel created with it reach familyMsgListener.
     */
    private val channelListener = object : RtmChannelListener {
        override fun onMemberCountUpdated(i: Int) {
            mainHandler.post {
                familyMsgListener?.onMemberCountUpdated(i)
            }
        }

        override fun onAttributesUpdated(list: MutableList<RtmChannelAttribute>?) {
            mainHandler.post {

            }
        }

        override fun onMessageReceived(message: RtmMessage?, fromMember: RtmChannelMember?) {
            if (message != null) {
                try {
                    LogUtils.logTag(TAG, message.text)
                    // Parsing runs on the SDK callback thread and only the result is posted. A
                    // message that fails to parse is dropped.
                    val msg = GsonUtil.gson.fromJson(
                        message.text,
                        FamilyMsg::class.java
                    )
                    mainHandler.post {
                        familyMsgListener?.onFamilyMessage(msg)
                    }
                } catch (e: Exception) {
                }
            }
        }

        override fun onMemberJoined(member: RtmChannelMember) {

        }

        override fun onMemberLeft(member: RtmChannelMember) {

        }

    }

    /**
     * One shared mutable config. switchCameraAndMirror and applyEncoderDimensions each change one
     * field and resend the whole object, so each keeps what the other set. Its dimensions are
     * assigned only by applyEncoderDimensions.
     */
    private val videoEncoderConfig = VideoEncoderConfiguration().apply {
        frameRate = 24
        orientationMode =
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        mirrorMode = VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED
    }

    /**
     * Builds the string that a live message's regex is matched against. With no logged-in user,
     * the template renders the id fields as the text null, for example uid=null&did=null&ua=…
     */
    private fun buildParams() = "uid=${UserMgr.user?.id}&did=${UserMgr.user?.invite_uid}&ua=${ApiClient.userAgent}"

    /**
     * A side counts as active while its weak reference in ActivityManager still points to an
     * activity.
     */
    fun isBroadcasterActive() = ActivityManager.broadcasterActivityRef.get() != null
    fun isAudienceActive() = ActivityManager.audienceActivityRef.get() != null
    fun isLiveActive() = isBroadcasterActive() || isAudienceActive()

    /**
     * The flag flips before the config is sent. The first call after start therefore switches
     * cameras and sends MIRROR_MODE_DISABLED, and the next call sends ENABLED again.
     */
    fun switchCameraAndMirror() {
        mirrorEnabled = !mirrorEnabled
        rtcEngine.switchCamera()
        rtcEngine.setVideoEncoderConfiguration(videoEncoderConfig.apply {
            mirrorMode = if (mirrorEnabled) {
                VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED
            } else {
                VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_DISABLED
            }
        })
    }

    /**
     * Reading the property forces the lazy to build and configure the engine now, not on first
     * use.
     */
    fun initRtc() {
        rtcEngine
    }

    /** Logs in to RTM before a broadcast starts. */
    suspend fun prepareLive() = suCheckRtmClient()

    /** Starts the local camera preview that the broadcast publishes. */
    fun startLive() {
        rtcEngine.startPreview()
    }

    /** Frees the RTC engine; the next use of rtcEngine creates a new one. */
    fun releaseEngine() {
        // Destroys only an engine that was actually built. The fresh lazy makes isRtcReady false
        // until the next access.
        if (rtcEngineLazy.isInitialized()) {
            RtcEngine.destroy()
            rtcEngineLazy = lazy { createRtcEngine() }
        }
    }

    /** Turns the local camera and microphone on or off for this user's stream. */
    fun setPublishing(publishing: Boolean) {
        rtcEngine.enableLocalVideo(publishing)
        rtcEngine.enableLocalAudio(publishing)
    }

    /**
     * lowRes true sends 640x360 and false sends 960x540. The mirror mode set by
     * switchCameraAndMirror stays, because the same object is reused.
     */
    fun applyEncoderDimensions(lowRes: Boolean) {
        rtcEngine.setVideoEncoderConfiguration(videoEncoderConfig.apply {
            dimensions = if (lowRes) {
                VideoEncoderConfiguration.VD_640x360
            } else {
                VideoEncoderConfiguration.VD_960x540
            }
        })
    }

    fun setupRemoteView(uid:Int) {
        rtcEngine.setupRemoteVideo(VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid))
    }

    /**
     * The invitation goes to uid. channelId and content travel with it, and the receiver reads
     * content back as a ConnectRequest with parseContent.
     */
    fun buildLocalInvitation(uid: kotlin.String, channelId: kotlin.String, content: kotlin.String) : LocalInvitation {
        val invitation = rtmClient.rtmCallManager.createLocalInvitation(uid)
        invitation.content = content
        invitation.channelId = channelId
        return invitation
    }

    /**
     * Media teardown runs synchronously, in this order, on the caller's thread. The RTM cleanup
     * and the server closeStream call run in two separate coroutines, so neither waits for the
     * other. With a null entity, only the media calls and leaving the live RTM channel happen.
     */
    fun stopBroadcast(entity: StreamEntity?) {
        invitationListener = null
        messageActionListener = null
        rtcEngineListener = null
        liveChannelListener = null
        rtcEngine.stopScreenCapture()
        rtcEngine.stopPreview()
        rtcEngine.leaveChannel()
        rtcEngine.stopChannelMediaRelay()
        entity?.pushConfig?.pushUrl?.let {
            rtcEngine.stopRtmpStream(it)
        }
        AppConfig.scope.launchWithCallbacks({
            // Inside this coroutine, the room attributes are cleared before the live channel is
            // left.
            entity?.roomId?.let { rtmClient.suClearChannelAttributes(it) }
            suLeaveLiveRtmChannel()
        })
        AppConfig.scope.launchWithCallbacks({
            entity?.id?.let { ApiClient.smApi.closeStream(it).o() }
        })
    }

    /**
     * Creates the client on the first call, then logs in only when loginState is 1 or 5. A
     * success, or an already-logged-in error, sets loginState to 3. Any other error leads to a
     * logout, a one-second pause and a second login whose result is not inspected, so loginState
     * then follows the connection-state callback.
     */
    private suspend fun suCheckRtmClient() {
        if (!::rtmClient.isInitialized) {
            rtmClient = RtmClient.createInstance(
                SmApplication.instance,
                APP_ID,
                rtmClientListener
            )
            rtmClient.rtmCallManager.setEventListener(rtmCallEventListener)
        }
        // only log in again when disconnected or aborted
        if (loginState != 1 && loginState != 5) {
            return
        }
        val loginResult = rtmClient.suLoginRtmClient(showLog = false)
        // Counting an already-logged-in error as success means a client that is still logged in is
        // not logged out and back in.
        if (loginResult.error == null || loginResult.error?.code == LOGIN_ERR_CODE.LOGIN_ERR_ALREADY_LOGGED_IN.swigValue()) {
            loginState = 3
            return
        }
        rtmClient.suLogoutRtmClient()
        delay(1000)
        rtmClient.suLoginRtmClient()
    }

    /**
     * Tries one quiet join and returns the channel at once if it succeeds. On an error, a recovery
     * path is chosen by error code. The outcome of the recovery join is not inspected: the channel
     * is returned unless something throws. The code 6 path calls createChannelFuc a second time,
     * so the factory must be callable more than once.
     */
    private suspend fun suCreateAndJoinRtmChannel(createChannelFuc: () -> RtmChannel): RtmChannel {
        var channel = createChannelFuc.invoke()
        val joinErrorInfo = channel.suJoinRtmChannel(showLog = false).error ?: return channel
        try {
            // join error codes: 4 timeout, 6 already joined, 8 same channel too often, 102 not logged in
            when (joinErrorInfo.code) {
                // On timeout, the join on the same channel is repeated through retry.
                4 -> retry(3, 1000L, 3000L) {
                    channel.suJoinRtmChannel("join channel time out reJoin")
                }
                // The old channel is left and released, and after a two-second wait a new one is
                // built and joined. That new channel is the one returned.
                6 -> {
                    channel.suLeaveRtmChannel("leaveFormerJoined")
                    channel.release()
                    delay(2000)
                    channel = createChannelFuc.invoke()
                    channel.suJoinRtmChannel("already join channel reJoin")
                }
                8 -> {
                    delay(2000)
                    channel.suJoinRtmChannel("join same channel too often reJoin")
                }
                // Logs in first, then joins the same channel again.
                102 -> {
                    rtmClient.suLoginRtmClient()
                    channel.suJoinRtmChannel("join channel rtm not login")
                }
                else -> {
                    // Any other code gets a full logout, a one-second pause and a login before one
                    // more join.
                    rtmClient.suLogoutRtmClient()
                    delay(1000)
                    rtmClient.suLoginRtmClient()
                    channel.suJoinRtmChannel("join channel error reJoin")
                }
            }
        } catch (e: Exception) {
            // Releases whichever channel is current at that point, which is the replacement on the
            // code 6 path, so a failed recovery leaves no channel behind.
            channel.release()
            throw e
        }
        return channel
    }

    /**
     * Clears the listener even when no channel is held. The field is nulled before the suspending
     * leave, so a join for the same id started meanwhile builds a new channel.
     */
    suspend fun suLeaveFamilyRtmChannel() {
        this.familyMsgListener = null
        val channel = this.familyChannel ?: return
        familyChannel = null
        channel.suLeaveRtmChannel(showLog = false)
        channel.release()
    }

    /**
     * liveChannel keeps its value until leave and release finish. During that time
     * InnerRtmChannelListener still matches the id, but it finds a null listener, so nothing is
     * delivered.
     */
    suspend fun suLeaveLiveRtmChannel() {
        this.liveChannelListener = null
        val channel = this.liveChannel ?: return
        channel.suLeaveRtmChannel(showLog = false)
        channel.release()
        this.liveChannel = null
    }

    /**
     * Starts the RTM login in AppConfig.scope and returns without waiting for it.
     */
    override suspend fun afterLogin() {
        AppConfig.scope.launchWithCallbacks({ suCheckRtmClient() })
    }

    /**
     * loginState is reset before the logout is launched. A later suCheckRtmClient therefore logs
     * in again even before the SDK reports the new state.
     */
    override suspend fun logout() {
        loginState = 1
        AppConfig.scope.launchWithCallbacks({
            if (::rtmClient.isInitialized)
                rtmClient.suLogoutRtmClient("terminate")
        })
    }

    /**
     * Asking for the channel already held only swaps the handler. Otherwise the handler is set
     * after the join returns, so family messages that arrive during the join go to whatever
     * listener was set before.
     */
    suspend fun createAndJoinFamilyRtmChannel(
        channelId: String,
        handler: FamilyMsgListener
    ) {
        if (familyChannel?.id == channelId) {
            this.familyMsgListener = handler
            return
        }
        suCheckRtmClient()
        val familyChannel = suCreateAndJoinRtmChannel { createFamilyChannel(channelId) }
        this.familyChannel = familyChannel
        this.familyMsgListener = handler
    }

    /**
     * Same flow as the family join. Until liveChannel is assigned here, InnerRtmChannelListener's
     * id check fails, so events that arrive during the join are dropped.
     */
    suspend fun createAndJoinLiveRtmChannel(
        channelId: String,
        handler: RtmChannelListener2
    ) {
        if (liveChannel?.id == channelId) {
            this.liveChannelListener = handler
            return
        }
        suCheckRtmClient()
        val liveChannel = suCreateAndJoinRtmChannel {
            createLiveChannel(channelId)
        }
        this.liveChannel = liveChannel
        this.liveChannelListener = handler
    }

    /**
     * Bound to one channel id. Every callback first checks that liveChannel still has that id,
     * which drops events from a channel that was left or replaced, or that is still joining.
     */
    class InnerRtmChannelListener(val channelId: String) : RtmChannelListener {
        override fun onMemberCountUpdated(count: Int) {
            if (liveChannel?.id != channelId) {
                return
            }
            LogUtils.logTag(TAG, "onMemberCountUpdated: $count")
            mainHandler.post {
                liveChannelListener?.onMemberCountUpdated(count)
            }
        }

        override fun onAttributesUpdated(newAttributes: MutableList<RtmChannelAttribute>?) {
            if (liveChannel?.id != channelId) {
                return
            }
            mainHandler.post {
                liveChannelListener?.onAttributesUpdated(
                    newAttributes?.associate { it.key to it.value } ?: emptyMap()
                )
            }
        }

        override fun onMessageReceived(message: RtmMessage?, sender: RtmChannelMember?) {
            if (liveChannel?.id != channelId) {
                return
            }
            if (message != null) {
                try {
                    LogUtils.logTag(TAG, message.text)
                    val liveMessage = GsonUtil.gson.fromJson(
                        message.text,
                        MessageEntity::class.java
                    )
                    liveMessage.checkTypes()
                    // A non-empty regex limits a message to users whose buildParams string it
                    // matches anywhere. For example, uid=42& matches for user id 42, and a null or
                    // empty regex lets every user through. A pattern that fails to compile throws,
                    // and the catch drops the message.
                    liveMessage.regex?.takeIf { it.isNotEmpty() }?.let { regex ->
                        if (!Regex(liveMessage.regex ?: "").containsMatchIn(buildParams())) {
                            return
                        }
                    }
                    // Stamps the sender's RTM user id onto the parsed message, or an empty string
                    // when the sender is null.
                    liveMessage.rtm_uid = sender?.userId ?: ""
                    mainHandler.post {
                        liveChannelListener?.onMessageReceived(liveMessage)
                    }
                } catch (e: Exception) {
                }
            }
        }

        override fun onMemberJoined(member: RtmChannelMember) {
            if (liveChannel?.id != channelId) {
                return
            }
            mainHandler.post {
                liveChannelListener?.onMemberJoined(member)
            }
        }

        override fun onMemberLeft(member: RtmChannelMember) {
            if (liveChannel?.id != channelId) {
                return
            }
            mainHandler.post {
                liveChannelListener?.onMemberLeft(member)
            }
        }

    }

}

/**
 * 960x540 is 16:9, locked to portrait, at 24 fps.
 */
val highResEncoderConfig = VideoEncoderConfiguration().apply {
    dimensions = VideoEncoderConfiguration.VideoDimensions(960, 540)
    frameRate = 24
    orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
    // Unlike videoEncoderConfig, both of these top-level configs use auto mirror mode, and nothing
    // in LiveManager references them.
    mirrorMode = VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_AUTO
}

/**
 * Same settings as the high-res config at 640x360.
 */
val lowResEncoderConfig = VideoEncoderConfiguration().apply {
    dimensions = VideoEncoderConfiguration.VideoDimensions(640, 360)
    frameRate = 24
    orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
    mirrorMode = VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_AUTO
}

/**
 * Writes four attributes (basic, bans, connect and line) to the channel named by entity.roomId,
 * with the options flag true, as in suClearChannelAttributes.
 */
suspend fun RtmClient.suSetChannelAttributes(
    entity: StreamEntity,
): StreamResult<Void> {

    val attrs = mutableListOf<RtmChannelAttribute>()

    // The JSON encoding runs on the Default dispatcher; the RTM call below starts only after all
    // four attributes are built.
    withContext(Dispatchers.Default) {
        attrs.add(RtmChannelAttribute("basic", JsonUtils.gson.toJson(entity.remoteAttrs)))
        attrs.add(RtmChannelAttribute("bans", JsonUtils.gson.toJson(entity.bans)))

        // Every key is always written, so a value left from an earlier state is overwritten by the
        // " " placeholder instead of lingering.
        if (!entity.isConnecting && !entity.isPKing && !entity.isPKPunishing) {
            attrs.add(RtmChannelAttribute("connect", " "))
        } else {
            // Any of these three flags requires connectRoom to be set; a null here throws before
            // anything is sent.
            attrs.add(RtmChannelAttribute("connect", JsonUtils.toJson2(entity.connectRoom!!)))
        }

        // Only a liner in state 2 is published; any other state, or no liner, writes the
        // placeholder.
        if (entity.liner?.state == DataLiner.STATE_LINING) {
            attrs.add(RtmChannelAttribute("line", JsonUtils.toJson2(entity.liner!!)))
        } else {
            attrs.add(RtmChannelAttribute("line", " "))
        }
    }

    val methodName = "updateRtmChannelAttrs"
    // suspendCoroutine cannot be cancelled, so the caller waits until the callback fires even if
    // its scope is cancelled.
    return suspendCoroutine {
        setChannelAttributes(
            entity.roomId,
            attrs,
            ChannelAttributeOptions(true),
            RtmContinuationCallback(methodName, it, false)
        )
    }
}

/**
 * Each channel name serves both as the destination key and as the channel of its ChannelMediaInfo,
 * with a null token and the logged-in uid. An empty list gives a config with no destinations, and
 * a missing user throws.
 */
fun createChannelRelayConfig(
    channels: List<String>,
): ChannelMediaRelayConfiguration {

    val configuration = ChannelMediaRelayConfiguration()
    for (chn in channels) {
        configuration.setDestChannelInfo(
            chn,
            ChannelMediaInfo(chn, null, UserMgr.user!!.uid)
        )
    }
    return configuration
}

/**
 * Used only to build the log lines in the call-event listener.
 */
fun LocalInvitation.describe(): String {
    return "(calleeId: $calleeId state: $state channelId: $channelId content: $content)"
}

fun RemoteInvitation.describe(): String {
    return "(callerId: $callerId state: $state channelId: $channelId content: $content)"
}

fun LocalInvitation.parseContent(): ConnectRequest {
    // Gson throws JsonSyntaxException on malformed content.
    return JsonUtils.gson.fromJson(content, ConnectRequest::class.java)
}

/**
 * Same parse as the LocalInvitation version, applied to incoming content.
 */
fun RemoteInvitation.parseContent(): ConnectRequest {
    return JsonUtils.gson.fromJson(content, ConnectRequest::class.java)
}

suspend fun RtmCallManager.suAcceptRemoteInvitation(
    rtmRemoteInvitation: RemoteInvitation,
): StreamResult<Void> {
    // Unlike the join, leave and login wrappers, the invitation calls can be cancelled while
    // waiting for their callback.
    return suspendCancellableCoroutine {
        val methodName = "rtmAcceptRemoteInvitation"
        acceptRemoteInvitation(rtmRemoteInvitation, RtmContinuationCallback(methodName, it))
    }
}

/**
 * showLog fills the callback's third argument. The accept and send wrappers leave that argument at
 * its default.
 */
suspend fun RtmCallManager.suCancelLocalInvitation(
    localInvitation: LocalInvitation,
    showLog: Boolean = true,
): StreamResult<Void> {
    return suspendCancellableCoroutine {
        val methodName = "rtmCancelLocalInvitation"
        cancelLocalInvitation(
            localInvitation,
            RtmContinuationCallback(methodName, it, showLog)
        )
    }
}

/**
 * Like the attribute setter, this waits for the callback even if the caller is cancelled.
 * stopBroadcast runs it before leaving the live channel.
 */
suspend fun RtmClient.suClearChannelAttributes(channelId: String): StreamResult<Void> {
    val methodName = "clearRtmChannelAttrs"
    return suspendCoroutine {
        clearChannelAttributes(
            channelId,
            ChannelAttributeOptions(true),
            RtmContinuationCallback(methodName, it, false),
        )
    }
}

/**
 * method is the label passed to RtmContinuationCallback. suCreateAndJoinRtmChannel passes a
 * different label on each recovery path.
 */
suspend fun RtmChannel.suJoinRtmChannel(
    method: String = "joinRtmChannel",
    showLog: Boolean = true,
): StreamResult<Void> {
    return suspendCoroutine {
        join(RtmContinuationCallback(method, it, showLog))
    }
}

suspend fun RtmChannel.suLeaveRtmChannel(
    method: String = "leaveRtmChannel",
    showLog: Boolean = true,
): StreamResult<Void> {
    return suspendCoroutine {
        leave(RtmContinuationCallback(method, it, showLog))
    }
}

suspend fun RtmClient.suLoginRtmClient(
    method: String = "loginRtmClient",
    showLog: Boolean = true,
): StreamResult<Void> {
    return suspendCoroutine {
        // The RTM user id is the logged-in uid as a string, sent with a null token; this throws if
        // no user is logged in.
        login(null, UserMgr.user!!.uid.toString(), RtmContinuationCallback(method, it, showLog))
    }
}

suspend fun RtmClient.suLogoutRtmClient(
    method: String = "logoutRtmClient",
    showLog: Boolean = true,
): StreamResult<Void> {
    return suspendCoroutine {
        logout(RtmContinuationCallback(method, it, showLog))
    }
}

/**
 * Queries a single peer and resumes with a plain Boolean instead of a StreamResult.
 */
suspend fun RtmClient.suIsPeerOnline(peerId: String): Boolean {
    return suspendCancellableCoroutine { cont ->
        queryPeersOnlineStatus(setOf(peerId), object : ResultCallback<Map<String, Boolean>> {
            override fun onSuccess(result: Map<String, Boolean>?) {
                // The map holds every queried peer; its value is the online state.
                val isOnline = result?.get(peerId) ?: false
                cont.resume(isOnline)
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                // A failed query also reports false, so callers cannot tell offline from an error.
                cont.resume(false)
            }
        })
    }
}

suspend fun RtmCallManager.suRefuseRemoteInvitation(
    rtmRemoteInvitation: RemoteInvitation,
    showLog: Boolean = true,
): StreamResult<Void> {
    return suspendCancellableCoroutine {
        val methodName = "rtmRefuseRemoteInvitation"
        refuseRemoteInvitation(
            rtmRemoteInvitation,
            RtmContinuationCallback(methodName, it, showLog)
        )
    }
}

suspend fun RtmCallManager.suSendLocalInvitation(
    localInvitation: LocalInvitation,
): StreamResult<Void> {
    return suspendCancellableCoroutine {
        val methodName = "rtmSendLocalInvitation"
        sendLocalInvitation(localInvitation, RtmContinuationCallback(methodName, it))
    }
}

/**
 * Sends the caller's prebuilt message with default options. suSendMessageToPeer, by contrast,
 * builds the message itself from a MessageEntity.
 */
suspend fun RtmChannel.suSendChannelMessage(
    message: RtmMessage,
    showLog: Boolean = true,
): StreamResult<Void> {
    return suspendCoroutine {
        sendMessage(message, SendMessageOptions(), RtmContinuationCallback("rtmSendMessage", it, showLog))
    }
}

/**
 * raiseException fills the same callback argument that the other wrappers call showLog.
 */
suspend fun RtmClient.suSendMessageToPeer(
    userId: String,
    message: MessageEntity,
    raiseException: Boolean = true,
): StreamResult<Void> {
    // The message is serialised off the caller's thread before the send suspends.
    val text = withContext(Dispatchers.Default) {
        message.toJson()
    }
    return suspendCancellableCoroutine { cont ->
        sendMessageToPeer(
            userId,
            createMessage(text),
            SendMessageOptions(),
            RtmContinuationCallback("rtmSendMessageToPeer", cont, raiseException)
        )
    }
}
