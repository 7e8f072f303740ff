/*
 * Runs a one-to-one audio or video call screen. It reads a DataCall or DataFastOrder from the
 * intent, shows CallRequestView while dialing or ringing, and once CallManager reports acceptance
 * it swaps in the audio or video controls and joins an NERtc channel. Control runs onCreate, then
 * checkPermissions, then dial; CallManager reports back through InnerCallListenr, the engine
 * through InnerRtcCallback and network stats through InnerQualityCallback, and each of these holds
 * the activity weakly. After the peer joins, initTicker counts seconds and polls the server every
 * third second. Most endings pass through dispatchExitState and finishWithState into finish, which
 * tears down the engine, renderers, sounds and beauty.
 */
package com.quadabex.magpie.ui.one2one

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.beauty.ui.BeautyDialog
import app.network.ApiClient
import app.widget.DialogHelper
import com.netease.lava.nertc.sdk.AbsNERtcCallbackEx
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.audio.NERtcAudioStreamType
import com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats
import com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo
import com.netease.lava.nertc.sdk.stats.NERtcStats
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver
import com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats
import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.api.NetworkException
import com.quadabex.magpie.beauty.BeautyManager
import event.CallPickUpEvent as AcceptCallEvent
import event.CallStopEvent
import event.MessagesEvent as ChatMessagesEvent
import com.quadabex.magpie.ext.MediaPickerUtils
import com.quadabex.magpie.ext.SentryReporter
import com.quadabex.magpie.ext.addChildView
import com.quadabex.magpie.ext.dp
import com.quadabex.magpie.ext.getContentRootView
import com.quadabex.magpie.ext.isActivityGone as isActivityAlive
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.paddingStatusBar
import com.quadabex.magpie.ext.removeFromParent
import com.quadabex.magpie.ext.setTransparentStatusBar
import com.quadabex.magpie.helper.ActivityManager
import com.quadabex.magpie.helper.CallManager
import com.quadabex.magpie.helper.CallSoundPlayer
import com.quadabex.magpie.helper.ErrorListener
import com.quadabex.magpie.helper.ExitState
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.model.DataCall
import com.quadabex.magpie.model.DataFastOrder
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.toGift
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.gift.GiftsRequestParams
import com.quadabex.magpie.ui.gift.GiftsView
import com.quadabex.magpie.ui.stream.gifts.GiftBullet
import com.quadabex.magpie.ui.stream.gifts.GiftEffectsView
import com.quadabex.magpie.ui.stream.gifts.SendGiftDialog
import com.quadabex.magpie.ui.user.ReportActivity
import com.quadabex.magpie.util.LogUtils
import com.quadabex.magpie.util.TimeFormatter
import com.quadabex.magpie.util.ToastHelper
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle as o
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("CheckResult")
class CallActivity : BaseActivity() {

    /**
     * Read once when the activity is constructed, with !!, so building this screen with no stored
     * user throws before onCreate runs.
     */
    private val selfUser: User = UserMgr.user!!

    /**
     * Single frame that holds every call view; later additions stack above earlier ones, so
     * requestView added in onCreate is the bottom layer.
     */
    val rootLayout: FrameLayout by lazy {
        val layout = FrameLayout(this)
        layout.paddingStatusBar()
        layout
    }

    /**
     * Kept as a Lazy so finish and dispatchExitState can check isInitialized() and touch the
     * renderer only if it was ever built.
     */
    private val callViewLazy: Lazy<CallRenderView> = lazy { CallRenderView(this) }

    /**
     * 视频画面（本地与远端）
     */
    private val callView: CallRenderView by callViewLazy

