// Stand-in for Agora RTC 4.x (io.agora.rtc2.RtcEngine): a real-time audio/video engine is not rebuilt. This one keeps
// its settings, answers 0 (success) and reports joins, CDN pushes, relays and music mixing to its handler, with no
// media sent or received.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import io.agora.rtc2.live.LiveTranscoding;
import io.agora.rtc2.video.CameraCapturerConfiguration;
import io.agora.rtc2.video.ChannelMediaRelayConfiguration;
import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * State lives only in fields: CDN pushes and relays need a joined channel, and the mixing calls
 * check the mixing flag; each event is posted to the main looper, while the library calls its
 * handler on its own thread, and no event is sent when the handler is null.
 */
public class RtcEngine {
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_REFUSED = -5;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private final IAudioEffectManager audioEffectManager = new IAudioEffectManager();
    private final Map<String, String> parameters = new HashMap<>();
    private final Set<String> rtmpUrls = new HashSet<>();
    private final Set<Integer> mutedRemoteAudio = new HashSet<>();
    private String channelId;
    private int channelProfile, recordingVolume = 100, audioProfile, audioScenario, logLevel, mixingVolume = 100;
    private boolean videoEnabled, localVideo = true, localAudio = true, previewing, speakerphone, mixing, relaying, screenCapturing;
    private boolean localVideoMuted;
    private VideoEncoderConfiguration encoderConfiguration;
    private CameraCapturerConfiguration cameraConfiguration;
    private IVideoFrameObserver videoFrameObserver;
    private VideoCanvas localCanvas;
    private String mixingPath;
    private long mixingStartedAt;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();

