/*
 * Integer state codes in two groups, 0 to 2 and 11 to 14, on a class whose private constructor
 * leaves INSTANCE as its only object. As compile-time constants their values are inlined into
 * callers, so changing one means rebuilding those callers.
 */
package com.quadabex.magpie.model;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ConnectState {
    public static final int $stable = 0;
    public static final int C_Ing = 2;
    public static final int C_Pending = 1;
    public static final int Idle = 0;

    @NonNull
    public static final ConnectState INSTANCE = new ConnectState();
    public static final int P_Ing = 12;
    public static final int P_Pending = 11;
    public static final int P_Punishing = 13;
    public static final int P_Random = 14;

    private ConnectState() {
    }
}
