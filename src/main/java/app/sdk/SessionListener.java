/*
 * Notified at session start with a long start time, at session end, and with a session snapshot
 * that may be null.
 */
package app.sdk;

import org.json.JSONObject;

import androidx.annotation.Nullable;

public interface SessionListener {

    void onSessionStart(long startTime);

    void onSessionEnd();

    void onSessionData(@Nullable JSONObject sessionSnapshot);
}
