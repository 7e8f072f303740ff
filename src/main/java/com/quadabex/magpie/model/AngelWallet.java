/*
 * Mutable holder of a single integer stone count, set by the constructor and replaced by setStone
 * with no bounds check.
 */
package com.quadabex.magpie.model;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AngelWallet {
    public static final int $stable = 8;
    private int stone;

    public AngelWallet(int stone) {
        this.stone = stone;
    }

    public final int getStone() {
        return this.stone;
    }

    public final void setStone(int stone) {
        this.stone = stone;
    }
}
