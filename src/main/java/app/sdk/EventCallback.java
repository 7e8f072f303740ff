/*
 * A listener with five methods that receive strings or JSON data, several of them behind a leading
 * boolean change flag.
 */
package app.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface EventCallback {
    /**
     * The only method here that declares JSONException. Of its seven arguments, only oldValue may
     * be null.
     */
    void onIdChanged(boolean changed, @Nullable String oldValue, @NonNull String extraParams, @NonNull String remark, @NonNull String pageInfo, @NonNull String launchInfo, @NonNull String customData) throws JSONException;

    void onEventSent(@NonNull String first, @NonNull String second, @NonNull String third);

    void onValuesChanged(@NonNull String first, @NonNull String second);

    void onUserChanged(boolean changed, @Nullable JSONObject data);

    void onSessionChanged(boolean changed, @NonNull JSONObject data);
}
