// Stand-in for Agora RTC 4.x: engine events (all optional).
package io.agora.rtc2;

/**
 * Only some of the library's callbacks exist here; each does nothing until overridden.
 */
public abstract class IRtcEngineEventHandler {
    public void onError(int err) {}

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}

    public void onUserJoined(int uid, int elapsed) {}

    public void onUserOffline(int uid, int reason) {}

    public void onConnectionStateChanged(int state, int reason) {}

    public void onLocalVideoStateChanged(Constants.VideoSourceType source, int state, int error) {}

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}

    public void onAudioMixingStateChanged(int state, int reason) {}

    public void onAudioRouteChanged(int routing) {}

    public void onAudioEffectFinished(int soundId) {}

    public void onChannelMediaRelayStateChanged(int state, int code) {}

    public void onRtmpStreamingStateChanged(String url, int state, int errCode) {}
}
