/*
 * Callbacks for Agora RTC engine events: connection state, channel join, network quality, remote
 * video, user joins, audio mutes, offline users and video source state. Every method is abstract
 * except onRtmpStreamingStateChanged, whose default does nothing, so implementers may leave it
 * out.
 */
package com.quadabex.magpie.helper;

import org.jetbrains.annotations.NotNull;

import io.agora.rtc2.Constants;

public interface RtcEngineEventListener {
    void onConnectionStateChanged(int state, int reason);
    void onJoinChannelSuccess(@org.jetbrains.annotations.Nullable String channel, int uid, int elapsed);
    void onNetworkQuality(int uid, int txQuality, int rxQuality, int state);
    void onRemoteVideoStateChanged(int uid, int state);
    void onUserJoined(int uid, int elapsed);
    void onUserMuteAudio(int uid, int muted);
    void onUserOffline(int uid);
    void onVideoSourceStateChanged(@NotNull Constants.VideoSourceType source, int state, int reason);
    default void onRtmpStreamingStateChanged(@org.jetbrains.annotations.Nullable String url, int state, int errCode) {}
}
