/*
 * Immutable room setting pairing a double countdown with an integer star count. Both are fixed at
 * construction, stored without checks, and readable only through the getters.
 */
package com.quadabex.magpie.model;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class SkyWheelRoomConfig {
    public static final int $stable = 0;
    private final double luck_countdown;
    private final int luck_star;

    public SkyWheelRoomConfig(double luck_countdown, int luck_star) {
        this.luck_countdown = luck_countdown;
        this.luck_star = luck_star;
    }

    public final double getLuck_countdown() {
        return this.luck_countdown;
    }

    public final int getLuck_star() {
        return this.luck_star;
    }
}