    private RtcEngine(IRtcEngineEventHandler handler) { this.handler = handler; }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("appId is empty");
        return new RtcEngine(handler);
    }

    /**
     * The library returns a readable description; here only the code is echoed back.
     */
    public static String getErrorDescription(int error) { return "error " + error; }

    /** Frees the engine; this stand-in holds nothing beyond its settings. */
    public static synchronized void destroy() {}

    private void post(Runnable r) { if (handler != null) main.post(r); }

    public int setChannelProfile(int profile) { channelProfile = profile; return 0; }

    public int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return ERR_INVALID_ARGUMENT;
        recordingVolume = volume;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) { audioProfile = profile; audioScenario = scenario; return 0; }

    public int setAINSMode(boolean enabled, int mode) { parameters.put("ains", enabled + "/" + mode); return 0; }

    public int setLogLevel(int level) { logLevel = level; return 0; }

    public int enableExtension(String provider, String extension, boolean enable) { parameters.put(provider + "/" + extension, String.valueOf(enable)); return 0; }

    public int setParameters(String parameters) { this.parameters.put("json", parameters); return 0; }

    public int enableVideo() { videoEnabled = true; return 0; }

    public int enableLocalVideo(boolean enabled) { localVideo = enabled; return 0; }

    public int muteLocalVideoStream(boolean muted) { localVideoMuted = muted; return 0; }

    public int enableLocalAudio(boolean enabled) { localAudio = enabled; return 0; }

    public int setCameraCapturerConfiguration(CameraCapturerConfiguration config) { cameraConfiguration = config; return 0; }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { encoderConfiguration = config; return 0; }

    public int registerVideoFrameObserver(IVideoFrameObserver observer) { videoFrameObserver = observer; return 0; }

    public int switchCamera() { return videoEnabled ? 0 : ERR_REFUSED; }

    public int setDefaultAudioRoutetoSpeakerphone(boolean speakerphone) { this.speakerphone = speakerphone; return 0; }

    public int setupLocalVideo(VideoCanvas canvas) { localCanvas = canvas; return 0; }

    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas.view == null) remoteCanvases.remove(canvas.uid); else remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    public int startPreview() { previewing = true; return 0; }

    public int stopPreview() { previewing = false; return 0; }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        if (muted) mutedRemoteAudio.add(uid); else mutedRemoteAudio.remove(uid);
        return 0;
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) return ERR_INVALID_ARGUMENT;
        if (this.channelId != null) return -17;
        this.channelId = channelId;
        post(() -> handler.onJoinChannelSuccess(channelId, uid, 0));
        return 0;
    }

    /**
     * Unlike the library, no leave event is reported, and the recorded CDN urls and relay flag
     * stay as they were, so stopRtmpStream and stopChannelMediaRelay still succeed afterwards.
     */
    public int leaveChannel() {
        channelId = null;
        remoteCanvases.clear();
        return 0;
    }

    public int startScreenCapture(ScreenCaptureParameters parameters) { screenCapturing = true; return 0; }

    public int stopScreenCapture() { screenCapturing = false; return 0; }

    public int startOrUpdateChannelMediaRelay(ChannelMediaRelayConfiguration config) {
        if (channelId == null) return ERR_REFUSED;
        relaying = true;
        post(() -> handler.onChannelMediaRelayStateChanged(2, 0));
        return 0;
    }

    public int stopChannelMediaRelay() {
        if (!relaying) return ERR_REFUSED;
        relaying = false;
        post(() -> handler.onChannelMediaRelayStateChanged(0, 0));
        return 0;
    }

    private int startRtmp(String url) {
        if (url == null || url.isEmpty()) return ERR_INVALID_ARGUMENT;
        if (channelId == null) return ERR_REFUSED;
        rtmpUrls.add(url);
        post(() -> handler.onRtmpStreamingStateChanged(url, 2, 0));
        return 0;
    }

    public int startRtmpStreamWithTranscoding(String url, LiveTranscoding transcoding) { return startRtmp(url); }

    public int startRtmpStreamWithoutTranscoding(String url) { return startRtmp(url); }

    public int updateRtmpTranscoding(LiveTranscoding transcoding) { return rtmpUrls.isEmpty() ? ERR_REFUSED : 0; }

    public int stopRtmpStream(String url) {
        if (!rtmpUrls.remove(url)) return ERR_INVALID_ARGUMENT;
        post(() -> handler.onRtmpStreamingStateChanged(url, 0, 0));
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        if (filePath == null || filePath.isEmpty()) return ERR_INVALID_ARGUMENT;
        mixing = true;
        mixingPath = filePath;
        // The position is wall time counted from this point, pauses included and never wrapping at
        // the file's end: with startPos 5000, two seconds later it reads 7000, even if paused in
        // between.
        mixingStartedAt = android.os.SystemClock.elapsedRealtime() - startPos;
        post(() -> handler.onAudioMixingStateChanged(710, 0));
        return 0;
    }

    public int pauseAudioMixing() {
        if (!mixing) return ERR_REFUSED;
        post(() -> handler.onAudioMixingStateChanged(711, 0));
        return 0;
    }

    public int resumeAudioMixing() {
        if (!mixing) return ERR_REFUSED;
        post(() -> handler.onAudioMixingStateChanged(710, 0));
        return 0;
    }

    /**
     * No event marks the end of the file; mixing stays true until this is called.
     */
    public int stopAudioMixing() {
        if (!mixing) return 0;
        mixing = false;
        post(() -> handler.onAudioMixingStateChanged(713, 0));
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        if (volume < 0 || volume > 100) return ERR_INVALID_ARGUMENT;
        mixingVolume = volume;
        return 0;
    }

    public int getAudioMixingPlayoutVolume() { return mixingVolume; }


    /** Milliseconds since the mixing started (no audio is played here). */
    public int getAudioMixingCurrentPosition() {
        return mixing ? (int) (android.os.SystemClock.elapsedRealtime() - mixingStartedAt) : 0;
    }

    /** The mixed file's length in milliseconds, read from its metadata; -1 when unknown. */
    public int getAudioMixingDuration() {
        if (!mixing) return -1;
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            if (mixingPath.startsWith("http")) retriever.setDataSource(mixingPath, new HashMap<>());
            else retriever.setDataSource(mixingPath);
            String duration = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? -1 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try { retriever.release(); } catch (Exception ignored) { }
        }
    }

    public IAudioEffectManager getAudioEffectManager() { return audioEffectManager; }
}
