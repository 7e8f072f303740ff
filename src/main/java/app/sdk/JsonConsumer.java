/*
 * A deprecated single-method consumer of a non-null JSONObject.
 */
package app.sdk;

import org.json.JSONObject;

import androidx.annotation.NonNull;

@Deprecated
public interface JsonConsumer {
    void accept(@NonNull JSONObject json);
}
