/*
 * A deprecated provider that returns a nullable HashMap of string parameters for a given Level.
 */
package app.sdk;

import com.bytedance.applog.Level;

import java.util.HashMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
public interface LevelParamsProvider {

    @Nullable
    HashMap<String, String> getParams(@NonNull Level dataLevel);
}
