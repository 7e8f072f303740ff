// Stand-in for the Tencent LiteAV live player: a player, not rebuilt. It keeps its state and reports the start of
// play to its listener; no stream is fetched or decoded.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Settings are only stored; startLivePlay posts PLAY_EVT_PLAY_BEGIN to the main thread, dropped if
 * stopPlay ran first, and no other event, such as a network error or the end of a stream, is ever
 * sent.
 */
public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView view;
    private TXLivePlayConfig config;
    private String url;
    private boolean playing, paused, mute, hardwareDecode;
    private int renderMode, renderRotation;

    public TXLivePlayer(Context context) {}

    public void enableHardwareDecode(boolean enable) { hardwareDecode = enable; }

    public void setRenderMode(int mode) { renderMode = mode; }

    public void setRenderRotation(int rotation) { renderRotation = rotation; }

    public void setConfig(TXLivePlayConfig config) { this.config = config; }

    public void setPlayListener(ITXLivePlayListener listener) { this.listener = listener; }

    public void setPlayerView(TXCloudVideoView view) { this.view = view; }

    public void setMute(boolean mute) { this.mute = mute; }

    /** 0 on success, -1 for an empty url. */
    public int startLivePlay(String url, int playType) {
        if (url == null || url.isEmpty()) return -1;
        this.url = url;
        playing = true;
        paused = false;
        handler.post(() -> {
            if (playing && listener != null) listener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        paused = false;
        return 0;
    }

    public void pause() { if (playing) paused = true; }

    public void resume() { paused = false; }

    public boolean isPlaying() { return playing && !paused; }
}
