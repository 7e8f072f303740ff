package com.quadabex.magpie.helper;

import org.jetbrains.annotations.NotNull;

/**
 * Both methods are abstract: the accepted invite hands on its signal channel id, an exit its ExitState.
 */
public interface ErrorListener {
    void onAcceptInvite(@NotNull String signalChannelId);
    void onPayload(@NotNull ExitState state);
}
