/*
 * Supplies an id string that may be null, and accepts a non-null replacement;
 * AppConfig.setIdProvider installs one.
 */
package app.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IdProvider {
    @Nullable
    String getId();

    void setId(@NonNull String id);
}