    /**
     * 视频通话的控制面板
     */
    @get:JvmName("videoViewLazy") private val videoView: CallControlsView by lazy {
        rootLayout.setOnClickListener { sessionListView.toggleVisibility() }
        val view = CallControlsView(this)
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.7f).toInt()
        val container = view.getChildAt(0) as ConstraintLayout
        container.addView(
            sessionListView,
            ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToTop = R.id.bottomGuide
                topMargin = dp(200)
                leftMargin = dp(10)
                bottomMargin = dp(90)
            }
        )
        view
    }

    /**
     * 语音通话的界面
     */
    @get:JvmName("audioViewLazy") private val audioView: CallControlsView2 by lazy {
        rootLayout.setOnClickListener { sessionListView.toggleVisibility() }
        val view = CallControlsView2(this)
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.7f).toInt()
        val container = view.getChildAt(0) as ConstraintLayout
        container.addView(
            sessionListView,
            ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT).apply {
                topToBottom = R.id.topGuide
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToTop = R.id.bottomGuide
                topMargin = dp(10)
                leftMargin = dp(10)
                bottomMargin = dp(90)
            }
        )
        view
    }

    /**
     * 呼叫中（等待接听）的界面
     */
    val requestView: CallRequestView by lazy { CallRequestView(this) }

    /**
     * 信息列表
     */
    val sessionListView: SessionListView by lazy { SessionListView(this) }

    /**
     * 底部的时间文字控件
     */
    val timerView: TextView by lazy {
        val view = TextView(this)
        view.textSize = 14f
        view.setTextColor(Color.WHITE)
        rootLayout.addView(
            view,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                bottomMargin = dp(170)
            }
        )
        view
    }

    /**
     * 礼物dialog
     */
    private val giftDialog: SendGiftDialog = SendGiftDialog(GiftsView.allTypes).apply {
        onGiftSent = { gift ->
            giftEffectsView.addGiftBullet(UserMgr.user!!, gift)
        }
    }

    /**
     * 特效覆盖层
     */
    private val giftEffectsView: GiftEffectsView by lazy { GiftEffectsView(this, null) }

    /**
     * The engine is initialised with the app key from the manifest meta-data entry and an
     * InnerRtcCallback for this activity. If init throws, an error toast is shown and finish is
     * called, but the instance is still returned. Because that finish runs inside the initializer,
     * rtcEngineLazy.isInitialized() is still false there, so finish skips the engine teardown.
     */
    private val rtcEngineLazy: Lazy<NERtcEx> = lazy {
        val engine = NERtcEx.getInstance()
        try {
            engine.init(
                this,
                packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                ).metaData.getString("com.netease.nim.appKey"),
                InnerRtcCallback(this),
                null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showError(this, e.toString())
            finish()
        }

        engine
    }

    private val rtcEngine: NERtcEx by rtcEngineLazy

    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    /**
     * 是否是语音通话
     */
    private var audioOnly = false

    /**
     * call详情
     */
    private var call: DataCall? = null

    /**
     * Set when the screen was opened through startFastOrder; together with call it decides which
     * branch of dial runs.
     */
    private var fastOrder: DataFastOrder? = null

    /**
     * 拨号任务
     */
    private var dialJob: Job? = null

    /**
     * 是否打开了扬声器
     */
    private var speakerOn = true

    /**
     * 是否打开了摄像头
     */
    private var cameraOn = true

    /**
     * true是前置
     */
    private var frontCamera = true

    /**
     * 计时
     */
    private var tickerChannel: ReceiveChannel<Unit>? = null

    /**
     * Seconds since the peer joined the channel, reset by initTicker and shown in timerView.
     */
    private var seconds = 0

    /**
     * 传感器
     */
    private lateinit var sensorManager: SensorManager

    fun getCallRenderView(): CallRenderView {
        return callView
    }

    fun getVideoView(): CallControlsView {
        return videoView
    }

    fun getAudioView(): CallControlsView2 {
        return audioView
    }

    /**
     * The first call here runs the rtcEngineLazy initializer, so whichever of showAudioViews,
     * showVideoViews or a callback reaches it first creates the engine.
     */
    fun getRtc(): NERtcEx {
        return rtcEngine
    }

    /**
     * 对方发起的通话时为true
     */
    fun isCallerSide(): Boolean {
        // With no call loaded this returns false, because null == false is false.
        return call?.fromUser?.isMine() == false
    }

    /**
     * true表示自己付费
     * */
    fun isPayerSelf(): Boolean {
        // Worked cases: if self started the call (isCallerSide false) and who_pay is "from", self
        // pays; if the peer started it (isCallerSide true) and who_pay is "to", self pays. Any
        // other value, including null, gives false.
        if (!isCallerSide() && call?.who_pay == "from") {
            return true
        }

        if (isCallerSide() && call?.who_pay == "to") {
            return true
        }

        return false
    }

    private fun getPeerUser(): User? {
        // When the peer started the call the peer is fromUser, otherwise toUser; the result is
        // null while call is null.
        return if (isCallerSide()) {
            call?.fromUser
        } else {
            call?.toUser
        }
    }

    companion object {
        const val TAG = "CallManager"
        const val EXTRA_CALL = "extra_call"
        const val EXTRA_FAST_ORDER = "extra_fast_order"

        fun startCall(call: DataCall) {
            // Starts from the current foreground activity if ActivityManager still holds one,
            // otherwise from the application.
            val ctx = ActivityManager.currentActivityRef.get() ?: SmApplication.requireInstance()
            ctx.startActivity(createCallIntent(ctx, call))
        }

        fun createCallIntent(ctx: Context, call: DataCall): Intent {
            val intent = Intent(ctx, CallActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
            // non-activity context, so the flag is added only in the application case.
            if (ctx is SmApplication) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXTRA_CALL, call)
            return intent
        }

        /**
         * The intent carries only the order, so call stays null until onNewIntent brings one in.
         */
        fun startFastOrder(ctx: Context, order: DataFastOrder) {
            val intent = Intent(ctx, CallActivity::class.java)
            intent.putExtra(EXTRA_FAST_ORDER, order)
            ctx.startActivity(intent)
        }

        /**
         * Builds a placeholder call with the peer's audio or video price from avchat (0 when
         * avchat is null); dial replaces it with a server call when isDummy() holds.
         */
        fun startDummyCall(ctx: Context, user: User, type: String) {
            val intent = Intent(ctx, CallActivity::class.java)
            intent.putExtra(
                EXTRA_CALL, DataCall.dummy(
                    UserMgr.user!!,
                    user,
                    type,
                    if (type == "audio") {
                        user.avchat?.audio_price ?: 0
                    } else {
                        user.avchat?.video_price ?: 0
                    }
                )
            )
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTransparentStatusBar()
        // Keep the screen on and show the call over the lock screen, using the activity methods on
        // API 27+ and window flags below that.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
        val keyguard = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // requestDismissKeyguard exists only from API 26, so older devices just show over the
            // keyguard.
            keyguard.requestDismissKeyguard(this, null)
        }
        val audiManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Example: a maximum voice-call volume of 5 gives 5 × 0.9 = 4.5, truncated to 4.
        audiManager.setStreamVolume(
            AudioManager.STREAM_VOICE_CALL,
            (audiManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) * 0.9).toInt(),// 调整为90%音量
            0,
        )

        call = intent.getParcelableExtra(EXTRA_CALL)
        fastOrder = intent.getParcelableExtra(EXTRA_FAST_ORDER)
        // The type comes from the call if present, otherwise from the order; with neither,
        // audioOnly stays false.
        audioOnly = (call?.type ?: fastOrder?.type) == "audio"

        setContentView(rootLayout)
        rootLayout.addView(
            requestView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )

        // The peer is found through getPeerUser()!!, so a call intent always needs the user on the
        // relevant side.
        if (call != null) {
            requestView.bind(
                peerUser = getPeerUser()!!,
                audioOnly = call!!.type == "audio",
                isCallerSide = isCallerSide(),
                isPayerSelf = isPayerSelf(),
                tariff = call!!.price,
            )
        } else if (fastOrder != null) {
            requestView.bindOrder(fastOrder!!)
        }

        // Permission success triggers dial; denial finishes at once.
        checkPermissions()
        // The listener holds the activity weakly; finish clears it again so CallManager stops
        // calling into a closed page.
        CallManager.setCallListener(InnerCallListenr(this))
        CallManager.onCallPageShown()
        CallSoundPlayer.reloadSound()

        EventBus.getDefault().register(this)

        launchInActivity(
            {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                }
            },
            {
                it.printStackTrace()
            }
        )

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorManager.registerListener(
            sensorListener,
            sensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override fun onDestroy() {
        // The engine, sounds and renderers are released in finish, not here; this only drops the
        // EventBus subscription, pending effects and the sensor listener.
        EventBus.getDefault().unregister(this)
        giftEffectsView.clearAll()
        sensorManager.unregisterListener(sensorListener)
        super.onDestroy()
    }

    override fun finish() {
        // Returns without tearing down when isActivityAlive() is true, which is what the callbacks
        // and finishWithState also check before acting.
        if (isActivityAlive()) {
            return
        }
        // The listener is cleared first so CallManager can't call back during teardown; the dial
        // timeout and the ticker are stopped next so no later coroutine fires dispatchExitState.
        CallManager.setCallListener(null)
        dialJob?.cancel()
        tickerChannel?.cancel()

        CallSoundPlayer.releaseSounds()

        // The engine is touched only if it was created; the stats observer is detached before
        // leaving the channel, and the channel is left before release.
        if (rtcEngineLazy.isInitialized()) {
            val engine = getRtc()
            engine.setStatsObserver(null)
            val res = engine.leaveChannel()
            LogUtils.logTag(TAG, "leaveRtcChannel: $res")
            engine.release()
        }

        if (callViewLazy.isInitialized()) {
            getCallRenderView().releaseRenderers()
        }

        BeautyManager.release()

        super.finish()
    }

    /**
     * Called from onAcceptInvite; addChildView puts the audio controls above the request view,
     * which has already been removed by then.
     */
    fun showAudioViews() {
        rootLayout.addChildView(
            getAudioView(),
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )

        getAudioView().bind(getPeerUser())

        getRtc().enableLocalAudio(true)
    }

    /**
     * The render view is added before the controls so the controls draw on top of the video.
     */
    fun showVideoViews() {
        rootLayout.addChildView(
            getCallRenderView(),
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )

        rootLayout.addChildView(
            getVideoView(),
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )

        // The beauty frame callback and enableBeauty are set before local video is enabled, so
        // captured frames pass through BeautyManager.nertcCallback from the start.
        rtcEngine.setVideoCallback(BeautyManager.nertcCallback, false)
        BeautyManager.enableBeauty()

        getRtc().enableLocalVideo(true)
        getRtc().enableLocalAudio(true)
        getRtc().setupLocalVideoCanvas(getCallRenderView().localRender)
    }

    fun showBeautyPanel() {
        BeautyDialog.show(this)
    }

    fun cancelFastOrder() {
        // Only the order's owner cancels it on the server; every caller of this method still
        // finishes the page.
        if (fastOrder?.user != null && fastOrder!!.user!!.isMine()) {
            // 取消订单
            CallManager.cancelFastOrder(fastOrder!!.id)
            ToastHelper.showInfo(this, "极速连线订单已取消")
        }
        finish()
    }

    fun checkServer() {
        launchInActivity(
            {
                // Polls the call on the server; o() awaits the single result of the Rx call, and a
                // null data throws into the empty error handler, so failed polls are ignored.
                val data = ApiClient.smApi.getCallTick(call!!.id).o().data!!

                val status = data.status
                // Status 4 ends the call as InsufficientBalance, 1 and 2 let it continue, and any
                // other value ends it with an Error that carries the status.
                if (status == 4) {
                    dispatchExitState(ExitState.InsufficientBalance)
                } else if (status != 2 && status != 1) {
                    dispatchExitState(ExitState.Error("serverStateError($status)"))
                }
            },
            {
            }
        )
    }

    fun dial() {
        // A placeholder call from startDummyCall is first created on the server, and the returned
        // DataCall replaces it before the request view is rebound.
        if (call != null && call!!.isDummy()) {
            dialJob = launchInActivity(
                {
                    call = ApiClient.smApi.startCall(
                        mapOf(
                            "from_user_id" to selfUser.id,
                            "to_user_id" to call!!.toUser.id,
                            "version" to "v2",
                            "type" to call!!.type
                        )
                    ).o().data!!

                    requestView.bind(
                        peerUser = getPeerUser()!!,
                        audioOnly = call!!.type == "audio",
                        isCallerSide = isCallerSide(),
                        isPayerSelf = isPayerSelf(),
                        tariff = call!!.price
                    )

                    // Ringing starts only after the real call id exists; dialJob is cancelled in
                    // onAcceptInvite, so the 40 s delay reaches NoAnswer only if acceptance never
                    // arrives.
                    CallManager.startRing(call!!)
                    // 如果40秒内对方没有接通，则自动挂断
                    delay(40000)
                    dispatchExitState(ExitState.NoAnswer)
                },
                {
                    // Error code 8000 posts a CallStopEvent instead of a toast; both paths then
                    // finish.
                    if (it is NetworkException && it.code == 8000) {
                        EventBus.getDefault().post(CallStopEvent(call?.type))
                    } else {
                        ToastHelper.showError(this, it.message)
                    }
                    finish()
                }
            )
        } else if (fastOrder != null && fastOrder!!.isDummy) {
            dialJob = launchInActivity(
                {
                    fastOrder = ApiClient.smApi.createFastOrder(
                        mapOf(
                            "type" to fastOrder!!.type,
                            "gender" to fastOrder!!.gender
                        )
                    ).o().data!!

                    delay(40000)
                    CallManager.cancelFastOrder(fastOrder!!.id)
                    DialogHelper.createConfirmDialog(
                        this@CallActivity,
                        "极速连线订单已取消",
                        "因为长时间未匹配到连线主播，订单已自动取消",
                        "",
                        "我知道了"
                    ) {
                        finish()
                    }
                },
                {
                    ToastHelper.showError(this, it.message)
                    finish()
                }
            )
        } else if (fastOrder != null) {
            launchInActivity(
                {
                    showLoading()

                    call =
                        ApiClient.smApi.callOrder(fastOrder!!.id, mapOf("version" to "v2")).o().data!!

                    CallManager.startRing(call!!)
                },
                {
                    CallSoundPlayer.releaseSounds()
                    ToastHelper.showError(this, it.message)
                    finish()
                }
            )
        }
    }

    fun showGiftDialog() {
        // The effects layer is brought above the content after the dialog opens so gift animations
        // stay visible.
        giftDialog.show(this, GiftsRequestParams(getPeerUser()))
        getContentRootView().bringChildToFront(giftEffectsView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAVChatSessionEvent(session: AvChatLabel) {
        if (isActivityAlive()) return
        if (getPeerUser() == null) return

        // Session labels from other calls are ignored; only those whose avChatId matches the
        // current call id reach the list.
        if (session.avChatId == call?.id) {
            sessionListView.addSession(session)
        }
    }

    /**
     * Receives CallManager outcomes; the weak reference lets a finished activity be collected
     * while CallManager still holds the listener.
     */
    class InnerCallListenr constructor(activity: CallActivity) : ErrorListener {
        val activityRef = WeakReference(activity)

        override fun onAcceptInvite(signalChannelId: String) {
            val activity = activityRef.get() ?: return
            if (activity.isActivityAlive()) {
                return
            }

            CallSoundPlayer.releaseSounds()
            // Acceptance with no call loaded can't join a channel, so it finishes with an error
            // toast.
            if (activity.call == null) {
                ToastHelper.showError(activity, "状态错误")
                activity.finish()
                return
            }

            CallSoundPlayer.releaseSounds()

            activity.launchInActivity(
                {
                    // Cancelling dialJob stops the 40 s NoAnswer timer or the order auto-cancel
                    // before the request view is swapped for the live call views.
                    activity.dialJob?.cancel()
                    activity.requestView.removeFromParent()
                    if (activity.audioOnly) {
                        activity.showAudioViews()
                    } else {
                        activity.showVideoViews()
                    }
                    val rtc = activity.getRtc()
                    rtc.setStatsObserver(InnerQualityCallback(activity))
                    // Joins with no token, using the signal channel id and the user's uid as a
                    // Long; the result arrives in InnerRtcCallback.onJoinChannel.
                    rtc.joinChannel(null, signalChannelId, activity.selfUser.uid.toLong())
                },
                {
                    // A NetworkException here ends as TokenFailed, and any other failure ends as
                    // an Error with its message.
                    if (it is NetworkException) {
                        activity.dispatchExitState(ExitState.TokenFailed)
                    } else {
                        activity.dispatchExitState(ExitState.Error(it.message))
                    }
                }
            )
        }

        override fun onPayload(code: ExitState) {
            // Goes straight to finishWithState, skipping dispatchExitState, so no further
            // signalling is sent through CallManager.
            val activity = activityRef.get()
            activity?.finishWithState(code)
        }
    }

    /**
     * Engine events are mapped onto activity actions; each one returns early when the activity is
     * gone from the weak reference or isActivityAlive() is true.
     */
    class InnerRtcCallback constructor(activity: CallActivity) : AbsNERtcCallbackEx() {
        /**
         * 已设置远端画布时为true
         */
        var videoStarted = false
        /**
         * Weak, so a pending engine callback never holds the activity alive.
         */
        val activityRef = WeakReference(activity)

        override fun onLocalAudioFirstPacketSent(type: NERtcAudioStreamType?) {
        }

        /**
         * 收到第一个远端视频关键帧并完成解码时的回调
         *
         * @param uid 用户id
         * @param width 分辨率宽
         * @param height 分辨率高
         */
        override fun onFirstVideoFrameDecoded(uid: Long, width: Int, height: Int) {
            LogUtils.logTag(
                TAG,
                "onFirstVideoFrameDecoded uid: $uid width: $width height: $height"
            )
            val activity = activityRef.get() ?: return
            if (activity.isActivityAlive()) {
                return
            }

            activity.getCallRenderView().hideRemoteState()
        }

        /**
         * 加入通道回调
         *
         * @param result 成功时为0
         * @param channelId 通道号
         * @param elapsed 加入通道耗时，单位 ms
         */
        override fun onJoinChannel(
            result: Int,
            channelId: Long,
            elapsed: Long,
            uid: Long
        ) {
            LogUtils.logTag(
                TAG,
                "onJoinChannel result: $result, uid: $uid, elapsed: $elapsed, channelId: $channelId"
            )
            val activity = activityRef.get() ?: return
            if (activity.isActivityAlive()) {
                return
            }

            // A join result of 0 counts as success; only when isCallerSide() is false does the
            // activity then call notifyServerAccept with the channel id. Any other result ends the
            // call with an Error that carries the code.
            if (result == 0) {
                if (!activity.isCallerSide()) {
                    activity.notifyServerAccept(channelId)
                }
            } else {
                activity.dispatchExitState(ExitState.Error("onJoinRtcChanelFailed($result)"))
            }
        }

        override fun onLeaveChannel(uid: Int) {
            LogUtils.logTag(TAG, "onLeaveChannel uid: $uid")
            val activity = activityRef.get() ?: return
            if (activity.isActivityAlive()) {
                return
            }
        }

        override fun onUserLeave(uid: Long, reason: Int) {
            LogUtils.logTag(TAG, "onUserLeave uid: $uid reason: $reason")
            val activity = activityRef.get() ?: return
            if (activity.isActivityAlive()) {
                return
            }

            // Only another uid leaving ends the call, as PeerLeft.
            if (activity.selfUser.uid.toLong() != uid) {
                activity.dispatchExitState(ExitState.PeerLeft)
            }
        }

        override fun onDisconnect(reason: Int) {
            LogUtils.logTag(TAG, "onDisconnect reason: $reason")
            val activity = activityRef.get() ?: return
            if (activity.isActivityAlive()) {
                return
            }

            activity.dispatchExitState(ExitState.Error("onDisconnect($reason)"))
        }

        override fun onError(code: Int) {
            LogUtils.logTag(TAG, "onError code: $code")
            val activity = activityRef.get() ?: return
            if (activity.isActivityAlive()) {
                return
            }

            activity.dispatchExitState(ExitState.Error("onError($code)"))
        }

        /**
         * @param uid 用户id
         * @param maxProfile 最大分辨率
         */
        override fun onUserVideoStart(
            uid: Long,
            maxProfile: Int
        ) {
            LogUtils.logTag(TAG, "onUserVideoStart uid: $uid maxProfile: $maxProfile")
            val activity = activityRef.get() ?: return
            if (activity.isActivityAlive()) {
                return
            }

            // Events for the user's own uid are ignored. The first remote start sets the remote
            // canvas and subscribes to the high stream once (guarded by videoStarted); every
            // start, including later restarts, turns the remote view and camera state back on.
            if (activity.selfUser.uid.toLong() != uid) {
                if (!videoStarted) {
                    videoStarted = true
                    activity.getRtc().setupRemoteVideoCanvas(activity.getCallRenderView().remoteRender, uid)

                    activity.getRtc().subscribeRemoteVideoStream(
                        uid,
                        NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh,
                        true
                    )
                }

                activity.getCallRenderView().setRemoteVideoEnabled(true)
                activity.getVideoView().updateState(enableCamera = true)
            }
        }

        override fun onUserVideoStop(uid: Long) {
            LogUtils.logTag(TAG, "onUserVideoStop uid: $uid")
            val activity = activityRef.get() ?: return
            if (activity.isActivityAlive()) {
                return
            }

            if (activity.selfUser.uid.toLong() != uid) {
                activity.launchInActivity({
                    activity.getCallRenderView().setRemoteVideoEnabled(false)
                    activity.getVideoView().updateState(enableCamera = false)
                })
            }
        }

        override fun onUserJoined(uid: Long) {
            LogUtils.logTag(TAG, "onUserJoined uid: $uid")
            val activity = activityRef.get() ?: return

            // There is no isActivityAlive() check here; each join restarts the timer from 0
            // through initTicker.
            activity.initTicker()
        }

        override fun onUserAudioStart(uid: Long) {
            LogUtils.logTag(TAG, "onUserAudioStart $uid")
        }

        override fun onUserAudioStop(uid: Long) {
            LogUtils.logTag(TAG, "onUserAudioStop $uid")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveChatGift(event: ChatMessagesEvent) {
        if (isActivityAlive()) return

        val peerUser = getPeerUser() ?: return

        // Keeps only incoming messages from the peer's IM session that carry a "gift" extension,
        // and turns each one into a bullet attributed to the peer. The unchecked cast throws if
        // the extension is not a HashMap.
        val bullets = event.messages
            .filter {
                it.sessionId == peerUser.im_id &&
                    it.remoteExtension?.get("gift") != null &&
                    it.direct == MsgDirectionEnum.In
            }
            .map {
                @Suppress("UNCHECKED_CAST")
                val gift = (it.remoteExtension["gift"] as HashMap<String, Any>).toGift()
                GiftBullet(gift, peerUser)
            }

        if (bullets.isNotEmpty()) {
            giftEffectsView.addBullets(bullets)
        }

        launchInActivity({
        })
    }

    fun toggleSpeaker() {
        // The flag is flipped first and the new value is pushed to the engine and to whichever
        // control view matches audioOnly.
        speakerOn = !speakerOn
        getRtc().setSpeakerphoneOn(speakerOn)
        if (audioOnly) {
            getAudioView().bind(isChecked = speakerOn)
        } else {
            getVideoView().updateState(enableSpeaker = speakerOn)
        }
        ToastHelper.showCustomToast(this, if (speakerOn) "扬声器已打开" else "扬声器已关闭")
    }

    fun toggleCamera() {
        // Turns local capture, the control state and the local render on or off together, based on
        // the flipped flag.
        cameraOn = !cameraOn
        getRtc().enableLocalVideo(cameraOn)
        getVideoView().updateState(enableMic = cameraOn)
        getCallRenderView().setLocalVideoEnabled(cameraOn)
        ToastHelper.showCustomToast(this, if (cameraOn) "摄像头已打开" else "摄像头已关闭")
    }

    fun switchCamera() {
        // frontCamera starts as true and is flipped before switchCamera, so the mirror setting
        // below follows the camera now in use.
        frontCamera = !frontCamera

        getRtc().switchCamera()

        val config = NERtcVideoConfig()
        config.videoProfile = 4
        // Only the front camera is mirrored; the whole config, with videoProfile 4, is reapplied
        // on each switch.
        config.mirrorMode = if (frontCamera) {
            NERtcVideoConfig.NERtcVideoMirrorMode.VIDEO_MIRROR_MODE_ENABLED
        } else {
            NERtcVideoConfig.NERtcVideoMirrorMode.VIDEO_MIRROR_MODE_DISABLED
        }

        getRtc().setLocalVideoConfig(config)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.logTag(TAG, "onNewIntent")
        CallManager.onCallPageShown()

        // While a fast order is waiting for a match, a later intent carrying EXTRA_CALL supplies
        // the call and accepts it at once; otherwise a new intent only tells CallManager the page
        // is shown again.
        if (fastOrder != null && call == null) {
            intent.getParcelableExtra<DataCall>(EXTRA_CALL)?.let {
                call = it
                CallManager.accept()
            }
        }
    }

    /**
     * Empty and without super, so the back key does nothing and the call ends only through its own
     * controls or exit states.
     */
    override fun onBackPressed() {
    }

    fun checkPermissions() {
        MediaPickerUtils.requestCallPermissions(this,
            onDenied = {
                finish()
            },
            onGranted = {
                dial()
            }
        )
    }

    fun openReport() {
        val call = call ?: return
        // Reports whichever participant is not the current user, tagged with the call id; nothing
        // happens without a call.
        val reportUser = if (call.fromUser.isMine()) {
            call.toUser
        } else {
            call.fromUser
        }
        val intent = ReportActivity.createIntent(this, "user", reportUser.id, call.id)
        this.startActivity(intent)
    }

    fun acceptCall() {
        // 如果在直播中，则弹窗确认
        val title = when {
            LiveManager.isBroadcasterActive() -> "您正在直播中，接听连线将中断直播，确定接听？"
            LiveManager.isAudienceActive() -> "您正在观看直播，接听连线将退出直播间，确定接听？"
            else -> ""
        }

        if (title.isNotEmpty()) {
            // 弹窗，确定接听再发事件
            DialogHelper.createConfirmDialog(
                this, desc = title, txtRight = "接听"
            ) {
                // The AcceptCallEvent is posted only after confirmation, before
                // CallManager.accept.
                EventBus.getDefault().post(AcceptCallEvent())
                CallManager.accept()
            }
        } else {
            CallManager.accept()
        }
    }

    fun notifyServerAccept(chanId: Long) {
        launchInActivity({
            // 最多尝试3次，每次间隔递增
            for (i in 0 until 3) {
                try {
                    delay(2000 * i.toLong())
                    ApiClient.smApi.acceptCall(call!!.id, mapOf("chat_id" to chanId)).o()
                    break
                } catch (e: Exception) {
                    if (e is NetworkException && e.code == 6000) {
                        dispatchExitState(ExitState.PeerInsufficientBalance)
                        break
                    } else if (i == 2) {
                        dispatchExitState(ExitState.Error("notifyServerAcceptError(${e.message})"))
                    }
                    e.printStackTrace()
                }
            }
        })
    }

    fun initTicker() {
        seconds = 0
        // The previous ticker is cancelled first, so a repeated join never leaves two loops
        // counting.
        tickerChannel?.cancel()
        tickerChannel = ticker(1000)

        // 每秒更新一次，每3秒检查一次服务器状态
        launchInActivity({
            for (tick in tickerChannel!!) {
                seconds += 1

                timerView.text = TimeFormatter.formatDurationSeconds(seconds)
                if (seconds % 3 == 0) {
                    checkServer()
                }
            }
        })
    }

    /**
     * 退出
     */
    fun dispatchExitState(code: ExitState) {
        // The video render view is detached first, and only if it was ever built.
        if (callViewLazy.isInitialized()) {
            getCallRenderView().removeFromParent()
        }
        // NoAnswer, Cancelled and Rejected go to CallManager, which tells the peer and ends the
        // page through the call listener.
        when (code) {
            ExitState.NoAnswer,
            ExitState.Cancelled -> CallManager.cancelInvite(code)
            ExitState.Rejected -> CallManager.rejectInvite()
            else -> {
                // Every other state closes signalling and finishes directly through
                // finishWithState.
                CallManager.closeSignal()
                finishWithState(code)
            }
        }
    }

    fun finishWithState(code: ExitState) {
        // Same early return as in finish, so a second exit state after teardown is dropped.
        if (isActivityAlive()) {
            return
        }

        // Each state shows its own toast. States where this side ends the call report endCall with
        // the call id, passing 1 only in the Ended branch and 0 everywhere else. NoAnswer,
        // PeerBusy and PeerRejected post a CallStopEvent instead. Every branch then falls through
        // to finish.
        when (code) {
            ExitState.InsufficientBalance -> {
                ToastHelper.showInfo(this, "余额不足，通话结束")
                CallManager.endCall(call?.id, if (code == ExitState.Ended) 1 else 0)
            }

            ExitState.Cancelled -> {
                ToastHelper.showInfo(this, "通话已取消")
                CallManager.endCall(call?.id, if (code == ExitState.Ended) 1 else 0)
            }

            ExitState.PeerCancelled -> {
                ToastHelper.showInfo(this, "对方取消了通话")
            }

            ExitState.Ended -> {
                ToastHelper.showInfo(this, "通话已结束")
                CallManager.endCall(call?.id, if (code == ExitState.Ended) 1 else 0)
            }

            ExitState.PeerLeft -> {
                ToastHelper.showInfo(this, "通话已结束")
            }

            ExitState.NoAnswer -> {
                ToastHelper.showInfo(this, "暂时无人接听，通话结束")

                EventBus.getDefault().post(CallStopEvent(call?.type))
            }

            ExitState.PeerInsufficientBalance -> {
                ToastHelper.showInfo(this, "对方余额不足，通话结束")
                CallManager.endCall(call?.id, if (code == ExitState.Ended) 1 else 0)
            }

            ExitState.HandledElsewhere -> {
                ToastHelper.showInfo(this, "您已在其他端处理了通话请求")
            }

            ExitState.PeerBusy -> {
                ToastHelper.showInfo(this, "对方忙线中，通话结束")
                EventBus.getDefault().post(CallStopEvent(call?.type))
            }

            is ExitState.Error -> {
                ToastHelper.showErrorWithDuration(
                    this,
                    "发现未知错误，通话结束 ${code.reason}",
                    Toast.LENGTH_LONG
                )

                // Errors are also sent to SentryReporter with the call id and reason.
                SentryReporter.reportError("call error id: ${call?.id} ${code.reason}")

                CallManager.endCall(call?.id, if (code == ExitState.Ended) 1 else 0)
            }

            ExitState.TokenFailed -> {
                ToastHelper.showError(this, "获取不到Token，通话结束")
                CallManager.endCall(call?.id, if (code == ExitState.Ended) 1 else 0)
            }

            ExitState.PeerRejected -> {
                ToastHelper.showInfo(this, "对方拒绝了通话")
                EventBus.getDefault().post(CallStopEvent(call?.type))
            }

            ExitState.Rejected -> {
                ToastHelper.showInfo(this, "已拒绝")
                CallManager.endCall(call?.id, if (code == ExitState.Ended) 1 else 0)
            }
        }
        finish()
    }

    /**
     * Of these stats callbacks only onNetworkQuality does anything: it turns per-user quality into
     * throttled toasts.
     */
    class InnerQualityCallback constructor(activity: CallActivity) : NERtcStatsObserver {
        val activityRef = WeakReference(activity)

        override fun onLocalAudioStats(stats: NERtcAudioSendStats?) {
        }

        override fun onRemoteAudioStats(recvStats: Array<out NERtcAudioRecvStats>?) {
        }

        override fun onLocalVideoStats(stats: NERtcVideoSendStats?) {
        }

        override fun onRemoteVideoStats(recvStats: Array<out NERtcVideoRecvStats>?) {
        }

        override fun onRtcStats(stats: NERtcStats?) {
        }

        /**
         * A start of 0 lets the first warning about your own network fire at once, while starting
         * the peer stamp at construction time holds peer warnings back for the first 30 s.
         */
        var lastSelfWarnAt = 0L
        var lastPeerWarnAt = System.currentTimeMillis()

        override fun onNetworkQuality(currentNetQualities: Array<out NERtcNetworkQualityInfo>?) {
            val act = activityRef.get() ?: return
            if (act.isActivityAlive()) {
                return
            }

            currentNetQualities?.forEach {
                // Each entry is matched to self by uid and rated by the larger of its downStatus
                // and upStatus.
                reportPoorNetwork(
                    it.userId == act.selfUser.uid.toLong(),
                    max(it.downStatus, it.upStatus)
                )
            }
        }

        /**
         * Warnings for self and peer are throttled separately. Only a quality above 4 shows a
         * toast and resets the stamp, so a self warning at 10 s blocks another at 25 s but allows
         * one at 41 s.
         */
        fun reportPoorNetwork(isSelf: Boolean, quality: Int) {
            val lastStamp = if (isSelf) lastSelfWarnAt else lastPeerWarnAt
            // 30秒内最多提示一次
            if (System.currentTimeMillis() - lastStamp < 30 * 1000) {
                return
            }

            if (quality > 4) {
                if (isSelf) lastSelfWarnAt = System.currentTimeMillis() else lastPeerWarnAt = System.currentTimeMillis()
                // The application context is used for the toast, so it doesn't depend on the
                // activity's window.
                val app = SmApplication.requireInstance()
                ToastHelper.showCustomToast(
                    app,
                    (if (isSelf) "您的" else "对方") + "网络状况不佳"
                )
            }
        }
    }
}
