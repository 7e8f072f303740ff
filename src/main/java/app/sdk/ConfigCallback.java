/*
 * Receives configuration as JSON through three methods. Every JSON argument may be null, and only
 * onConfigUpdate's key is non-null.
 */
package app.sdk;

import org.json.JSONObject;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 配置变化接口
 */
public interface ConfigCallback {
    void onConfigChanged(@Nullable JSONObject configFlags, boolean isUpdate);

    void onConfigLoaded(@Nullable JSONObject configSnapshot);

    void onConfigUpdate(@NonNull String key, @Nullable JSONObject config);
}
