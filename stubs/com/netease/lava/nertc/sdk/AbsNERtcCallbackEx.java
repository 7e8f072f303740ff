// Stand-in for NetEase NERtc: call events (all optional).
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.audio.NERtcAudioStreamType;

public abstract class AbsNERtcCallbackEx {
    /**
     * In NERtc these core call events stay abstract; here every callback has an empty body.
     */
    public void onJoinChannel(int result, long channelId, long elapsed, long uid) {}

    public void onLeaveChannel(int result) {}

    public void onUserJoined(long uid) {}

    public void onUserLeave(long uid, int reason) {}

    public void onUserAudioStart(long uid) {}

    public void onUserAudioStop(long uid) {}

    public void onUserVideoStart(long uid, int maxProfile) {}

    public void onUserVideoStop(long uid) {}

    public void onDisconnect(int reason) {}

    public void onError(int code) {}

    public void onLocalAudioFirstPacketSent(NERtcAudioStreamType type) {}

    public void onFirstVideoFrameDecoded(long uid, int width, int height) {}
}
