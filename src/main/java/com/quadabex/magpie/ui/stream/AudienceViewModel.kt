/*
 * Holds the audience-side state of a stream: it joins a room through the API, publishes the joined
 * stream or the error through LiveData, and keeps the live mission list in a StateFlow. For
 * recorded streams it replays history messages in step with playback. Messages are fetched in
 * 90-second windows into a buffer and released once the player position passes their timeOffset.
 * joinRoom sets curStream, which the other methods read, so it has to run first.
 */
package com.quadabex.magpie.ui.stream

import androidx.lifecycle.MutableLiveData
import com.quadabex.magpie.ext.launchInViewModel
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.model.DataStreamMission
import com.quadabex.magpie.model.MessageEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.awaitSingle
import app.network.ApiClient
import kotlin.math.min

class AudienceViewModel : BaseStreamViewModel() {
    private lateinit var curStream: DataStream

    val streamLiveData = MutableLiveData<DataStream>()

    val errorLiveData = MutableLiveData<Throwable>()

    /**
     * 录播回放参数
     */
    private var prevTime = -1L

    /**
     * 当前已消费的播放时间
     */
    private var playTime = 0L

    /**
     * 录播回放弹幕 buffer
     */
    private val pendingMessages = arrayListOf<MessageEntity>()

    /**
     * 已加载录播消息的游标
     */
    private var recordCursor = -90000L

    /**
     * 录播弹幕，由播放进度驱动下发
     */
    val messagesLiveData = MutableLiveData<ArrayList<MessageEntity>>()

    /**
     * 直播任务列表
     */
    val missionsFlow = MutableStateFlow<List<DataStreamMission>>(arrayListOf())

    /**
     * 刷新任务列表的 Job
     */
    private var refreshJob: Job? = null

    override fun onStreamChanged() {
        super.onStreamChanged()
        missionsFlow.value = arrayListOf()
        refreshMissions()
    }

    fun resetState() {
        playbackOffset = -1L
        prevTime = -1L
        playTime = 0L
        pendingMessages.clear()
        // The cursor starts one window early, so the first loadRecordMessages moves it to 0 and
        // fetches the 0 to 90000 window.
        recordCursor = -90000L
    }

    private fun loadRecordMessages() {
        val record = curStream.record ?: return
        // Scaled by 1000 to match the millisecond cursor and the timeOffset values.
        val duration = (record.duration * 1000).toLong()
        val segment = 90000
        recordCursor += segment
        if (recordCursor >= duration) return
        // The last window is clipped to the duration; for example, with a duration of 200000 and a
        // cursor of 180000, the fetch is 180000 to 200000.
        val endTime = min(recordCursor + segment, duration)
        launchInViewModel({
            val res = ApiClient.smApi.historyMessages(
                curStream.id,
                recordCursor,
                endTime
            ).awaitSingle()
            // The release loop stops at the first message later than playTime, so messages leave
            // the buffer only in the order they were appended.
            res.data?.list?.let { pendingMessages.addAll(it) }
        })
    }

    fun joinRoom(data: DataStream, newJoin: Boolean, portal: Boolean) {
        packets.value = null
        curStream = data
        resetState()
        launchInViewModel({
            // Replaces the placeholder stream set above with the server's version.
            curStream = ApiClient.smApi.joinLive(data.id, newJoin, portal).awaitSingle().data!!
            if (newJoin) {
                //过滤掉我自己的 join 消息
                curStream.latest_messages = curStream.latest_messages?.filter {
                    // A join message whose fromUser is null gives null == false, which is false,
                    // so that message is dropped too.
                    it.type != "join" || it.fromUser?.isMine() == false
                }
            }
            streamLiveData.value = curStream
        }, { errorLiveData.value = it })
    }

    fun refreshMissions() {
        // Cancelling the previous request means only the latest response writes missionsFlow.
        refreshJob?.cancel()
        refreshJob = launchInViewModel({
            val res = ApiClient.smApi.liveTasks(streamId!!).awaitSingle()
            res.data?.list?.let { missionsFlow.value = it }
        })
    }

    fun onPlayProgress(position: Long) {
        val delta = position - playTime
        // Positions less than 1000 ms past the last consumed one are ignored, and so are backward
        // seeks, since their delta is negative.
        if (delta < 1000) return
        if (curStream.record == null) return

        prevTime = playTime
        playTime = position
        playbackOffset = position

        // 下发已到时间的弹幕
        val ready = ArrayList<MessageEntity>()
        val it = pendingMessages.iterator()
        while (it.hasNext()) {
            val msg = it.next()
            if (msg.timeOffset > playTime) break
            it.remove()
            ready.add(msg)
        }
        if (ready.isNotEmpty()) {
            messagesLiveData.value = ready
        }

        // 向前跳过已加载范围时，在新位置重新加载
        if (playTime - prevTime > 2000 && playTime > recordCursor + 90000) {
            recordCursor = playTime - 90000
            loadRecordMessages()
            return
        }

        // Prefetches the next window once playback is within 5000 ms of the end of the current
        // one; after the first load that happens past 85000.
        if (playTime - recordCursor > 85000) {
            loadRecordMessages()
        }
    }

    companion object {
        /**
         * 静态记录最近一次的播放进度，重置时为 -1
         */
        var playbackOffset = -1L

        private const val TAG = "AudienceViewModel"

        /**
         * 90秒
         */
        private const val SEGMENT_MS = 90000

    }
}
