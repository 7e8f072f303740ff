/*
 * Keeps one live player and one on-demand player for the whole app, sets each up once, and
 * forwards their playback events to registered listeners. startPlay plays a record URL on the
 * on-demand player when one is found; otherwise, when status is 1, it plays the live FLV stream,
 * and it moves the render view to whichever player is used. checkNeedFloatPlay stores the entity
 * and its missions when playback may go on in a floating view, and restoreFloatPlay later rebinds
 * a view and restarts the mission countdown. Each tick lowers the countdowns, and each finished
 * mission is sent to the server, whose returned list replaces the local one. reset stops both
 * players and clears all of this shared state.
 */
package com.quadabex.magpie.helper

import android.net.Uri
import android.os.Bundle
import app.network.ApiClient
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.SentryReporter
import com.quadabex.magpie.ext.launchInScope
import com.quadabex.magpie.ext.launchWithCallbacks
import com.quadabex.magpie.ext.tick
import com.quadabex.magpie.model.DataStreamMission
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.util.LogUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.awaitSingle as o

object PlayerManager {
    const val TAG = "LiveManager"
    /**
     * Kotlin runs this block in text order, so the log level is set before livePlayer and
     * vodPlayer below are built.
     */
    init { TXLiveBase.setLogLevel(4) }

    /**
     * Only live resolution events update these, and only with positive sizes. checkNeedFloatPlay
     * needs both above 0, and reset sets them back to 0.
     */
    var videoWidth = 0
    var videoHeight = 0
    private var missionJob: Job? = null
    /**
     * Holds (packet_id, id) keys of missions whose finish request is running. Because add returns
     * false for a key already present, a mission gets no second request until finishMission's
     * onComplete removes its key.
     */
    private val finishingMissions = mutableSetOf<Pair<Any?, Any?>>()
    /**
     * Replaced by checkNeedFloatPlay when it returns true, and by each server reply in
     * finishMission.
     */
    var missions: List<DataStreamMission>? = null
    /**
     * When non-null, floating play can be restored. startPlay clears it and checkNeedFloatPlay
     * sets it.
     */
    var currentEntity: StreamEntity? = null

    private val livePlayListener = object : ITXLivePlayListener {
        override fun onPlayEvent(event: Int, param: Bundle?) {
            when (event) {
                // Both events call onReady, so a handler can be told more than once for one start.
                TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                    for (handler in liveListeners) {
                        handler.onReady()
                    }
                }
                TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION -> {
                    param?.let {
                        val width = it.getInt("EVT_PARAM1", 0)
                        val height = it.getInt("EVT_PARAM2", 0)
                        // A size of 1280x720 gives 921600 and is stored and forwarded. If either
                        // side is 0, the area is 0 and the event is dropped.
                        val area = width * height
                        if (area > 0) {
                            videoWidth = width
                            videoHeight = height

                            for (handler in liveListeners) {
                                handler.onStatusChanged(width, height)
                            }
                        }
                    }
                }
            }
        }

