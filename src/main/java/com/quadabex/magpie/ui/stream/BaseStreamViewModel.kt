/*
 * Holds the packet list for the selected stream and keeps it refreshed. switchStream sets the id
 * and calls loadPackets, which fetches packets, keeps only Waiting or None ones, publishes them
 * through packets and starts a countdown on the first entry. When that countdown reaches zero it
 * calls loadPackets again, so the fetch-and-count cycle repeats while the list is non-empty.
 * Detail and join results go out once each through channels exposed as flows, and each countdown
 * tick goes out through a shared flow.
 */
package com.quadabex.magpie.ui.stream

import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import com.quadabex.magpie.ext.launchInViewModel
import com.quadabex.magpie.ext.persist
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.DataPacket
import com.quadabex.magpie.ui.stream.compass.CompassTool
import com.quadabex.magpie.ui.stream.jones.JonesTool
import com.quadabex.magpie.ui.stream.packet.EnumPacketFrom
import com.quadabex.magpie.ui.stream.packet.EnumPacketStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.rx2.awaitSingle as await
import kotlinx.coroutines.withContext

open class BaseStreamViewModel : BaseAngelViewModel() {

    open var streamId: String? = null

    val packets = MutableLiveData<java.util.ArrayList<DataPacket>>()
    var packetsJob: Job? = null

    private var countdownJob: Job? = null

    val jones = JonesTool(this)

    val compass = CompassTool(this)

    private val countdownFlow = MutableSharedFlow<Int>()
    val countdown: SharedFlow<Int> = countdownFlow.asSharedFlow()

    private val joinChannel = Channel<CommonUIModel<DataPacket>>()
    val joinFlow: Flow<CommonUIModel<DataPacket>> = joinChannel.receiveAsFlow()

    private val detailChannel = Channel<CommonUIModel<DataPacket>>()
    val detailFlow: Flow<CommonUIModel<DataPacket>> = detailChannel.receiveAsFlow()

    /**
     * Only a different id clears the list and stops the old countdown; the same id still reloads
     * and fires onStreamChanged.
     */
    fun switchStream(id: String) {
        if (streamId != id) {
            streamId = id
            packets.value = arrayListOf()
            countdownJob?.cancel()
        }
        loadPackets()
        onStreamChanged()
    }

    /**
     * Subclass hook, run after every switchStream call, including repeats with the same id.
     */
    open fun onStreamChanged() {}

    fun loadPacketDetail(id: String) {
        launchInViewModel({
            persist {
                try {
                    val packet = withContext(Dispatchers.IO) {
                        ApiClient.smApi.getPacket(id).await().data!!
                    }
                    packet.family?.let {
                        val myFamilyInfo = withContext(Dispatchers.IO) {
                            ApiClient.smApi.getMyFamilyInfo().await().data
                        }
                        // Without family info the comparison is against null, so a packet with a
                        // non-null family id is marked as not a member.
                        packet.isFamilyMember = (it.id == myFamilyInfo?.family?.id)
                    }
                    // The channel has no buffer, so send suspends until a collector of detailFlow
                    // takes the result.
                    detailChannel.send(CommonUIModel(packet))

                    // The entry is replaced inside the existing list without reassigning
                    // packets.value, so LiveData observers are not notified; an id not in the list
                    // gives -1 and is skipped.
                    packets.value?.indexOfFirst { it.id == id }?.takeIf { it > -1 }
                        ?.let { index -> packets.value!![index] = packet }
                } catch (e: Exception) {
                    detailChannel.send(CommonUIModel(error = e.message))
                }
            }
        })
    }

    fun loadPackets() {
        // Cancelling the previous fetch keeps an older response from overwriting a newer list.
        packetsJob?.cancel()
        packetsJob = launchInViewModel({
            // streamId must already be set, normally through switchStream.
            val data = ApiClient.smApi.getPackets(streamId!!).await().data as DataList<DataPacket>?
            packets.value = ArrayList(data?.list?.filter {
                it.getStatusEnum() == EnumPacketStatus.Waiting
                        || it.getStatusEnum() == EnumPacketStatus.None
            } ?: arrayListOf())
            // This runs after the list is assigned because startCountdown reads the first element
            // of packets.value.
            startCountdown()
        })
    }

    private fun startCountdown() {
        countdownJob?.cancel()
        // Only the first packet is counted down; an empty list starts no countdown, so the reload
        // cycle stops. A countdown of 3 emits 3, 2, 1, 0 over about four seconds, then reloads.
        packets.value?.firstOrNull()?.let { packet ->
            countdownJob = launchInViewModel({
                // Ticks once per second down to zero, then reloads the packet list
                for (i in packet.countdown downTo 0) {
                    // Writing back lets the packet itself show the remaining seconds.
                    packet.countdown = i
                    countdownFlow.emit(i)
                    delay(1000)
                }
                loadPackets()
            })
        }
    }

    fun joinPacket(packet: DataPacket, quick: Boolean) {
        launchInViewModel({
            try {
                // The request tags the join as coming from Live with the current stream id as its
                // object.
                val data = ApiClient.smApi.joinPacket(
                    packet.id, mapOf(
                        "quick" to quick,
                        "sign" to packet.getSign(),
                        "obj_from" to EnumPacketFrom.Live.value,
                        "obj_id" to streamId
                    )
                ).await().data!!
                // Like detail results, this suspends until a joinFlow collector receives it.
                joinChannel.send(CommonUIModel(data))
            } catch (e: Exception) {
                joinChannel.send(CommonUIModel(error = e.message))
            }
        })
    }
}
