// Stand-in for NetEase IM's AudioPlayer: plays one clip through MediaPlayer and reports progress to its listener.
package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public class AudioPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String dataSource;
    private OnPlayListener listener;
    private MediaPlayer player;
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player == null || !player.isPlaying()) return;
            if (listener != null) listener.onPlaying(player.getCurrentPosition());
            handler.postDelayed(this, 500);
        }
    };

    public AudioPlayer(Context context) {}

    public void setDataSource(String path) { dataSource = path; }

    public void setOnPlayListener(OnPlayListener listener) { this.listener = listener; }

    public boolean isPlaying() { return player != null && player.isPlaying(); }

    @SuppressWarnings("deprecation")
    public void start(int audioStreamType) {
        stop();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setAudioStreamType(audioStreamType);
            mp.setDataSource(dataSource);
            mp.setOnPreparedListener(p -> {
                p.start();
                if (listener != null) listener.onPrepared();
                handler.post(progress);
            });
            mp.setOnCompletionListener(p -> {
                release();
                if (listener != null) listener.onCompletion();
            });
            mp.setOnErrorListener((p, what, extra) -> {
                release();
                if (listener != null) listener.onError("MediaPlayer error " + what + "/" + extra);
                return true;
            });
            mp.prepareAsync();
        } catch (Exception e) {
            release();
            if (listener != null) listener.onError(e.getMessage());
        }
    }

    public void stop() {
        if (player == null) return;
        release();
        if (listener != null) listener.onInterrupt();
    }

    private void release() {
        handler.removeCallbacks(progress);
        if (player != null) player.release();
        player = null;
    }
}
