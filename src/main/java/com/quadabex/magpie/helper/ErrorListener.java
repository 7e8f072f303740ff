package com.quadabex.magpie.helper;

import org.jetbrains.annotations.NotNull;

/**
 * Both methods are abstract; errors arrive as text, exit states as ExitState.
 */
public interface ErrorListener {
    void onError2(@NotNull String error);
    void onPayload(@NotNull ExitState state);
}
