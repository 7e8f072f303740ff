/*
 * Mutable holder pairing an integer value with a double expiry time. Both are set by the
 * constructor and can be changed in place through the setters. Nothing checks either field or
 * relates one to the other, so any unit or range for expire_at is left to callers.
 */
package com.quadabex.magpie.model;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AngelBoxStone {
    public static final int $stable = 8;
    private int value;
    private double expire_at;

    public AngelBoxStone(int value, double expire_at) {
        this.value = value;
        this.expire_at = expire_at;
    }

    public final double getExpire_at() {
        return this.expire_at;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setExpire_at(double expire_at) {
        this.expire_at = expire_at;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
