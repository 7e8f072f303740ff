/*
 * Runs a broadcaster's live session against the StreamEntity given to bindStream, which must be
 * called before any other method. A one-second heartbeat ticker pushes channel attributes, uploads
 * queued events and pings the server at different intervals. During a connection or PK, a second
 * ticker counts down connectRoom.remainSecs and, in PK, feeds a debounced trigger that fetches
 * ranks. When the count passes zero, a PK moves into punishment and a plain connection ends.
 * Results reach the UI through LiveData and shared flows for ban messages, the PK result and rank
 * or score change signals.
 */
package com.quadabex.magpie.ui.stream

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import com.quadabex.magpie.ext.launchInViewModel
import com.quadabex.magpie.ext.launchWithCallbacks
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.suSetChannelAttributes
import com.quadabex.magpie.model.ConnectState
import com.quadabex.magpie.model.DataPKRank
import com.quadabex.magpie.model.DataPKTop
import com.quadabex.magpie.model.LiveEvent
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.model.StreamEntityKt
import com.quadabex.magpie.model.StreamSetting
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.util.CipherUtils
import com.quadabex.magpie.util.JsonUtils
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

class BroadcasterViewModel : BaseStreamViewModel() {
    val toastMessage = MutableLiveData<String>()
    /**
     * UserMgr.user must be non-null when the view model is built, or construction throws.
     */
    private val currentUser = UserMgr.user!!

    private lateinit var streamEntity: StreamEntity
    private var heartbeatChannel: ReceiveChannel<Unit>? = null
    private var pkCountdownChannel: ReceiveChannel<Unit>? = null
    /**
     * Starting at -1 means the first tick raises it to 0, which is divisible by 2, 3 and 5, so all
     * three heartbeat jobs run together on the first tick.
     */
    private var heartbeatCount: Long = -1L
    private val pendingEvents = mutableListOf<LiveEvent>()
    private var pkRankTrigger: MutableStateFlow<Long>? = null
    private var pkRankJob: Job? = null

    fun bindStream(entity: StreamEntity) {
        Collections.synchronizedList(pendingEvents)
        streamEntity = entity
        switchStream(entity.id)
        startHeartbeat()
    }

    /**
     * Resetting the count to -1 makes a later startHeartbeat fire all three jobs on its first tick
     * again.
     */
    fun stopHeartbeat() {
        heartbeatChannel?.cancel()
        heartbeatChannel = null
        heartbeatCount = -1L
    }

    fun startHeartbeat() {
        // A zero initial delay makes the first tick arrive at once, then one tick each second.
        heartbeatChannel = ticker(delayMillis = 1000, initialDelayMillis = 0)
        launchInViewModel {
            // The loop ends when stopHeartbeat cancels the channel.
            for (tick in heartbeatChannel!!) {
                heartbeatCount++
                if (heartbeatCount % 2 == 0L) {
                    syncRtmChannelAttrs()
                }
                if (heartbeatCount % 3 == 0L) {
                    syncEvents()
                }
                if (heartbeatCount % 5 == 0L) {
                    pingServer()
                }
            }
        }
    }

    private fun pingServer() {
        // The messages are copied and cleared before the request, so each one is sent once. If the
        // request fails they are not queued again.
        val events = ArrayList(streamEntity.latestMessages)
        streamEntity.latestMessages.clear()
        launchInViewModel {
            val pingResult = ApiClient.smApi.tickLive(
                streamEntity.id,
                mapOf("messages" to events, "line_id" to (streamEntity.connectRoom?.connectId ?: ""))
            ).awaitFirst().data!!
            // The join count is only ever raised here, never lowered.
            if (pingResult.view_count > streamEntity.remoteAttrs.joinCount) {
                streamEntity.remoteAttrs.joinCount = pingResult.view_count
            }
            streamEntity.reloadBans(pingResult.mutes ?: listOf())
            // Status 3 emits a ban message, falling back to a fixed text when ban_msg is null.
            if (pingResult.status == 3) {
                val message = pingResult.ban_msg ?: "您的直播间已被封禁，请联系客服"
                banMessageFlow.emit(message)
            }
        }
    }

