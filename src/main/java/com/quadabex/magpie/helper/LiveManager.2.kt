package com.quadabex.magpie.helper

import com.quadabex.magpie.model.ConnectRequest
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.util.JsonUtils
import io.agora.rtc2.video.ChannelMediaInfo
import io.agora.rtc2.video.ChannelMediaRelayConfiguration
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.agora.rtm.ChannelAttributeOptions
import io.agora.rtm.ErrorInfo
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallManager
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmMessage
import io.agora.rtm.SendMessageOptions
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 960x540 is 16:9, locked to portrait, at 24 fps.
 */
val highResEncoderConfig = VideoEncoderConfiguration().apply {
    dimensions = VideoEncoderConfiguration.VideoDimensions(960, 540)
    frameRate = 24
    orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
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
            attrs.add(RtmChannelAttribute("connect", JsonUtils.toJson(entity.connectRoom!!)))
        }

        // Only a liner in state 2 is published; any other state, or no liner, writes the
        // placeholder.
        if (entity.liner?.state == 2) {
            attrs.add(RtmChannelAttribute("line", JsonUtils.toJson(entity.liner!!)))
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

fun createChannelRelayConfig(
    channels: List<String>,
): ChannelMediaRelayConfiguration {

    val configuration = ChannelMediaRelayConfiguration()
    for (chn in channels) {
        configuration.setDestChannelInfo(
            chn,
            ChannelMediaInfo(chn, null, UserMgr.getUser()!!.uid)
        )
    }
    return configuration
}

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
        login(null, UserMgr.getUser()!!.uid.toString(), RtmContinuationCallback(method, it, showLog))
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

suspend fun RtmChannel.suSendChannelMessage(
    message: RtmMessage,
    showLog: Boolean = true,
): StreamResult<Void> {
    return suspendCoroutine {
        sendMessage(message, SendMessageOptions(), RtmContinuationCallback("rtmSendMessage", it, showLog))
    }
}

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
