// Stand-in for the Tencent LiteAV on-demand player: a player, not rebuilt. It keeps its state and reports the start
// of play to its listener; no file is fetched or decoded.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private TXVodPlayConfig config;
    private String url;
    private boolean playing, mute, hardwareDecode, autoPlay = true;
    private int renderMode, renderRotation;
    private float startTime, position;

    public TXVodPlayer(Context context) {}

    public void setConfig(TXVodPlayConfig config) { this.config = config; }

    public void setRenderMode(int mode) { renderMode = mode; }

    public void setRenderRotation(int rotation) { renderRotation = rotation; }

    public void setVodListener(ITXVodPlayListener listener) { this.listener = listener; }

    public void setPlayerView(TXCloudVideoView view) { this.view = view; }

    public void setMute(boolean mute) { this.mute = mute; }

    /** Always true: the stand-in takes either decoder. */
    public boolean enableHardwareDecode(boolean enable) { hardwareDecode = enable; return true; }

    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }

    public void setStartTime(float seconds) { startTime = seconds; }

    public void seek(int seconds) { position = seconds; }

    /** 0 on success, -1 for an empty url. */
    public int startVodPlay(String url) {
        if (url == null || url.isEmpty()) return -1;
        this.url = url;
        position = startTime;
        startTime = 0;
        playing = true;
        handler.post(() -> {
            if (playing && listener != null) listener.onPlayEvent(this, TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public boolean isPlaying() { return playing; }
}
