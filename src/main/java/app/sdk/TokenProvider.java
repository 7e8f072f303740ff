/*
 * Supplies a token string that may be null, so callers must handle a missing token.
 */
package app.sdk;

import androidx.annotation.Nullable;

public interface TokenProvider {
    @Nullable
    String getToken();
}
