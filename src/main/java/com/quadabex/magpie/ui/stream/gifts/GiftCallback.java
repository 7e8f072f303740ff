/*
 * Defines start and completion hooks for a gift action. It also supplies static helpers with empty
 * bodies that implementers can call as no-op defaults.
 */
package com.quadabex.magpie.ui.stream.gifts;

import androidx.annotation.NonNull;

public interface GiftCallback {
    void onStart();
    void onComplete();

    public final class GiftCallbackDefaults {
        public static void onStart(@NonNull GiftCallback giftCallback) { }

        public static void onComplete2(@NonNull GiftCallback giftCallback) { }
    }

}
