/*
 * Suspending wrappers around the callback-based signalling calls. Each one suspends with
 * suspendCancellableCoroutine, starts the request and attaches a NimRequestCallback built from a
 * label and the continuation, so the caller resumes with a NimResult of the request's result type.
 * toInviteParamBuilder rebuilds invite parameters from a received InvitedEvent so that the invite
 * can be answered through these wrappers.
 */
package com.quadabex.magpie.helper

import com.netease.nimlib.sdk.avsignalling.SignallingService
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun SignallingService.invite(builder: InviteParamBuilder): NimResult<Void> =
    suspendCancellableCoroutine {
        invite(builder).setCallback(NimRequestCallback("signalInvite", it))
    }

suspend fun SignallingService.cancelInvite(builder: InviteParamBuilder): NimResult<Void> =
    suspendCancellableCoroutine {
        cancelInvite(builder).setCallback(NimRequestCallback("signalCancelInvite", it))
    }

suspend fun SignallingService.rejectInvite(builder: InviteParamBuilder): NimResult<Void> =
    suspendCancellableCoroutine {
        rejectInvite(builder).setCallback(NimRequestCallback("signalRejectInvite", it))
    }

suspend fun SignallingService.acceptInviteAndJoin(builder: InviteParamBuilder, uid: Long): NimResult<ChannelFullInfo> =
    suspendCancellableCoroutine {
        acceptInviteAndJoin(builder, uid).setCallback(NimRequestCallback("signalAcceptAndJoin", it))
    }

suspend fun SignallingService.createNimChannel(type: ChannelType): NimResult<ChannelBaseInfo> =
    suspendCancellableCoroutine {
        // Only the channel type is supplied; the other two arguments are passed as null.
        create(
            type,
            null,
            null
        ).setCallback(NimRequestCallback("signalCreateChannel", it))
    }

suspend fun SignallingService.joinNimChannel(channelName: String, uid: Long): NimResult<ChannelFullInfo> =
    suspendCancellableCoroutine {
        join(
            channelName,
            uid,
            null,
            true
        ).setCallback(NimRequestCallback("signalJoinChannel", it))
    }

suspend fun SignallingService.queryOfflineLatestInviteEvent(uid: String): NimResult<ChannelBaseInfo> =
    suspendCancellableCoroutine {
        // The given string is passed straight to queryChannelInfo, and this is the only callback
        // built with a third argument, true.
        queryChannelInfo(uid).setCallback(
            NimRequestCallback("signalQueryOfflineLatestInviteEvent", it, true)
        )
    }

fun InvitedEvent.toInviteParamBuilder() =
    InviteParamBuilder(
        channelBaseInfo.channelId, fromAccountId, requestId
    ).offlineEnabled(true)