    fun addEvent(event: LiveEvent) {
        pendingEvents.add(event)
    }

    /**
     * Uses the same snapshot-and-clear pattern as pingServer. When the queue is empty, nothing is
     * sent.
     */
    private fun syncEvents() {
        if (pendingEvents.isEmpty()) return
        val syncedEvents = ArrayList(pendingEvents)
        pendingEvents.clear()
        launchInViewModel {
            val eventContent = withContext(Dispatchers.Default) {
                // Events become JSON, then UTF-8 bytes, then deflated bytes, then Base64 text.
                // This work runs on the Default dispatcher, off the caller's thread.
                val deflatedBytes = CipherUtils.deflateBytes(JsonUtils.toJson2(syncedEvents).toByteArray(Charsets.UTF_8))
                Base64.encodeToString(deflatedBytes, Base64.DEFAULT)
            }
            ApiClient.smApi.sendLiveEvent(
                streamEntity.id,
                mapOf("data" to eventContent)
            ).awaitFirst()
        }
    }

    /**
     * With no replay or buffer, emit suspends until subscribers receive the value, and values
     * emitted with no subscriber are lost.
     */
    val banMessageFlow = MutableSharedFlow<String>()

    fun syncRtmChannelAttrs() {
        launchInViewModel {
            LiveManager.rtmClient.suSetChannelAttributes(streamEntity)
        }
    }

    /**
     * Holds null when there is no connectRoom.
     */
    var pkRemainSecs = MutableLiveData<Int?>()

    /**
     * Calling this again cancels the previous countdown ticker, so the count restarts from the
     * room's current remainSecs.
     */
    fun startPkCountdown() {
        if (streamEntity.isPKing) {
            startPKRankThrottle()
        }
        pkRemainSecs.value = streamEntity.connectRoom?.remainSecs
        pkCountdownChannel?.cancel()
        pkCountdownChannel = ticker(delayMillis = 1000, initialDelayMillis = 0)
        launchInViewModel {
            pkCountdownChannel!!.receiveAsFlow().catch {
                it.printStackTrace()
            }.collect {
                // Ticks that arrive while there is no room are skipped.
                val room = streamEntity.connectRoom ?: return@collect
                room.remainSecs--
                if (room.remainSecs == -1) {
                    if (streamEntity.isPKing) {
                        // The PK switches to punishment with the default punishment duration. Rank
                        // fetching is stopped, the countdown restarts through startPkCountdown,
                        // and the PK result is requested.
                        streamEntity.connectState = ConnectState.P_Punishing
                        room.mode = StreamEntityKt.ConnectMode_Punish
                        room.remainSecs = StreamSetting.DEFAULT_PUNISH_DURATION
                        pkRankJob?.cancel()
                        pkRankJob = null
                        pkRankTrigger = null
                        startPkCountdown()
                        launchWithCallbacks { stopPKAndShowResult(false) }
                    } else {
                        pkCountdownChannel?.cancel()
                        room.mode = StreamEntityKt.ConnectMode_Connect
                        // Positive states become C_Ing; other states are set to -2.
                        streamEntity.connectState = if (streamEntity.connectState > 0) ConnectState.C_Ing else -2
                        pkRemainSecs.value = room.remainSecs
                    }
                } else {
                    // A rank refresh is requested on even remaining seconds, so roughly every two
                    // seconds during a PK.
                    if (streamEntity.isPKing && room.remainSecs % 2 == 0) {
                        emitPkTick()
                    }
                    pkRemainSecs.value = room.remainSecs
                }
            }
        }
    }

    fun emitPkTick() {
        // Setting a new timestamp changes the StateFlow value, which wakes the debounced fetch.
        // This does nothing until startPKRankThrottle has created the trigger.
        pkRankTrigger?.value = System.currentTimeMillis()
    }

