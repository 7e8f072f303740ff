// Stand-in for NetEase NERtc (com.netease.lava.nertc.sdk.NERtcEx): a real-time call engine is not rebuilt. It keeps
// its settings, answers 0 (success) and reports joining and leaving to its callback; no media flows. Engines on this
// device that are in one channel see each other join and leave.
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import java.util.HashMap;
import java.util.Map;

public class NERtcEx {
    private static final int ERR_INVALID_STATE = 30005;
    private static final int ERR_INVALID_PARAM = 30003;
    private static final NERtcEx INSTANCE = new NERtcEx();
    /** Channel name to the engines in it, by uid. */
    private static final Map<String, Map<Long, NERtcEx>> CHANNELS = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private AbsNERtcCallbackEx callback;
    private NERtcStatsObserver statsObserver;
    private NERtcVideoCallback videoCallback;
    private NERtcVideoConfig videoConfig;
    private NERtcVideoView localCanvas;
    private final Map<Long, NERtcVideoView> remoteCanvases = new HashMap<>();
    private String channelName;
    private long uid;
    private boolean localAudio = true, localVideo = true, speakerphone;

    public static NERtcEx getInstance() { return INSTANCE; }

    public void init(Context context, String appKey, AbsNERtcCallbackEx callback, Object options) throws Exception {
        this.callback = callback;
    }

    public void release() {
        if (channelName != null) leaveChannel();
        callback = null;
        remoteCanvases.clear();
    }

    private void post(NERtcEx engine, java.util.function.Consumer<AbsNERtcCallbackEx> event) {
        AbsNERtcCallbackEx cb = engine.callback;
        if (cb != null) main.post(() -> event.accept(cb));
    }

    public int joinChannel(String token, String channelName, long uid) {
        if (callback == null) return ERR_INVALID_STATE;
        if (channelName == null || channelName.isEmpty()) return ERR_INVALID_PARAM;
        if (this.channelName != null) return ERR_INVALID_STATE;
        this.channelName = channelName;
        this.uid = uid;
        long channelId = channelName.hashCode() & 0xffffffffL;
        post(this, cb -> cb.onJoinChannel(0, channelId, 0, uid));
        synchronized (CHANNELS) {
            Map<Long, NERtcEx> members = CHANNELS.computeIfAbsent(channelName, k -> new HashMap<>());
            for (Map.Entry<Long, NERtcEx> other : members.entrySet()) {
                post(other.getValue(), cb -> cb.onUserJoined(uid));
                post(this, cb -> cb.onUserJoined(other.getKey()));
            }
            members.put(uid, this);
        }
        return 0;
    }

    public int leaveChannel() {
        if (channelName == null) return ERR_INVALID_STATE;
        synchronized (CHANNELS) {
            Map<Long, NERtcEx> members = CHANNELS.get(channelName);
            members.remove(uid);
            for (NERtcEx other : members.values()) post(other, cb -> cb.onUserLeave(uid, 0));
            if (members.isEmpty()) CHANNELS.remove(channelName);
        }
        channelName = null;
        post(this, cb -> cb.onLeaveChannel(0));
        return 0;
    }

    /**
     * Only kept in this stub, which never calls the observer, unlike the real engine, which
     * reports call statistics to it periodically while in a channel.
     */
    public void setStatsObserver(NERtcStatsObserver observer) { statsObserver = observer; }

    /**
     * The callback is only kept and needI420 is ignored, since this stub captures no frames,
     * unlike the real engine, which hands each captured frame to the callback before it is
     * encoded.
     */
    public void setVideoCallback(NERtcVideoCallback callback, boolean needI420) { videoCallback = callback; }

    public int enableLocalAudio(boolean enable) { localAudio = enable; return 0; }

    public int enableLocalVideo(boolean enable) { localVideo = enable; return 0; }

    public int setLocalVideoConfig(NERtcVideoConfig config) { videoConfig = config; return 0; }

    public int setSpeakerphoneOn(boolean on) { speakerphone = on; return 0; }

    public int setupLocalVideoCanvas(NERtcVideoView view) { localCanvas = view; return 0; }

    public int setupRemoteVideoCanvas(NERtcVideoView view, long uid) {
        if (view == null) remoteCanvases.remove(uid); else remoteCanvases.put(uid, view);
        return 0;
    }

    public int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType type, boolean subscribe) {
        return channelName == null ? ERR_INVALID_STATE : 0;
    }

    public int switchCamera() { return localVideo ? 0 : ERR_INVALID_STATE; }
}
