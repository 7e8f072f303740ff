/*
 * Playback callbacks for start, stop, a time value, and progress given as current of total.
 */
package com.quadabex.magpie.helper;

public interface PlaybackListener {
    void onTimeUpdated(long time);

    void onProgress(int current, int total);

    void onStart();

    void onStop();
}
