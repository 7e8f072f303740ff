package com.quadabex.magpie.helper;

import B9.k_2;

/**
 * Both methods are abstract; errors arrive as text, exit states as ExitState.
 */
public interface ErrorListener {
    void onError2(@k_2 String error);
    void onPayload(@k_2 ExitState state);
}
