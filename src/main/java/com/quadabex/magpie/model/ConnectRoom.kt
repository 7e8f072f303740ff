/*
 * Holds the state of a connect or PK pairing with another room: owner, viewer figures, countdown,
 * scores, rank lists, result and a linked liner. It is parcelable and maps to JSON through Gson
 * field names. The companion builds an instance from a local stream or from a stream entity, and
 * both paths seed the countdown from the entity's PK duration. The update methods change fields in
 * place and return whether anything changed, so callers can skip redundant refreshes. pkAgain
 * clears the round state for a rematch.
 */
package com.quadabex.magpie.model

import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import io.agora.rtm.LocalInvitation

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * remainSecs and pkDuration default to -1 when no value is given.
 */
@Parcelize
data class ConnectRoom(
    @SerializedName("connect_id")
    var connectId: String? = null,
    val id: String,
    val user: User,
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("user_coins")
    val income: Int = 0,
    @SerializedName("view_count")
    val joinCount: Int = 1,
    var mode: Int = StreamEntityKt.ConnectMode_Connect,
    @SerializedName("remain_secs")
    var remainSecs: Int = -1,
    @SerializedName("pk_duration")
    var pkDuration: Int = -1,
    @JsonAdapter(SimpleUserListSerializer::class)
    @SerializedName("remote_ranks")
    var pkRemoteRanks: List<User>? = null,
    @JsonAdapter(SimpleUserListSerializer::class)
    @SerializedName("local_ranks")
    var pkLocalRanks: List<User>? = null,
    @SerializedName("remote_score")
    var pkRemoteScore: Int = 0,
    @SerializedName("local_score")
    var pkLocalScore: Int = 0,
    @SerializedName("pk_result")
    var pkResult: String? = null,
    @SerializedName("line_to_pk_enable")
    var lineToPKEnable: Boolean? = null,
    var line: DataLiner? = null,
    var media_relay_enable: Boolean = true,
    var mute: Boolean? = false,
) : Parcelable {

    companion object {

        /**
         * Takes identity, owner, figures and flags from the stream and leaves line null; a
         * 300-second PK setting starts both remainSecs and pkDuration at 300.
         */
        fun forLocal(streamEntity: StreamEntity, stream: DataStream, mode: Int): ConnectRoom {
            return ConnectRoom(
                id = stream.id,
                roomId = stream.roomId,
                user = stream.user,
                income = stream.income,
                joinCount = stream.joinCount,
                mode = mode,
                remainSecs = streamEntity.streamSetting.pkDuration,
                pkDuration = streamEntity.streamSetting.pkDuration,
                lineToPKEnable = stream.lineToPKEnable,
                media_relay_enable = stream.media_relay_enable,
                line = null,
            )
        }

        /**
         * Takes the owner from the broadcaster and the figures from the remote attributes, carries
         * the entity's liner, and forces both enable flags to true.
         */
        fun forRequest(streamEntity: StreamEntity, mode: Int): ConnectRoom {
            return ConnectRoom(
                id = streamEntity.id,
                roomId = streamEntity.roomId,
                user = streamEntity.broadcaster,
                income = streamEntity.remoteAttrs.income,
                joinCount = streamEntity.remoteAttrs.joinCount,
                mode = mode,
                remainSecs = streamEntity.streamSetting.pkDuration,
                pkDuration = streamEntity.streamSetting.pkDuration,
                line = streamEntity.liner,
                lineToPKEnable = true,
                media_relay_enable = true,
            )
        }

    }


    /**
     * Declared in the body, so data-class equals, hashCode, copy and toString ignore it; the
     * annotations also keep it out of the parcel and out of Gson output.
     */
    @IgnoredOnParcel
    @Transient
    var pendingLocalInvitation: LocalInvitation? = null

    /**
     * Restores the full countdown and switches to PKing before clearing the previous round's
     * scores, ranks and result.
     */
    fun pkAgain() {
        remainSecs = pkDuration
        mode = StreamEntityKt.ConnectMode_PKing
        pkLocalScore = 0
        pkRemoteScore = 0
        pkRemoteRanks = null
        pkLocalRanks = null
        pkResult = null
    }

    /**
     * With user.id "a", a result of "a" gives -1, "b" gives 1, and null means no result yet.
     */
    fun resolvePKResult(): Int? {
        return when (pkResult) {
            null -> null
            "" -> 0 // 平局
            else -> if (pkResult == user.id) -1 else 1 // 失败或胜利
        }
    }

    /**
     * Null and false count as different values, so switching between them reports a change.
     */
    fun updateMute(mute: Boolean?): Boolean {
        if (this.mute != mute) {
            this.mute = mute
            return true
        }
        return false
    }

    /**
     * The flag chooses which list to replace; there is no comparison, so a change is always
     * reported.
     */
    fun updatePKRanks(local: Boolean, pkLocalRanks: List<User>?): Boolean {
        if (local) {
            this.pkLocalRanks = pkLocalRanks
        } else {
            this.pkRemoteRanks = pkLocalRanks
        }
        return true
    }

    fun updatePKResult(pkResult: String?): Boolean {
        if (this.pkResult != pkResult) {
            this.pkResult = pkResult
            return true
        }
        return false
    }

    /**
     * Both scores are written together when either one differs.
     */
    fun updatePKScores(pkLocalScore: Int, pkRemoteScore: Int): Boolean {
        return if (this.pkLocalScore != pkLocalScore || this.pkRemoteScore != pkRemoteScore) {
            this.pkLocalScore = pkLocalScore
            this.pkRemoteScore = pkRemoteScore
            true
        } else {
            false
        }
    }

    /**
     * Compares by id only; the same id with a new coin count returns false and is left to
     * updateSubLinerCoin.
     */
    fun updateSubLiner(line: DataLiner?): Boolean {
        return if (line?.id != this.line?.id) {
            // 不一样
            this.line = line
            true
        } else {
            false
        }
    }

    /**
     * Keeps the held line object and overwrites only its coin count.
     */
    fun updateSubLinerCoin(liner: DataLiner?): Boolean {
        return if (null != liner && (null == this.line || liner.coinCount != this.line?.coinCount)) {
            // 不一样
            this.line?.coinCount = liner.coinCount
            true
        } else {
            false
        }
    }
}
