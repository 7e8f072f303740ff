/*
 * Receives a header JSON object and a device id string, either of which may be null.
 */
package app.sdk;

import org.json.JSONObject;

import androidx.annotation.Nullable;

public interface HeaderListener {

    void onHeader(@Nullable JSONObject header);

    void onDeviceId(@Nullable String deviceId);
}
