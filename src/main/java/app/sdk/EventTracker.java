/*
 * Receives events, pages and custom events, each with a long id as the first argument. The JSON
 * parameters may be null.
 */
package app.sdk;

import org.json.JSONObject;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface EventTracker {
    void trackEvent(long id, @NonNull String eventName, @Nullable JSONObject params);

    void trackPage(long id, @NonNull String pageName);

    void trackCustom(long id, @NonNull String eventName, @Nullable JSONObject params);
}
