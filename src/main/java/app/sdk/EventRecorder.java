/*
 * Receives recorded events by name with nullable JSON parameters. It also receives session records
 * carrying an id, launch mode, timestamp, duration and channel.
 */
package app.sdk;

import org.json.JSONObject;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface EventRecorder {
    void recordEvent(@NonNull String eventName, @Nullable JSONObject params);

    void recordSession(@NonNull String sessionId, @NonNull String eventName, String launchMode, long timestamp, long duration, String channel);
}
