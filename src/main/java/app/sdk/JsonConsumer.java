package app.sdk;

import org.json.JSONObject;

import nullability.NonNull;

@Deprecated
public interface JsonConsumer {
    /**
     * Always receives a non-null object. Deprecated along with setJsonConsumer.
     */
    void accept(@NonNull JSONObject json);
}