    fun startPKRankThrottle() {
        pkRankJob?.cancel()
        // The trigger is created inside the coroutine, so a tick emitted before the coroutine runs
        // is ignored. The initial 0 causes one fetch after 400 ms, and flatMapLatest drops a
        // pending fetch when a newer tick arrives.
        pkRankJob = launchInViewModel {
            pkRankTrigger = MutableStateFlow(0L)
            pkRankTrigger!!.debounce(400).flatMapLatest { getPkRanks() }
                .catch { it.printStackTrace() }
                .collect {
                    if (it != null) {
                        updatePkRanks(it.ranks)
                        syncRtmChannelAttrs()
                    }
                }
        }
    }

    /**
     * Errors become null, so one failed request does not end the rank collection, and the
     * collector skips nulls.
     */
    private suspend fun getPkRanks(): Flow<DataPKRank?> = flow {
        val response = try {
            ApiClient.smApi.getPkRanks(streamEntity.connectRoom!!.connectId!!).awaitFirst().data
        } catch (error: Exception) {
            null
        }
        emit(response)
    }

    val pkResultFlow = MutableSharedFlow<Pair<Int, User?>>()

    /**
     * The endLine request runs in the background while local PK state is cleared at once. The
     * heartbeat keeps running.
     */
    fun stopPKAndLine() {
        launchInViewModel {
            ApiClient.smApi.endLine(streamEntity.connectRoom!!.connectId!!).awaitFirst()
        }
        pkCountdownChannel?.cancel()
        pkCountdownChannel = null
        pkRankJob?.cancel()
        pkRankJob = null
        pkRankTrigger = null
    }

    suspend fun stopPKAndShowResult(isBreak: Boolean) {
        try {
            // A missing body or connection id throws and is caught below, so no result is emitted.
            val ranks = ApiClient.smApi.endPk(mapOf("line_id" to streamEntity.connectRoom!!.connectId!!, "break" to isBreak)).awaitFirst().data!!
            updatePkRanks(ranks.ranks)
            var pkResult = 0
            var opponent: User? = null
            // pkResult is 1 when the current user wins, -1 when someone else wins and 0 when there
            // is no winner. On a win, the first top user of the winner's rank entry is reported
            // alongside the result.
            if (ranks.winnerUserId == currentUser.id) {
                val topRank = if (ranks.ranks[0].userId == ranks.winnerUserId) ranks.ranks[0] else ranks.ranks[1]
                opponent = topRank.topUsers.getOrNull(0)?.user
                pkResult = 1
            } else if (!ranks.winnerUserId.isNullOrEmpty()) {
                pkResult = -1
            }
            pkResultFlow.emit(pkResult to opponent)
            // The winner is stored on the room, then shared through the channel attributes.
            streamEntity.connectRoom!!.pkResult = ranks.winnerUserId
            syncRtmChannelAttrs()
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    val remoteRankFlow = MutableSharedFlow<Unit>()
    val localRankFlow = MutableSharedFlow<Unit>()
    val scoreFlow = MutableSharedFlow<Unit>()

    /**
     * ranks must hold one entry for the current user and one for another user, or first throws
     * NoSuchElementException. Only the top three users per side are passed on, and each signal is
     * emitted only when the matching room update returns true.
     */
    private suspend fun updatePkRanks(ranks: List<DataPKTop>) {
        if (streamEntity.connectRoom == null) return
        val room = streamEntity.connectRoom!!
        val localRank = ranks.first { it.userId == currentUser.id }.topUsers.map { it.user }
        if (room.updatePKRanks(true, localRank.take(3))) {
            localRankFlow.emit(Unit)
        }
        val remoteRank = ranks.first { it.userId!= currentUser.id}.topUsers.map { it.user }
        if (room.updatePKRanks(false, remoteRank.take(3))) {
            remoteRankFlow.emit(Unit)
        }
        if (room.updatePKScores(ranks.first { it.userId == currentUser.id}.score, ranks.first { it.userId != currentUser.id }.score)) {
            scoreFlow.emit(Unit)
        }
    }
}
