/*
 * A deprecated listener whose three methods each receive a JSONObject that may be null.
 */
package app.sdk;

import org.json.JSONObject;

import androidx.annotation.Nullable;

@Deprecated
public interface ConfigListener {

    void onFirstLaunch(@Nullable JSONObject data);

    void onSendSuccess(@Nullable JSONObject data);

    void onSendFailure(@Nullable JSONObject data);
}
