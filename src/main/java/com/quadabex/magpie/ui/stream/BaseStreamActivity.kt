/*
 * Base activity shared by live-stream screens. It lazily builds the header, chat, gift and effect
 * views and handles the StreamActions callbacks, mostly by opening a dialog for the stream that
 * the subclass returns from currentStream(). Most actions return quietly when that stream is null.
 * Network work runs in coroutines through launchInContext or launchSafely, suspending on Rx Single
 * calls through the aliased awaitSingle. Lifecycle hooks start and stop side work: onCreate sets
 * up the window, call volume, view-model observers and a sensor listener, onResume and onStop
 * start and stop screenshot watching, and onDestroy unregisters the sensor.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.beauty.ui.BeautyDialog
import com.quadabex.magpie.ext.collectFlow
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.launchInContext
import com.quadabex.magpie.ext.rootContent
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.model.DataLiveRankOrOnline
import com.quadabex.magpie.model.DataSlotConfig
import com.quadabex.magpie.model.DataWishConfig
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.model.RoomPK
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.club.FCShareDialog
import com.quadabex.magpie.ui.family.FamilyActivity
import com.quadabex.magpie.ui.family.FamilyChatFragment
import com.quadabex.magpie.ui.gift.GiftsRequestParams
import com.quadabex.magpie.ui.gift.GiftsView
import com.quadabex.magpie.ui.launchSafely
import com.quadabex.magpie.ui.launchWithError
import com.quadabex.magpie.ui.stream.connect.PKRankDialog
import com.quadabex.magpie.ui.stream.gifts.GiftEffectsView
import com.quadabex.magpie.ui.stream.gifts.GiftPanelView
import com.quadabex.magpie.ui.stream.gifts.SendGiftDialog
import com.quadabex.magpie.ui.stream.line.LineRankDialog
import com.quadabex.magpie.ui.stream.lottery.LotteryFragment
import com.quadabex.magpie.ui.stream.packet.StreamCreatePacketDialog
import com.quadabex.magpie.ui.stream.packet.StreamPacketAwardsDialog
import com.quadabex.magpie.ui.stream.packet.StreamPacketsDialog
import com.quadabex.magpie.ui.stream.packet.StreamWebDialog
import com.quadabex.magpie.ui.stream.pearl.LiveShopDialog
import com.quadabex.magpie.ui.stream.pearl.LiveWishDialog
import com.quadabex.magpie.ui.stream.pearl.SlotDialog
import com.quadabex.magpie.ui.stream.star.PkStarLayout2
import com.quadabex.magpie.ui.stream.star.ChatRoomPKStarRanksDialog
import com.quadabex.magpie.ui.stream.trek.TrekDialog
import com.quadabex.magpie.ui.user.ReportActivity
import com.quadabex.magpie.util.ScreenShotHelper
import com.quadabex.magpie.util.showCustomToast
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import app.widget.DialogHelper

abstract class BaseStreamActivity : BaseActivity(), StreamActions {

    /**
     * True for every subclass except AudienceActivity. It decides which variant of the chat view,
     * rank dialog, packet dialog and user card is shown.
     */
    private val isHostView: Boolean get() = this !is AudienceActivity

    abstract override fun streamViewModel(): BaseStreamViewModel

    /**
     * Assigned in onCreate and read again in onDestroy to unregister the listener, so it must not
     * be touched before onCreate runs.
     */
    lateinit var sensorManager: SensorManager

    // 头部消息
    val headerView: StreamHeaderView by lazy { StreamHeaderView(this) }

    // 礼物窗口
    val giftPanel by lazy {
        // A height of 0 with weight 1 makes the panel take whatever vertical space is left inside
        // a vertical LinearLayout.
        GiftPanelView(this).apply { layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0).apply { weight = 1f } }
    }


    // 送礼物对话框
    val giftDialog by lazy {
        // Created on first use with every gift type. The activity keeps this one instance, and
        // onBackPressed checks its showing flag.
        SendGiftDialog(GiftsView.allTypes).apply {
            // The sender sees a gift at once: the bullet is drawn locally and a "gift" message is
            // posted to the chat view.
            onGiftSent = { gift ->
                // 本地赠送礼物到自己屏幕显示
                giftEffectsView.addGiftBullet(this@BaseStreamActivity.user, gift)
                // 赠送消息
                connectorPanel.postMessage(MessageEntity("gift", gift = gift, fromUser = this@BaseStreamActivity.user))
            }
        }
    }

    // 礼物特效面板
    val giftEffectsView by lazy { GiftEffectsView(this, null) }

    // 座驾特效面板
    val mountEffectsView by lazy { MountEffectsView(this) }

    /**
     * Vertical container filling its parent. Its FrameLayout params assume it is added to a
     * FrameLayout.
     */
    val rootLayout by lazy {
        LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
    }

    val connectorPanel by lazy {
        // Fixed at 220dp high. isHostView is read only once, when the view is first created.
        StreamChatView(this, isHostView).apply { layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 220.dpToPx()) }
    }

    abstract override fun currentStream(): StreamEntity?

    val liveResource = LiveResource(this)

    /**
     * Stays null until updatePk first receives a non-null PK. It is then created once and handed
     * to the subclass's addPkView.
     */
    var pkController: PkStarLayout2? = null

    /**
     * Null until the first refreshGiftRankAndOnline call. Later calls write timestamps into it to
     * trigger a throttled reload.
     */
    private var giftRankFlow: MutableStateFlow<Long>? = null

    /**
     * Read when the activity is constructed. The !! throws if UserMgr has no user at that moment.
     */
    val user: User = UserMgr.user!!

    override fun reloadResource() {
        liveResource.reload()
    }

    open fun onExit() {}

    override fun showBouquetDialog(url: String) {
        val stream = currentStream() ?: return
        launchWithError({
            showBouquetDialog(stream, this@BaseStreamActivity)
        }) { }
    }

    /**
     * Decides between a "draw in progress" toast, the awards dialog and the packet list, based on
     * the first packet in the view model.
     */
    override fun showPackets(id: String) {
        val stream = currentStream() ?: return
        val streamPacket = streamViewModel().packets.value?.firstOrNull()
        // The toast case applies when the first packet's countdown is 0 and id is either empty or
        // that packet's id. For example, id "p1" with a first packet p1 at countdown 0 shows the
        // toast and stops.
        if(streamPacket != null && ((id.isNotEmpty() && id == streamPacket.id) || id.isEmpty()) && streamPacket.countdown == 0) {
            showCustomToast(this, "正在开奖中，请稍等")
            return
        }
        // With a known id and a loaded list, an empty list or a list without that id goes to the
        // awards dialog. A null list falls through to the packet list.
        if(id.isNotEmpty()) {
            val currentPackets = streamViewModel().packets.value
            if (currentPackets != null) {
                if (currentPackets.isEmpty()) {
                    showPacketAwards(id)
                    return
                }
                if (currentPackets.none { it.id == id }) {
                    showPacketAwards(id)
                    return
                }
            }
        }
        StreamPacketsDialog.show(supportFragmentManager, stream)
    }

    override fun showListDialog(i: Int) {
        val stream = currentStream() ?: return
        StreamRankFragment.newInstance(stream.id, i).showIn(this)
    }

    override fun showFcShare() {
        val stream = currentStream() ?: return
        FCShareDialog.show(supportFragmentManager, stream.id, false)
    }

    override fun showShop() {
        LiveShopDialog.show(supportFragmentManager)
    }

    override fun showAudienceList() {
        val stream = currentStream() ?: return
        StreamRankDialog.showRankDialog(supportFragmentManager, stream.id, stream.broadcaster, isHostView)
    }

    override fun onSuperGuardChanged() {
        refreshSuperGuard()
    }

    /**
     * Joins the channel as a broadcaster, with a null token and the current user's uid, and always
     * publishes the microphone. It returns the engine's result code unchanged.
     */
    fun joinRtcChannel(channelId: String): Int {
        val isScreenShare = currentStream()?.isScreenShare == true
        return LiveManager.rtcEngine.joinChannel(null, channelId, user.uid, ChannelMediaOptions().apply {
            clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
            publishMicrophoneTrack = true
            // Screen share publishes screen-capture audio and video instead of the camera and
            // turns off auto-subscribing to remote audio and video. The else branch does the
            // reverse.
            if(isScreenShare) {
                autoSubscribeAudio = false
                autoSubscribeVideo = false
                publishCameraTrack = false
                publishScreenCaptureAudio = true
                publishScreenCaptureVideo = true
            } else {
                autoSubscribeAudio = true
                autoSubscribeVideo = true
                publishCameraTrack = true
                publishScreenCaptureAudio = false
                publishScreenCaptureVideo = false
            }
        })
    }

    override fun switchCamera() {
        LiveManager.switchCameraAndMirror()
    }

    override fun report(user: User?) {
        val stream = currentStream() ?: return
        // A null user means the report is filed against the broadcaster.
        val targetUser = user ?: stream.broadcaster

        val builder = ReportActivity.createIntent(this, "user", targetUser.id)
        startActivity(builder)
    }

    override fun showTrek() {
        trekDialog.realShow()
    }

    fun refreshLiner() {
        currentStream()?.liner?.let {
            connectorPanel.notifyMicUpSuccess(it.user)
            headerView.addLinkNotice()
        }
    }

    /**
     * Closes every open DialogFragment first so the gift dialog is the only one showing.
     */
    override fun showGiftDialog(type: Int, sendTo: User?) {
        val stream = currentStream() ?: return
        val fragments = supportFragmentManager.fragments
        for (fr: Fragment in fragments) {
            if (fr is DialogFragment) {
                fr.dismissAllowingStateLoss()
            }
        }

        this.giftDialog.show(
            this,
            GiftsRequestParams(
                sendTo ?: stream.broadcaster,
                stream.id, lineId = if ((sendTo?.id
                        ?: stream.broadcaster.id) == stream.broadcaster.id
                ) null else stream.liner?.id
            ),
            type
        )
        // Moves the effects view above its siblings so gift animations draw over the rest of the
        // content.
        rootContent().bringChildToFront(this.giftEffectsView)
    }

    override fun showLineRank() {
        currentStream()?.liner?.let {
            LineRankDialog.show(supportFragmentManager)
        }
    }

    open fun initViews() {}


    /**
     * Three cases. With no stream the PK view is cleared. With no PK the view is refreshed for the
     * stream only, and this does nothing if no PK view exists yet. With a PK the view is created
     * if needed and then updated.
     */
    fun updatePk(it: RoomPK?) {
        if (currentStream() == null) {
            pkController?.updatePk(null, null)
        } else if (it == null) {
            //  直播间 PK 显示
            pkController?.updatePk(currentStream(), null)
        } else {
            if (pkController == null) {
                pkController = PkStarLayout2(this)
                addPkView(pkController!!)
            }
            pkController?.updatePk(currentStream(), it)
        }
    }

    override fun showLottery() {
        val stream = currentStream() ?: return
        LotteryFragment.newInstance(stream.id).show(supportFragmentManager, "")
    }

    override fun showCreatePacket() {
        val stream = currentStream() ?: return
        StreamCreatePacketDialog.show(supportFragmentManager, isHostView, stream.id)
    }

    abstract fun addPkView(pkController: PkStarLayout2)

    fun refreshFC() {
        val stream = currentStream() ?: return
        launchInContext({
            // .o() is kotlinx-coroutines-rx2 awaitSingle under an import alias. It suspends until
            // the Single succeeds and rethrows its error. The result is written straight into the
            // stream's fc field.
            stream.fc = ApiClient.smApi.getFansClub(stream.id).o().data
        })
    }

    override fun showTools() {
        liveResource.showMoreDialog()
    }

    /**
     * The first call creates the flow and starts one collector. Each later call only bumps the
     * flow's value.
     */
    fun refreshGiftRankAndOnline() {
        if (currentStream() == null) return
        val flow = giftRankFlow
        if(flow == null) {
            giftRankFlow = MutableStateFlow(0L)
            launchInContext({
                // sample(2000) passes at most one value every 2 seconds, so a burst of refreshes
                // leads to one request. flatMapLatest cancels a request still running when a newer
                // value arrives.
                giftRankFlow!!.sample(2000).flatMapLatest {
                    requestOnlineUser()
                }.catch { }.collect {
                    headerView.setOnlineUsers(it ?: emptyList())
                }
            })
        } else {
            // A fresh millisecond timestamp differs from the previous value, so the StateFlow
            // emits it.
            flow.value = System.currentTimeMillis()
        }
    }

    override fun showPacketAwards(id: String) {
        if (currentStream() == null) return
        // The last argument is true only when the view model holds at least one packet.
        StreamPacketAwardsDialog.show(supportFragmentManager, id, !streamViewModel().packets.value.isNullOrEmpty())
    }

    fun refreshSuperGuard() {
        val stream = currentStream() ?: return
        launchInContext({
            // The call is fully qualified so that it reaches the package-level function rather
            // than this member method of the same name, which would call itself.
            com.quadabex.magpie.ui.stream.refreshSuperGuard(stream, this@BaseStreamActivity)
        })
    }

    override fun showWish() {
        LiveWishDialog.show(supportFragmentManager)
    }

    fun refreshWishConfig() {
        launchInContext({
            wish.value = ApiClient.smApi.wishShopconfig().o().data!!
        })
    }

    // 礼物榜不足 20 人时用在线用户补足
    suspend fun requestOnlineUser(): Flow<List<DataLiveRankOrOnline>?> = flow {
        // Emits exactly one value: null when there is no stream or the rank call fails, otherwise
        // the list.
        val stream = currentStream()
        if (stream == null) {
            emit(null)
            return@flow
        }
        val list: MutableList<DataLiveRankOrOnline>? = try {
            // An exception here, including a null data or list hitting !!, is caught below and
            // yields null.
            val records = ApiClient.smApi.liveRanks(stream.id, false, "live").o().data!!.list!!
            val result = records.map {
                DataLiveRankOrOnline(it.user, it.rank ?: -1, it.coins ?: 0)
            }.toMutableList()
            val rankUserSet = result.map { it.user.id }.toSet()
            // Padding happens only when the rank has fewer than 20 entries. For example, 15 ranked
            // users plus online users a, b, broadcaster, c, … adds a, b, c and so on until the
            // list reaches 20.
            if (records.size < 20) {
                // A failure of the online-user call is not fatal: it gives an empty list and the
                // rank alone is returned.
                val users = runCatching { ApiClient.smApi.onlineUsers(stream.id, null, 20).o().data!!.list!! }.getOrNull().orEmpty()
                for (user in users) {
                    // Ranked users and the broadcaster are skipped so that nobody appears twice.
                    if (!rankUserSet.contains(user.id) && user.id != stream.broadcaster.id) {
                        result.add(DataLiveRankOrOnline(user))
                    }
                    if (result.size == 20) {
                        break
                    }
                }
            }
            result
        } catch (e: Exception) {
            null
        }
        emit(list)
    }

    override fun showOnlineList() {
        val stream = currentStream() ?: return
        StreamRankDialog.showRankDialog(supportFragmentManager, stream.id, stream.broadcaster, isHostView)
    }

    override fun showSlot() {
        SlotDialog.show(supportFragmentManager)

    }

    /**
     * Compares decimal strings: matchesId(123, 2) is true because "123" contains "2". A null
     * integer becomes the text "null", which no number's digits contain.
     */
    fun matchesId(i: Int, integer: Int?): Boolean = i.toString().contains(integer.toString())

    /**
     * The open gift dialog is closed first. Otherwise, if interceptBack returns true, nothing more
     * happens. In all other cases onExit runs, and since super.onBackPressed is never called,
     * leaving the screen is up to onExit.
     */
    override fun onBackPressed() {
        if (giftDialog.showing) {
            giftDialog.dismiss()
        } else if (interceptBack()) {

        } else {
            onExit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The keep-screen-on flag is set on the window before super.onCreate.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        // 通话音量设为最大值的 90%
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Sets call volume to 90% of the maximum, truncated: a maximum of 15 gives 13. Flags 0
        // means no volume UI is shown.
        audioManager.setStreamVolume(
            AudioManager.STREAM_VOICE_CALL,
            (audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) * 0.9).toInt(),
            0
        )
        initViews()
        // The header is updated whenever the packet list changes; a null list is shown as empty.
        streamViewModel().packets.observe(this) {
            headerView.updateHeader(packets = it ?: ArrayList())
        }

        collectFlow(streamViewModel().countdown) {
            headerView.updateHeader(packetCountdown = it)
        }
        // The content is laid out behind the system bars and the status bar is made transparent,
        // so the stream fills the screen.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT

        // Resets the shared playback offset every time a stream screen is created.
        AudienceViewModel.playbackOffset = -1L

        launchInContext({
            slotConfig.value = ApiClient.smApi.getSlotConfig().o().data
        })
        // Registers sensorListener for the default accelerometer at normal rate; onDestroy
        // unregisters it.
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorManager.registerListener(sensorListener, gyroscopeSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onDestroy() {
        super.onDestroy()
        sensorManager.unregisterListener(sensorListener)
    }

    override fun onResume() {
        super.onResume()
        // Resets and then restarts the helper on every resume. A detected screenshot shows the
        // capture dialog only while a stream exists.
        fun startScreenListener() {
            screenShotHelper.reset()
            screenShotHelper.start(object : ScreenShotHelper.OnShotListener {
                override fun onShot(imagePath: String) {
                    val stream = currentStream() ?: return
                    launchInContext({
                        showCaptureSuccess(this@BaseStreamActivity, imagePath, stream)
                    })
                }
            })
        }
        // Under this package name the listener starts without asking for consent.
        if(this.getPackageName() == "com.quadabex.magpie") {
            startScreenListener()
            return;
        }
        // Consent is stored under "agree_screen". Until it is saved, the dialog appears again on
        // every resume.
        if (AppConfig.kv.decodeBool("agree_screen", false) == true) {
            startScreenListener()
        } else {
            DialogHelper.createConfirmDialog(
                this,
                desc = "为了保障您在直播间方便快捷的分享当前截屏图片给家族成员，我们需要监视多媒体文件变化情况。拒绝将无法使用该服务，但不会影响其他功能的正常使用。",
                txtLeft = "拒绝",
                txtRight = "同意"
            ) {
                // Consent is saved before the listener starts, so later resumes skip the dialog.
                AppConfig.kv.encode("agree_screen", true)
                startScreenListener()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops screenshot watching whenever the activity is no longer visible; the next onResume
        // starts it again.
        screenShotHelper.stop()
    }

    override fun showUserInfo(user: User?) {
        val stream = currentStream() ?: return
        val u = user ?: stream.broadcaster
        // "b" is used for no user or the broadcaster, "c" for the user of the connected room, and
        // "a" for anyone else. The last argument tells the card whether the viewer is the host.
        val type = if (user == null || u.id == stream.broadcaster.id)
            "b" else if (user.id == stream.connectRoom?.user?.id) "c" else "a"
        LiveUserInfoDialog.show(this, u, stream, type, if (isHostView) "b" else "a")
    }

    fun sendRtmMessage(channelId: String, message: MessageEntity) {
        launchInContext({
            // Fully qualified to reach the package-level sendRtmMessage rather than recursing into
            // this member.
            com.quadabex.magpie.ui.stream.sendRtmMessage(channelId, message)
        })
    }

    override fun likeConnector() {
        val stream = currentStream() ?: return
        val connector = stream.connectRoom?.user ?: return
        // If suLike throws, the lines after it do not run, so the liked flag and the follow button
        // change only after the call succeeds.
        launchSafely({
            suLike(connector.id)
            connector.liked = true
            streamLayout().connectorView.userView.bindFollow(liked = true)
        })
    }

    override fun toggleGiftEffect() {
        val attrs = currentStream()?.localAttrs ?: return
        // The flag lives on the stream's local attributes. Turning it on also clears the effects
        // already playing.
        attrs.clearGiftEffect = !attrs.clearGiftEffect
        showCustomToast(this, if (attrs.clearGiftEffect) "已屏蔽其他用户的礼物特效" else "已恢复其他用户的礼物特效")
        if (attrs.clearGiftEffect) {
            giftEffectsView.clearAll()
        }
    }

    fun showStar() {
        val stream = currentStream() ?: return
        ChatRoomPKStarRanksDialog(stream.id).show(this)
    }

    override fun showBeauty() {
        BeautyDialog.show(this)
    }

    // 用户信息卡片
    fun showConnectorInfo(user: User) {
        val stream = currentStream() ?: return
        LiveUserInfoDialog.show(this, user, stream, "c", if (isHostView) "b" else "a")
    }


    /**
     * Any failure, or a missing liked value, is treated as not liked.
     */
    suspend fun suIsLike(anchorId: String): Boolean = try {
        val resp = ApiClient.smApi.getUserById(anchorId, false).o()
        resp.data?.liked ?: false
    } catch (e: Exception){
        false
    }

    override fun close() {
        finish()
    }

    override fun getViewModel(): BaseStreamViewModel = streamViewModel()
    override fun getCurrentStream() = currentStream()
    override fun getController(): StreamController = this
    /**
     * From here to showSendGiftDialog, each override forwards to the method on its right. For
     * example, showRank opens the slot dialog and showReport switches the camera.
     */
    override fun showRank() = showSlot()
    override fun startPlayback() = showTrek()
    override fun showFollowDialog() = showShop()
    override fun showChatInput() = showWish()
    override fun showGiftRecord() = showCreatePacket()
    override fun showBanner(message: String) = showPackets(message)
    override fun showRoomTitle(title: String) = showPacketAwards(title)
    override fun showLoading() = showFcShare()
    override fun resumePlayback() = toggleGiftEffect()
    override fun refreshStreamInfo() = showLottery()
    override fun showMessage(message: String) = showBouquetDialog(message)
    override fun showUserMenu(model: User?) = report(model)
    override fun showReport() = switchCamera()
    override fun toggleMic() = showLineRank()
    override fun showBeautyPanel() = showBeauty()
    override fun onStreamEnd() = showTools()
    override fun showShareDialog() = onSuperGuardChanged()
    /**
     * The muted flag is passed on as isAnchor, so true picks the broadcaster as the other user in
     * showDisconnect.
     */
    override fun setMuted(muted: Boolean) = showDisconnect(muted)
    override fun showSendGiftDialog(type: Int, model: User?) = showGiftDialog(type, model)
    override fun showSettings() {
        launchInContext({
            // If the user has a family, its chat opens with the current stream id (empty if there
            // is no stream). Otherwise the family screen opens.
            val family = ApiClient.smApi.getMyFamilyInfo().o().data
            if (family?.family != null) {
                FamilyChatFragment(family, currentStream()?.id.orEmpty()).show(this@BaseStreamActivity)
            } else {
                startActivity(Intent(this@BaseStreamActivity, FamilyActivity::class.java))
            }
        })
    }

    override fun showRankDialog() {
        val stream = currentStream() ?: return
        StreamRankDialog.showRankDialog(supportFragmentManager, stream.id, stream.broadcaster, isHostView)
    }

    override fun showConfirm(title: String, message: String) {
        DialogHelper.createConfirmDialog(this, title, message) {}
    }

    suspend fun suLike(anchorId: String){
        ApiClient.smApi.likeUser(anchorId, mapOf("source" to "live")).o()
    }

    override fun showWeb(title: String, url: String) {
        StreamWebDialog.show(supportFragmentManager, title, url)
    }

    override fun showDisconnect(isAnchor: Boolean) {
        val stream = currentStream() ?: return
        val connector = stream.connectRoom ?: return
        // isAnchor true means the other side is this room's broadcaster; otherwise it is the
        // connected room's user. The !! throws if the connection has no connectId.
        val otherUser = if (isAnchor) stream.broadcaster else connector.user
        PKRankDialog(this, connector.connectId!!, otherUser.id).show()
    }

    override fun updateOnlineCount(count: Int) {
        headerView.updateHeader(onlineCount = count)
    }

    abstract override fun streamLayout(): BaseStreamRenderView

    /**
     * Compose state, so UI that reads these values recomposes when onCreate or refreshWishConfig
     * assigns them.
     */
    val slotConfig: MutableState<DataSlotConfig?> = mutableStateOf(null)
    val wish: MutableState<DataWishConfig?> = mutableStateOf(null)

    val trekDialog by lazy { TrekDialog(this) }

    /**
     * Created on first use in onResume and then reused by onStop and later resumes.
     */
    val screenShotHelper by lazy {
        ScreenShotHelper.create(this)
    }

    private val sensorListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }

        override fun onSensorChanged(event: SensorEvent?) {
        }
    }

    companion object {
        const val WIDTH_SMALL = 260
        const val WIDTH_MEDIUM = 360
        const val WIDTH_LARGE = 540
        const val WIDTH_XLARGE = 960
        const val MARGIN_SMALL = 25
        const val MARGIN_MEDIUM = 95
        const val PADDING_SMALL = 12
        const val HEIGHT_SMALL = 190
        const val HEIGHT_MEDIUM = 209
    }
}