        override fun onNetStatus(status: Bundle?) {

        }
    }

    private val vodPlayListener = object : ITXVodPlayListener {
        override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle?) {
            // Events below 0 are reported, and so are those above 2100 except 2103. For example,
            // 2105 is reported while 2103 and 2004 are not.
            if (event < 0 || event > 2100 && event != 2103) {
                SentryReporter.reportMessage("vod play error: $event url: ${currentEntity?.record?.url}")
            }

            when (event) {
                TXLiveConstants.PLAY_EVT_PLAY_BEGIN,
                TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> {
                    for (handler in vodListeners) {
                        handler.onStart()
                    }
                }

                TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                    param?.let {
                        // The value is treated as whole seconds and multiplied by 1000, so 12
                        // reaches handlers as 12000.
                        val progress = it.getInt("EVT_PLAY_PROGRESS")
                        for (handler in vodListeners)
                            handler.onTimeUpdated(progress * 1000L)
                    }
                }

                TXLiveConstants.PLAY_EVT_PLAY_END -> {
                    for (handler in vodListeners) handler.onStop()
                }

                TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION -> {
                    param?.let {
                        val width = it.getInt("EVT_PARAM1", 0)
                        val height = it.getInt("EVT_PARAM2", 0)
                        val area = width * height
                        // Unlike the live path, on-demand sizes are not stored in videoWidth or
                        // videoHeight. They are only passed to onProgress.
                        if (area > 0) {
                            for (handler in vodListeners) {
                                handler.onProgress(width, height)
                            }
                        }
                    }
                }
            }
        }

        override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {

        }
    }

    /**
     * Uses hardware decoding and full-fill rendering, and the cache time adjusts itself between 1
     * and 7.
     */
    val livePlayer = TXLivePlayer(SmApplication.instance).apply {
        enableHardwareDecode(true)
        setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)

        val config = TXLivePlayConfig().apply {
            setAutoAdjustCacheTime(true)
            setMinAutoAdjustCacheTime(1f)
            setMaxAutoAdjustCacheTime(7f)
        }
        setConfig(config)

        setPlayListener(livePlayListener)
    }

    /**
     * Auto-play is on, so startVodPlay begins playback without a separate start call.
     */
    val vodPlayer = TXVodPlayer(SmApplication.instance).apply {
        setConfig(TXVodPlayConfig())
        setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
        enableHardwareDecode(true)
        setAutoPlay(true)
        setVodListener(vodPlayListener)
    }

    /**
     * Returns true only when the entity is live (status 1), is not a record, has a pull URL, the
     * live player has reported a size, and the liner is not the signed-in user. Only in that case
     * are missions and currentEntity stored.
     */
    fun checkNeedFloatPlay(entity: StreamEntity, missions: List<DataStreamMission>): Boolean {
        return if (entity.status == 1 && !entity.isRecord && !entity.pullConfig?.url.isNullOrEmpty() &&
                videoWidth > 0 && videoHeight > 0) {
            // 不需要对自己的直播进行处理
            if (entity.liner?.user?.uid == UserMgr.user?.uid) {
                false
            } else {
                this.missions = missions

                // 取消正在申请中的连麦
                if (entity.requestingLine) {
                    entity.requestingLine = false
                    // The cancel message is sent in the app scope, so this method returns without
                    // waiting for it.
                    AppConfig.instance.scope.launchInScope({
                        LiveManager.rtmClient.suSendMessageToPeer(entity.broadcaster.uid.toString(), MessageEntity().apply {
                            type = "cancel_line"
                            fromUser = UserMgr.user!!
                        })
                    })
                }

                currentEntity = entity

                true
            }
        } else false
    }

    /**
     * Sends the finished mission for the current entity and replaces the mission list with the
     * server's reply. Ticking restarts only after that reply arrives.
     */
    private fun finishMission(mission: DataStreamMission) {
        val entity = currentEntity
        if (entity != null) {
            AppConfig.instance.scope.launchWithCallbacks({
                val result = ApiClient.smApi.liveTask(entity.id, mapOf("packet_id" to mission.packet_id, "task_id" to mission.id)).o()
                val remoteMissions = result.data?.list

                // 合并本地干涉计时数据
                remoteMissions?.forEach {
                    // A remote mission whose id matches a local one keeps the local countdown, so
                    // a mission at 40 locally stays at 40 even if the server sends 60. Missions
                    // new to the client keep the server's value.
                    val localMission = missions?.find { local -> local.id == it.id }
                    if (localMission != null) {
                        it.countdown = localMission.countdown
                    }
                }

                // If the reply has no list, missions becomes null, and resumeMissions then only
                // cancels the old ticker.
                missions = remoteMissions
                resumeMissions()
            }, onComplete = { finishingMissions.remove(mission.packet_id to mission.id) })
        }
    }

    fun setMute(mute: Boolean) {
        livePlayer.setMute(mute)
        vodPlayer.setMute(mute)
    }

    /**
     * 重新绑定播放器到某个View
     */
    fun bindPlayerView(playerView: TXCloudVideoView) {
        // The on-demand player is detached first, so only the live player draws into this view.
        vodPlayer.setPlayerView(null as TXCloudVideoView?)
        livePlayer.setPlayerView(playerView)
    }

    fun startPlay(playerView: TXCloudVideoView, entity: StreamEntity) {
        // Cleared so that restoreFloatPlay returns false until checkNeedFloatPlay accepts a new
        // entity.
        currentEntity = null

        // A record URL wins. Otherwise the pull URL is used only when pullConfig marks it as a
        // record, and a null result means live play.
        val url = when {
            entity.isRecord -> entity.record?.url
            entity.pullConfig?.is_record == true -> entity.pullConfig?.url
            else -> null
        }

        // With no URL and a status other than 1, nothing is started.
        if (url.isNullOrEmpty()) {
            if (entity.status == 1) {
                bindPlayerView(playerView)
                livePlayer.setMute(false)
                livePlayer.setRenderMode(if (entity.isScreenShare) TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION else TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
                livePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
                entity.pullConfig?.url?.let {
                    livePlayer.startLivePlay(it, TXLivePlayer.PLAY_TYPE_LIVE_FLV)
                }
            }
        } else {
            // The live player gives up its view before the on-demand player takes the same view.
            livePlayer.setPlayerView(null)
            vodPlayer.setRenderMode(if (entity.isScreenShare) TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION else TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
            vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
            vodPlayer.setMute(false)
            vodPlayer.setPlayerView(playerView)
            // A URL ending in ?start=30 starts playback at 30. A missing or non-numeric value
            // leaves the start time unchanged.
            val start = Uri.parse(url).getQueryParameter("start")?.toIntOrNull()
            if (start != null) {
                vodPlayer.setStartTime(start.toFloat())
            }
            vodPlayer.startVodPlay(url)
        }
    }

    fun setLandscape(isLandscape: Boolean) {
        val rotation = if (isLandscape) TXLiveConstants.RENDER_ROTATION_LANDSCAPE else TXLiveConstants.RENDER_ROTATION_PORTRAIT

        // Only a player that is playing is rotated. A stopped player keeps its old rotation until
        // startPlay sets portrait again.
        if (vodPlayer.isPlaying) {
            vodPlayer.setRenderRotation(rotation)
        }

        if (livePlayer.isPlaying) {
            livePlayer.setRenderRotation(rotation)
        }
    }

    private fun resumeMissions() {
        // Cancelling first keeps at most one ticker running. An empty or null list starts none.
        missionJob?.cancel()
        if (!missions.isNullOrEmpty()) {
            missionJob = AppConfig.instance.scope.tick {
                missions?.forEach {
                    // Each tick takes 1 off every countdown. Any mission at 0 or below is sent to
                    // finishMission once while its request runs.
                    it.countdown -= 1
                }
                // A countdown that goes from 1 to 0 is sent on that tick. On the next tick it is
                // -1, but add returns false while its request runs, so it is skipped.
                missions?.filter { it.countdown <= 0 && finishingMissions.add(it.packet_id to it.id) }?.forEach {
                    finishMission(it)
                }
            }
        }
    }

    fun resumeLivePlay() {
        livePlayer.resume()
    }

    /**
     * Only the live player is paused; the on-demand player keeps playing.
     */
    fun pausePlayers() {
        LogUtils.logTag(TAG, "pausePlayers")

        livePlayer.pause()
    }

    fun stopPlayers() {
        LogUtils.logTag(TAG, "stopPlayers")

        // stopPlay(true) is called only on a player that is playing.
        livePlayer.run {
            if (isPlaying) {
                stopPlay(true)
            }
        }

        vodPlayer.run {
            if (isPlaying) {
                stopPlay(true)
            }
        }
    }

    fun reset() {
        // Players are stopped before the shared state is cleared, and the ticker is cancelled so
        // no countdown runs after reset.
        stopPlayers()

        videoWidth = 0
        videoHeight = 0
        currentEntity = null
        missions = null
        finishingMissions.clear()
        missionJob?.cancel()
        missionJob = null
    }

    /**
     * Returns false when startPlay or reset has cleared the entity. Otherwise it reattaches the
     * live player and restarts ticking with the stored missions.
     */
    fun restoreFloatPlay(playerView: TXCloudVideoView): Boolean {
        return if (currentEntity != null) {
            bindPlayerView(playerView)
            resumeMissions()

            true
        } else false
    }

    /**
     * The play listeners loop over these lists directly, so handlers are called in the order they
     * were added.
     */
    private val liveListeners = arrayListOf<StatusCallback>()
    private val vodListeners = arrayListOf<PlaybackListener>()

    fun addLiveListener(handler: StatusCallback) {
        liveListeners.add(handler)
    }

    fun removeLiveListener(handler: StatusCallback) {
        liveListeners.remove(handler)
    }

    fun addVodListener(handler: PlaybackListener) {
        vodListeners.add(handler)
    }

    fun removeVodListener(handler: PlaybackListener) {
        vodListeners.remove(handler)
    }
}
