/*
 * Receives a guard level change as the previous level and the new level.
 */
package com.quadabex.magpie.ui.stream.guard;

public interface GuardListener {
    void onLevelChange(final int oldLevel, final int newLevel);
}
