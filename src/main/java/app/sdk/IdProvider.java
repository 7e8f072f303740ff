package app.sdk;

import nullability.NonNull;
import nullability.Nullable;

/**
 * getId may return null, while setId must be given a non-null id.
 */
public interface IdProvider {
    @Nullable
    String getId();

    void setId(@NonNull String id);
}
