/*
 * Wraps a DataStream live room with the client's session state for it: remote attributes taken
 * from the room, connect and PK state, the linked room, the waiting line queue, bans and recent
 * messages. fromDataStream is the main way to build one, since it fills fields that the plain
 * constructor leaves at their defaults. Every connect and PK check reads the single connectState
 * value, so the room is in at most one phase at a time. clearAllLocalInvitations and
 * recoverConnectState clear pending RTM call invitations and then reset or keep the link.
 */
package com.quadabex.magpie.model

import com.quadabex.magpie.ext.launchInScope
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.parseContent
import com.quadabex.magpie.helper.suCancelLocalInvitation
import io.agora.rtm.RemoteInvitation
import kotlinx.coroutines.async
import java.util.ArrayList
import java.util.HashMap

class StreamEntity constructor(val stream: DataStream) {
    companion object {
        fun fromDataStream(room: DataStream): StreamEntity {
            val stream = StreamEntity(room)
            // joinCount is raised to at least 1, so a room reporting 0 joins shows 1. A missing
            // rank becomes -1, missing levels become 0 and the last attribute starts as null.
            stream.remoteAttrs = RemoteAttrs(
                maxOf(room.joinCount, 1),
                room.income,
                room.title ?: "",
                room.liveData?.todayRank ?:-1,
                room.liveData?.hostLevel ?: 0,
                room.liveData?.hostLevelData ?: 0,
                null
            )
            stream.latestMessages = ArrayList(room.latest_messages ?: listOf())
            // A room with no status is treated as status 2.
            stream.status = room.status ?: 2
            stream.portal = stream.stream.portal
            return stream
        }
    }

    val id: String =                stream.id
    val roomId: String =            stream.roomId
    val broadcaster: User =         stream.user
    val pushConfig: DataStreamPushConfig? = stream.pushConfig
    val pullConfig: DataStreamPullConfig? = stream.pullConfig
    val record: DataStreamRecord? = stream.record
    val buttons: ButtonConfig? = stream.buttons
    val isScreenShare: Boolean =    stream.is_screen_share
    var pk: RoomPK? =               stream.pk
    var localAttrs: LocalAttrs =    LocalAttrs()
    var remoteAttrs: RemoteAttrs =  RemoteAttrs()
    var connectRoom: ConnectRoom? = null

    var connectState: Int =         ConnectState.Idle
    var fc: DataFC? =               null
    var liner: DataLiner? =         null
    /**
     * isBanned checks only the keys, which are user ids. reloadBans replaces the whole map and
     * stores 0 as each value.
     */
    var bans: Map<String, Long> =   HashMap()
    var requestingLine: Boolean =   false
    var status:Int =                0
    var portal:DataPortal? =        null
    val timeOffset: Long
        get() {
            return System.currentTimeMillis() - this.localAttrs.startTime
        }

    var streamSetting: StreamSetting  = stream.pk_settings ?: StreamSetting()
    var latestMessages: ArrayList<MessageEntity> = ArrayList()
    var randomConnectRooms = mutableMapOf<String, ConnectRoom>()
    var pendingRemoteInvitation: RemoteInvitation? = null
    val onlineUids = mutableSetOf<String>()
    val waitingLiners = arrayListOf<DataLiner>()

    /**
     * Takes the pending local invitation from every random connect room and empties that map. When
     * withConnectRoom is true it also takes the linked room's invitation and clears it. Only
     * invitations whose state is below 3 are cancelled.
     */
    fun clearAllLocalInvitations(withConnectRoom: Boolean = true) {
        val invitations = randomConnectRooms.values.mapNotNull { return@mapNotNull it.pendingLocalInvitation }.toMutableList()
        randomConnectRooms.clear()
        if (withConnectRoom) {
            connectRoom?.pendingLocalInvitation?.let { invitations.add(it) }
            connectRoom?.pendingLocalInvitation = null
        }
        val realNeedCancelInvitations = invitations.filter { it.state < 3 }
        if(realNeedCancelInvitations.isEmpty()) return
        // All cancellations start at once with async, and the launched coroutine waits for each of
        // them. This method does not wait, so it returns before any cancel finishes.
        AppConfig.scope.launchInScope({
            val jobs = realNeedCancelInvitations.map {
                async {
                    LiveManager.rtmClient.rtmCallManager.suCancelLocalInvitation(it, false)
                }
            }
            jobs.forEach {
                it.join()
            }
        })
    }

    val isInLine: Boolean get() {
        return liner != null
    }

    val isInConnect: Boolean get() {
        return isConnecting || isConnectPending
    }

    val isConnecting: Boolean get() {
        return connectState == ConnectState.C_Ing
    }

    val isConnectPending: Boolean get() {
        return connectState == ConnectState.C_Pending
    }

    val isInPK: Boolean get() {
        return isPKPunishing || isPKing || isPKPending
    }

    val isPKPending: Boolean get() {
        return connectState == ConnectState.P_Pending
    }

    val isPKing: Boolean get() {
        return connectState == ConnectState.P_Ing
    }

    val isPKPunishing: Boolean get() {
        return connectState == ConnectState.P_Punishing
    }

    fun isBanned(user: User): Boolean {
        return bans.containsKey(user.id)
    }

    fun reloadBans(userIds: List<String>) {
        bans = userIds.associate { it to 0L }
    }

    /**
     * Reads the invitation content before clearAllLocalInvitations, because that call clears the
     * invitation on the linked room. A local invitation takes precedence over a remote one.
     */
    fun recoverConnectState() {
        val invitation = connectRoom?.pendingLocalInvitation
        val content = invitation?.parseContent() ?: pendingRemoteInvitation?.parseContent()
        clearAllLocalInvitations()
        when {
            // A "line_to_pk" invitation keeps the linked room and sets the state to connecting.
            // Any other case sets up remote views for the room's user and its line user, then
            // drops the link and returns to Idle.
            content?.source == "line_to_pk" -> {
                connectState = ConnectState.C_Ing
            }
            else -> {
                this.connectRoom?.user?.uid?.let {
                    LiveManager.setupRemoteView(it)
                }
                this.connectRoom?.line?.user?.uid?.let {
                    LiveManager.setupRemoteView(it)
                }
                connectState = ConnectState.Idle
                connectRoom = null
            }
        }
        pendingRemoteInvitation = null
    }

    val isRecord:Boolean get() {
        // True only when the record has a URL that is neither null nor empty.
        return !this.record?.url.isNullOrEmpty()
    }

    fun getWaitingLiner(uid: String): DataLiner? {
        // Matches when the liner's uid text equals the given uid, returning the first such
        // liner.
        return waitingLiners.find { it.user.uid.toString() == uid }
    }
    /**
     * Removes only the first liner that matches the uid and returns it, or returns null when none
     * matches.
     */
    fun removeWaitingLiner(uid: String): DataLiner? {
        val liner = getWaitingLiner(uid)
        when {
            null == liner -> return null
            else -> waitingLiners.remove(liner)
        }

        return liner
    }

    /**
     * Appends the message with no limit on size and no check for duplicates.
     */
    fun updateLatestMessages(messageEntity: MessageEntity) {
        latestMessages.add(messageEntity)
    }
}
