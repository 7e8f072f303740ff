package com.quadabex.magpie.helper;

import B9.k_2;

import io.agora.rtc2.Constants;

/**
 * Implementers must handle all eight callbacks, since none has a default body; source uses Agora's
 * VideoSourceType enum.
 */
public interface RtcEngineEventListener {
    void onConnectionStateChanged(int state, int reason);
    void onJoinChannelSuccess(@B9.l_2 String channel, int uid, int elapsed);
    void onNetworkQuality(int uid, int txQuality, int rxQuality, int state);
    void onRemoteVideoStateChanged(int uid, int state);
    void onUserJoined(int uid, int elapsed);
    void onUserMuteAudio(int uid, int muted);
    void onUserOffline(int uid);
    void onVideoSourceStateChanged(@k_2 Constants.VideoSourceType source, int state, int reason);
}
