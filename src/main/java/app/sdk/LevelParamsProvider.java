package app.sdk;

import com.bytedance.applog.Level;

import java.util.HashMap;

import nullability.NonNull;
import nullability.Nullable;

@Deprecated
public interface LevelParamsProvider {

    /**
     * May return null instead of an empty map, so callers must check.
     */
    @Nullable
    HashMap<String, String> getParams(@NonNull Level dataLevel);
}
