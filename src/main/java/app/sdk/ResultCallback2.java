/*
 * A callback that receives one ResultHolder carrying a nullable string.
 */
package app.sdk;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultCallback2 {

    @Keep
    void onResult(@NonNull ResultHolder result);

    /**
     * Both the class and its field are final, so a holder's value never changes after
     * construction.
     */
    final class ResultHolder {
        @Nullable
        public final String value;

        public ResultHolder(@Nullable String value) {
            this.value = value;
        }
    }
}
