// Stand-in for NetEase IM's AudioRecorder: records the microphone to a file with MediaRecorder, up to a maximum length.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.io.File;

public class AudioRecorder {
    private final Context context;
    private final RecordType recordType;
    private final int maxDurationSeconds;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private File file;
    private long startedAt;
    private final Runnable maxReached = this::onMaxReached;

    public AudioRecorder(Context context, RecordType recordType, int maxDurationSeconds, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType;
        this.maxDurationSeconds = maxDurationSeconds;
        this.callback = callback;
    }

    private void onMaxReached() {
        if (!isRecording()) return;
        callback.onRecordReachedMaxTime(maxDurationSeconds);
        completeRecord(false);
    }

    public boolean isRecording() { return recorder != null; }

    public void startRecord() {
        if (isRecording()) return;
        callback.onRecordReady();
        file = new File(context.getCacheDir(), "audio_" + System.currentTimeMillis() + recordType.getFileSuffix());
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(recordType == RecordType.AAC ? MediaRecorder.OutputFormat.AAC_ADTS : MediaRecorder.OutputFormat.AMR_NB);
            r.setAudioEncoder(recordType == RecordType.AAC ? MediaRecorder.AudioEncoder.AAC : MediaRecorder.AudioEncoder.AMR_NB);
            r.setOutputFile(file.getAbsolutePath());
            r.prepare();
            r.start();
        } catch (Exception e) {
            r.release();
            callback.onRecordFail();
            return;
        }
        recorder = r;
        startedAt = SystemClock.elapsedRealtime();
        handler.postDelayed(maxReached, maxDurationSeconds * 1000L);
        callback.onRecordStart(file, recordType);
    }

    public int getCurrentRecordMaxAmplitude() {
        try {
            return recorder == null ? 0 : recorder.getMaxAmplitude();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /** Stops; a cancelled recording is deleted, a finished one is handed to the callback with its length in ms. */
    public void completeRecord(boolean cancel) {
        if (!isRecording()) return;
        handler.removeCallbacks(maxReached);
        MediaRecorder r = recorder;
        recorder = null;
        long length = SystemClock.elapsedRealtime() - startedAt;
        boolean stopped = true;
        try {
            r.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        r.release();
        if (cancel) {
            file.delete();
            callback.onRecordCancel();
        } else if (!stopped) {
            file.delete();
            callback.onRecordFail();
        } else {
            callback.onRecordSuccess(file, length, recordType);
        }
    }

    /** Ends a recording still running: kept when isSuccess, else cancelled. */
    public void handleEndRecord(boolean isSuccess, int duration) {
        if (isRecording()) completeRecord(!isSuccess);
    }
}
