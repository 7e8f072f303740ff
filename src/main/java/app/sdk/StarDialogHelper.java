/*
 * AppConfig.setLogger stores one implementation. Each log call takes a message and an optional
 * throwable.
 */
package app.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 日志记录器
 */
public interface StarDialogHelper {
    void log(@NonNull String message, @Nullable Throwable throwable);
}
